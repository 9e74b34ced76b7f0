/*
 * Base for simple types that wrap another type. The constructor, arguments, nullability and
 * annotations are all read from getDelegate(), so a subclass supplies only the delegate and a way
 * to rebuild itself around a different one.
 */
package unnamed;

import java.util.List;

/** A simple type that takes its constructor, arguments and annotations from another (≈ DelegatingSimpleType). */
public abstract class DelegatingType extends SimpleKotlinType {
    public abstract SimpleKotlinType getDelegate();

    /**
     * Used when the wrapped type changes, so the wrapper is rebuilt around the new delegate
     * instead of being dropped.
     */
    public abstract DelegatingType replaceDelegate(SimpleKotlinType delegate);

    /** The same as replaceAnnotations. */
    public SimpleKotlinType withAnnotations(TypeAnnotations annotations) {
        return replaceAnnotations(annotations);
    }

    @Override
    public ClassicTypeConstructor getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public List<TypeProjection> getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    @Override
    public TypeAnnotations getAnnotations() {
        return getDelegate().getAnnotations();
    }
}
