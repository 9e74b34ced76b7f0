// Stand-in for kotlin-reflect's CallableMemberDescriptor: the nodes of an overridden-members walk.
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface CallableMemberDescriptor {
}
