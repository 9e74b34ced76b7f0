package unnamed;

/** A type that is simple or flexible, not a lazy wrapper (≈ UnwrappedType). */
public abstract class UnwrappedKotlinType extends KotlinTypeBase {
    @Override
    public UnwrappedKotlinType unwrap() {
        return this;
    }

    public abstract UnwrappedKotlinType makeNullableAsSpecified(boolean nullable);

    public abstract UnwrappedKotlinType replaceAnnotations(TypeAnnotations annotations);
}
