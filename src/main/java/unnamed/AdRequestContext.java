package unnamed;

public class AdRequestContext {
    /** Where a request stands among the position's requests. */
    public static class AdRequestData {
        public int priority;
        public int sequence;
    }
}
