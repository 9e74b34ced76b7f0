// Stand-in for kotlin-reflect's JvmBuiltInsCustomizer (it keeps its Java-analogue lookup private):
// only that lookup, answered from the Java classes the module resolves, keyed by the Kotlin class name.
package kotlin.reflect.jvm.internal.impl.builtins.jvm;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;
import unnamed.ClassDescriptorNode;

public class JvmBuiltInsCustomizer {
    private final Map<String, LazyJavaClassDescriptor> javaAnalogues;

    public JvmBuiltInsCustomizer(Map<String, LazyJavaClassDescriptor> javaAnalogues) {
        this.javaAnalogues = javaAnalogues;
    }

    /** The Java class that stands for the given Kotlin built-in class, or null. */
    public LazyJavaClassDescriptor getJavaAnalogue(ClassDescriptorNode kotlinClass) {
        return javaAnalogues.get(kotlinClass.name);
    }
}
