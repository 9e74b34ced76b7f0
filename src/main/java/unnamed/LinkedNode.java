package unnamed;

/** A node of a lock-free list (≈ LockFreeLinkedListNode); only its atomic operation is named. */
public class LinkedNode {
    public abstract static class AtomicDesc {
    }
}
