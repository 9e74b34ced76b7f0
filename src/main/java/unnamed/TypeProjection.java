package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/** A type argument: a type with its projection kind, or a star (≈ TypeProjection). */
public final class TypeProjection implements TypeArgumentRef {
    public final Variance projectionKind;
    public final KotlinTypeBase type;
    public final boolean isStarProjection;

    public TypeProjection(Variance projectionKind, KotlinTypeBase type) {
        this(projectionKind, type, false);
    }

    private TypeProjection(Variance projectionKind, KotlinTypeBase type, boolean isStarProjection) {
        this.projectionKind = projectionKind;
        this.type = type;
        this.isStarProjection = isStarProjection;
    }

    /** A star, read as {@code out} of the parameter's bound. */
    public static TypeProjection star(KotlinTypeBase upperBound) {
        return new TypeProjection(Variance.OUT_VARIANCE, upperBound, true);
    }

    @Override
    public String toString() {
        return isStarProjection ? "*" : projectionKind == Variance.INVARIANT ? type.toString() : projectionKind.label + " " + type;
    }
}
