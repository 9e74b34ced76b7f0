/*
 * Holds a set of annotation names and answers membership. Duplicate names collapse in the set, and
 * EMPTY, built with no names, answers false to every lookup.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The annotations on a type, by name (≈ Annotations). */
public final class TypeAnnotations {
    public static final TypeAnnotations EMPTY = new TypeAnnotations();

    private final Set<QualifiedName> names;

    public TypeAnnotations(QualifiedName... names) {
        this.names = new HashSet<>(Arrays.asList(names));
    }

    public boolean hasAnnotation(QualifiedName name) {
        return names.contains(name);
    }
}
