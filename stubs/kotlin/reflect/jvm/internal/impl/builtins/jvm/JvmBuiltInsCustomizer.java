// Stand-in for kotlin-reflect's JvmBuiltInsCustomizer: only its Java-analogue lookup (obfuscated
// o0Oo0OoO), answered from the Java classes the module resolves, keyed by the Kotlin class name.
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
    public LazyJavaClassDescriptor o0Oo0OoO(ClassDescriptorNode kotlinClass) {
        return javaAnalogues.get(kotlinClass.name);
    }
}
