package unnamed;

/** Whether a type can hold null (≈ TypeUtils.isNullableType). */
public final class TypeNullabilityUtils {
    /**
     * A type is nullable when it is marked so, when it is flexible with a nullable upper bound, or when
     * it is a type parameter with a nullable bound; a definitely-not-null type never is.
     */
    public static boolean isNullableType(KotlinTypeBase type) {
        UnwrappedKotlinType unwrapped = type.unwrap();
        if (unwrapped.isMarkedNullable()) {
            return true;
        }
        if (unwrapped instanceof FlexibleKotlinType && isNullableType(((FlexibleKotlinType) unwrapped).upperBound)) {
            return true;
        }
        if (unwrapped instanceof DefinitelyNotNullType) {
            return false;
        }
        if (unwrapped.getConstructor().getDeclarationDescriptor() instanceof TypeParameterDeclaration) {
            for (KotlinTypeBase bound : unwrapped.getConstructor().getSupertypes()) {
                if (isNullableType(bound)) {
                    return true;
                }
            }
        }
        return false;
    }
}
