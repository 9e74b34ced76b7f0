// Stand-in for kotlin-reflect's LazyJavaClassDescriptor: a class read from Java.
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import unnamed.ClassDescriptorNode;

public class LazyJavaClassDescriptor extends ClassDescriptorNode {
    public LazyJavaClassDescriptor(String name, boolean isInterface) {
        super(name, isInterface);
    }
}
