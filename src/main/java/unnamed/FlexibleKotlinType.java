/*
 * A flexible type holding a lower and an upper simple bound. Every read (constructor, arguments,
 * nullability, annotations) is answered by the lower bound. Every change builds a new flexible
 * type with both bounds changed the same way, so the pair stays consistent.
 */
package unnamed;

import java.util.List;

/** A type known only between two bounds, such as a Java type seen from Kotlin (≈ FlexibleType). */
public final class FlexibleKotlinType extends UnwrappedKotlinType implements FlexibleTypeRef {
    public final SimpleKotlinType lowerBound;
    public final SimpleKotlinType upperBound;

    public FlexibleKotlinType(SimpleKotlinType lowerBound, SimpleKotlinType upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public ClassicTypeConstructor getConstructor() {
        return lowerBound.getConstructor();
    }

    @Override
    public List<TypeProjection> getArguments() {
        return lowerBound.getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        // Because the lower bound answers, a type between String and String? reports itself as not
        // marked nullable.
        return lowerBound.isMarkedNullable();
    }

    @Override
    public TypeAnnotations getAnnotations() {
        return lowerBound.getAnnotations();
    }

    @Override
    public UnwrappedKotlinType makeNullableAsSpecified(boolean nullable) {
        // For example, nullable true turns String..String? into String?..String?.
        return new FlexibleKotlinType(lowerBound.makeNullableAsSpecified(nullable), upperBound.makeNullableAsSpecified(nullable));
    }

    @Override
    public UnwrappedKotlinType replaceAnnotations(TypeAnnotations annotations) {
        return new FlexibleKotlinType(lowerBound.replaceAnnotations(annotations), upperBound.replaceAnnotations(annotations));
    }
}
