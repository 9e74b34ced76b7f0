package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeCheckerContext;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

public final class TypeSubstitutingContext extends AbstractTypeCheckerContext.SupertypesPolicy.DoCustomTransform {
    @NotNull
    public final ClassicTypeContext typeConverter;
    @NotNull
    public final TypeSubstitutor substitutor;

    public TypeSubstitutingContext(@NotNull ClassicTypeContext converter, @NotNull TypeSubstitutor typeSubstitutor) {
        this.typeConverter = converter;
        this.substitutor = typeSubstitutor;
    }

    @Override
    @NotNull
    public SimpleTypeRef transformType(@NotNull AbstractTypeCheckerContext abstractTypeCheckerContext, @NotNull KotlinTypeRef type) {
        Intrinsics.checkNotNullParameter(abstractTypeCheckerContext, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        ClassicTypeContext converter = this.typeConverter;
        // Only the lower bound of a flexible type is substituted, e.g. non-null String for
        // String!, so the upper bound is dropped; invariant position means no in or out projection
        // is applied.
        KotlinTypeBase substituted = this.substitutor.safeSubstitute((KotlinTypeBase) converter.lowerBoundIfFlexible(type), Variance.INVARIANT);
        Intrinsics.checkNotNullExpressionValue(substituted,
                "substitutor.safeSubstitute(\n                        type.lowerBoundIfFlexible() as KotlinType,\n                        Variance.INVARIANT\n                    )");
        SimpleTypeRef simpleType = converter.asSimpleType(substituted);
        // The checker needs a simple type here; if conversion yields null this throws
        // NullPointerException rather than returning null.
        Intrinsics.checkNotNull(simpleType);
        return simpleType;
    }
}
