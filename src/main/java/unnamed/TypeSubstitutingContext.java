package unnamed;

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeCheckerContext;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

public final class TypeSubstitutingContext extends AbstractTypeCheckerContext.SupertypesPolicy.DoCustomTransform {
    @NotNull
    public final TypeOperations typeConverter;
    @NotNull
    public final TypeSubstitutor substitutor;

    public TypeSubstitutingContext(@NotNull TypeOperations converter, @NotNull TypeSubstitutor typeSubstitutor) {
        this.typeConverter = converter;
        this.substitutor = typeSubstitutor;
    }

    @Override
    @NotNull
    public SimpleTypeRef transformType(@NotNull AbstractTypeCheckerContext abstractTypeCheckerContext, @NotNull AnyTypeRef type) {
        KotlinChecks.checkParameterNotNull(abstractTypeCheckerContext, "context");
        KotlinChecks.checkParameterNotNull(type, "type");
        TypeOperations converter = this.typeConverter;
        ConcreteType substituted = this.substitutor.safeSubstitute((ConcreteType) converter.lowerBoundIfFlexible(type), Variance.INVARIANT);
        KotlinChecks.checkExpressionNotNull(substituted,
                "substitutor.safeSubstitute(\n                        type.lowerBoundIfFlexible() as KotlinType,\n                        Variance.INVARIANT\n                    )");
        SimpleTypeRef simpleType = converter.toSimpleTypeRef(substituted);
        KotlinChecks.checkNotNull(simpleType);
        return simpleType;
    }
}
