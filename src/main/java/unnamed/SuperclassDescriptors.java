/*
 * Lists, for a class descriptor, the Java analogues of its direct supertypes as supplied by the
 * JVM built-ins customizer. Supertypes with no classifier, with an original that is not a class
 * descriptor, or with no Java analogue are left out, so the result can be shorter than the
 * supertype list, or empty.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;

public final class SuperclassDescriptors<N> implements NeighborsProvider {

    public final JvmBuiltInsCustomizer customizer;

    public SuperclassDescriptors(JvmBuiltInsCustomizer customizer) {
        this.customizer = customizer;
    }

    /**
     * The argument must be a ClassDescriptorNode or the cast throws; with supertypes A and B where
     * only A has an analogue, the list holds A's analogue alone.
     */
    @Override
    public Iterable getSupertypes(Object o) {
        Iterable supertypes = ((ClassDescriptorNode) o).getTypeConstructor().getSupertypes();
        ArrayList result = new ArrayList<>();
        for (KotlinTypeBase type : (Iterable<KotlinTypeBase>) supertypes) {
            ClassifierNode classifier = type.getConstructor().getDeclarationDescriptor();
            LazyJavaClassDescriptor descriptor = null;
            ClassifierNode original;
            if (classifier == null) {
                original = null;
            } else {
                original = classifier.getOriginal();
            }
            ClassDescriptorNode classDescriptor;
            if (original instanceof ClassDescriptorNode) {
                classDescriptor = (ClassDescriptorNode) original;
            } else {
                classDescriptor = null;
            }
            if (classDescriptor != null) {
                descriptor = customizer.getJavaAnalogue(classDescriptor);
            }
            if (descriptor != null) {
                result.add(descriptor);
            }
        }
        return result;
    }
}
