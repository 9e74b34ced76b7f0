/*
 * Stores the simple type it delegates to. Changing the annotations rewraps the changed delegate
 * through replaceDelegate, while changing the nullability drops the wrapper.
 */
package unnamed;

/** A delegating type that holds its delegate (≈ DelegatingSimpleTypeImpl). */
public abstract class WrappedTypeBase extends DelegatingType {
    private final SimpleKotlinType delegate;

    protected WrappedTypeBase(SimpleKotlinType delegate) {
        this.delegate = delegate;
    }

    @Override
    public SimpleKotlinType getDelegate() {
        return delegate;
    }

    @Override
    public SimpleKotlinType makeNullableAsSpecified(boolean nullable) {
        // Unchanged nullability keeps this wrapper; a change returns the delegate's adjusted copy
        // instead.
        return nullable == isMarkedNullable() ? this : delegate.makeNullableAsSpecified(nullable);
    }

    @Override
    public SimpleKotlinType replaceAnnotations(TypeAnnotations annotations) {
        return replaceDelegate(delegate.replaceAnnotations(annotations));
    }
}
