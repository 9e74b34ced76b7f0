package unnamed;

/** Makes a type not null (≈ makeDefinitelyNotNullOrNotNull). */
public final class NotNullTypeFactory {
    /** The definitely-not-null form of {@code type} where that is needed, else its not-null form. */
    public static KotlinTypeBase makeDefinitelyNotNullOrNotNull(UnwrappedKotlinType type, boolean useCorrectedNullability) {
        DefinitelyNotNullType definitelyNotNull = DefinitelyNotNullType.makeDefinitelyNotNull(type, useCorrectedNullability);
        return definitelyNotNull != null ? definitelyNotNull : type.makeNullableAsSpecified(false);
    }
}
