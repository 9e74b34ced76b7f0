/*
 * Declares the queries and conversions a type checker needs, expressed over the model's marker
 * interfaces (the Ref types). It covers reading a type's constructor, arguments, bounds and
 * nullability, and moving a type between its simple, flexible and definitely-not-null forms. The
 * interface holds no state and fixes no call order; each implementation decides what each call
 * answers for its own type classes.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

/** The type operations the type checker calls on the classic type model (≈ ClassicTypeSystemContext). */
public interface ClassicTypeContext {
    KotlinTypeRef getRepresentativeUpperBound(TypeParameterRef typeParameter);

    /**
     * The answer is Kotlin reflection's TypeVariance enum: IN, OUT or INV.
     */
    TypeVariance getVariance(TypeArgumentRef argument);

    boolean isDenotable(TypeConstructorRef constructor);

    KotlinTypeRef getType(TypeArgumentRef argument);

    TypeParameterRef getTypeParameterClassifier(TypeConstructorRef constructor);

    TypeConstructorRef typeConstructor(SimpleTypeRef type);

    boolean isError(KotlinTypeRef type);

    boolean identicalArguments(SimpleTypeRef first, SimpleTypeRef second);

    SimpleTypeRef withNullability(SimpleTypeRef type, boolean nullable);

    boolean isMarkedNullable(SimpleTypeRef type);

    boolean isStarProjection(TypeArgumentRef argument);

    DefinitelyNotNullTypeRef asDefinitelyNotNullType(SimpleTypeRef type);

    KotlinTypeRef prepareType(KotlinTypeRef type);

    /**
     * For a type that may be flexible, this gives a simple type to work with, the lower bound.
     */
    SimpleTypeRef lowerBoundIfFlexible(KotlinTypeRef type);

    TypeParameterRef getParameter(TypeConstructorRef constructor, int index);

    boolean isNullableType(KotlinTypeRef type);

    SimpleTypeRef asSimpleType(KotlinTypeRef type);

    SimpleTypeRef lowerBound(FlexibleTypeRef type);

    KotlinTypeRef getUnderlyingTypeOrNull(KotlinTypeRef type);

    int argumentsCount(KotlinTypeRef type);

    SimpleTypeRef upperBound(FlexibleTypeRef type);

    boolean isSingleClassifierType(SimpleTypeRef type);

    FlexibleTypeRef asFlexibleType(KotlinTypeRef type);

    /**
     * Constructors are compared here rather than through equals on the markers.
     */
    boolean areEqualTypeConstructors(TypeConstructorRef first, TypeConstructorRef second);

    TypeConstructorRef typeConstructorOf(KotlinTypeRef type);

    TypeArgumentRef getArgument(KotlinTypeRef type, int index);
}
