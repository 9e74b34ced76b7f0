package unnamed;

import java.util.List;

/** A Kotlin type: a constructor with arguments, nullability and annotations (≈ KotlinType). */
public abstract class KotlinTypeBase implements KotlinTypeRef {
    public abstract ClassicTypeConstructor getConstructor();

    public abstract List<TypeProjection> getArguments();

    public abstract boolean isMarkedNullable();

    public abstract TypeAnnotations getAnnotations();

    public abstract UnwrappedKotlinType unwrap();
}
