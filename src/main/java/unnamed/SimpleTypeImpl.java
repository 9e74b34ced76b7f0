/*
 * Holds a type made of a constructor, its argument projections, a nullability flag and
 * annotations, all set once in the constructor. Both change methods return a new instance instead
 * of editing this one, and toString prints the type the way Kotlin writes it.
 */
package unnamed;

import java.util.List;
import java.util.stream.Collectors;

/** A simple type as written: constructor, arguments, nullability, annotations (≈ SimpleTypeImpl). */
public final class SimpleTypeImpl extends SimpleKotlinType {
    private final TypeAnnotations annotations;
    private final ClassicTypeConstructor constructor;
    private final List<TypeProjection> arguments;
    private final boolean nullable;

    public SimpleTypeImpl(TypeAnnotations annotations, ClassicTypeConstructor constructor,
            List<TypeProjection> arguments, boolean nullable) {
        this.annotations = annotations;
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    @Override
    public ClassicTypeConstructor getConstructor() {
        return constructor;
    }

    @Override
    public List<TypeProjection> getArguments() {
        return arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public TypeAnnotations getAnnotations() {
        return annotations;
    }

    @Override
    public SimpleKotlinType makeNullableAsSpecified(boolean nullable) {
        // Asking for the nullability it already has returns this same object; only a real change
        // copies the other three fields into a new instance.
        return nullable == this.nullable ? this : new SimpleTypeImpl(annotations, constructor, arguments, nullable);
    }

    @Override
    public SimpleKotlinType replaceAnnotations(TypeAnnotations annotations) {
        return new SimpleTypeImpl(annotations, constructor, arguments, nullable);
    }

    @Override
    public String toString() {
        // Empty arguments print nothing; otherwise an invariant A and an out-projected B print as
        // "<A, out B>", and a nullable List with them prints "List<A, out B>?".
        String args = arguments.isEmpty() ? "" : arguments.stream().map(String::valueOf).collect(Collectors.joining(", ", "<", ">"));
        return constructor + args + (nullable ? "?" : "");
    }
}
