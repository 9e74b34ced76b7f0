package unnamed;

/** A type that is not flexible (≈ SimpleType). */
public abstract class SimpleKotlinType extends UnwrappedKotlinType implements SimpleTypeRef {
    @Override
    public abstract SimpleKotlinType makeNullableAsSpecified(boolean nullable);

    @Override
    public abstract SimpleKotlinType replaceAnnotations(TypeAnnotations annotations);
}
