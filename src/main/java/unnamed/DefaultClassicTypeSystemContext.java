/*
 * Stateless ClassicTypeContext that passes every query about Kotlin type references to a static
 * helper in ReflectionUtil, with itself as the first argument. The queries cover type
 * constructors, type arguments, bounds, nullability and flexibility. The class declares no
 * instance fields, so the single INSTANCE can be shared. Only areEqualTypeConstructors does its
 * own work: it accepts nothing but ClassicTypeConstructor values and then compares them by
 * equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultClassicTypeSystemContext implements ClassicTypeContext {

    /**
     * Shared instance; since the class holds no per-object state, one object can serve every
     * caller.
     */
    @NotNull
    public static final DefaultClassicTypeSystemContext INSTANCE = new DefaultClassicTypeSystemContext();

    @Override
    @NotNull
    public KotlinTypeRef getRepresentativeUpperBound(@NotNull TypeParameterRef typeParameter) {
        return ReflectionUtil.getRepresentativeUpperBound(this, typeParameter);
    }

    @Override
    @NotNull
    public TypeVariance getVariance(@NotNull TypeArgumentRef argument) {
        return ReflectionUtil.getVariance(this, argument);
    }

    @Override
    public boolean isDenotable(@NotNull TypeConstructorRef constructor) {
        return ReflectionUtil.isDenotable(this, constructor);
    }

    @Override
    @NotNull
    public KotlinTypeRef getType(@NotNull TypeArgumentRef argument) {
        return ReflectionUtil.getType(this, argument);
    }

    @Override
    @Nullable
    public TypeParameterRef getTypeParameterClassifier(@NotNull TypeConstructorRef constructor) {
        // May return null, as the @Nullable contract allows, so callers must check before using
        // the result as a type parameter.
        return ReflectionUtil.getTypeParameterClassifier(this, constructor);
    }

    @Override
    @NotNull
    public TypeConstructorRef typeConstructor(@NotNull SimpleTypeRef type) {
        return ReflectionUtil.typeConstructor(this, type);
    }

    @Override
    public boolean isError(@NotNull KotlinTypeRef type) {
        return ReflectionUtil.isError(this, type);
    }

    @Override
    public boolean identicalArguments(@NotNull SimpleTypeRef first, @NotNull SimpleTypeRef second) {
        return ReflectionUtil.identicalArguments(this, first, second);
    }

    @Override
    @NotNull
    public SimpleTypeRef withNullability(@NotNull SimpleTypeRef type, boolean nullable) {
        return ReflectionUtil.withNullability(this, type, nullable);
    }

    @Override
    public boolean isMarkedNullable(@NotNull SimpleTypeRef type) {
        return ReflectionUtil.isMarkedNullable(this, type);
    }

    @Override
    public boolean isStarProjection(@NotNull TypeArgumentRef argument) {
        return ReflectionUtil.isStarProjection(this, argument);
    }

    @Override
    @Nullable
    public DefinitelyNotNullTypeRef asDefinitelyNotNullType(@NotNull SimpleTypeRef type) {
        return ReflectionUtil.asDefinitelyNotNullType(this, type);
    }

    @Override
    @NotNull
    public KotlinTypeRef prepareType(@NotNull KotlinTypeRef type) {
        return ReflectionUtil.prepareType(this, type);
    }

    @Override
    @NotNull
    public SimpleTypeRef lowerBoundIfFlexible(@NotNull KotlinTypeRef type) {
        // Each check throws at once on a null argument, reporting the type under the name
        // "receiver", so a null type fails here rather than inside the helper.
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(type, "receiver");
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(type, "receiver");
        return ReflectionUtil.lowerBoundIfFlexible(this, type);
    }

    @Override
    @NotNull
    public TypeParameterRef getParameter(@NotNull TypeConstructorRef constructor, int index) {
        // The index is passed through unchanged; this method does no range checking of its own.
        return ReflectionUtil.getParameter(this, constructor, index);
    }

    @Override
    public boolean isNullableType(@NotNull KotlinTypeRef type) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(type, "receiver");
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(type, "receiver");
        return ReflectionUtil.isNullableType(this, type);
    }

    public boolean hasAnnotation(@NotNull KotlinTypeRef type, @NotNull QualifiedName name) {
        // Unlike its neighbours it carries no @Override annotation, but it delegates the same way,
        // passing the type and the qualified annotation name along.
        return ReflectionUtil.hasAnnotation(this, type, name);
    }

    @Override
    @Nullable
    public SimpleTypeRef asSimpleType(@NotNull KotlinTypeRef type) {
        // A null result must be handled before the value reaches methods such as typeConstructor
        // or withNullability, which require a non-null SimpleTypeRef.
        return ReflectionUtil.asSimpleType(this, type);
    }

    @Override
    @NotNull
    public SimpleTypeRef lowerBound(@NotNull FlexibleTypeRef type) {
        return ReflectionUtil.lowerBound(this, type);
    }

    @Override
    @Nullable
    public KotlinTypeRef getUnderlyingTypeOrNull(@NotNull KotlinTypeRef type) {
        return ReflectionUtil.getUnderlyingTypeOrNull(this, type);
    }

    @Override
    public int argumentsCount(@NotNull KotlinTypeRef type) {
        return ReflectionUtil.argumentsCount(this, type);
    }

    @Override
    @NotNull
    public SimpleTypeRef upperBound(@NotNull FlexibleTypeRef type) {
        return ReflectionUtil.upperBound(this, type);
    }

    @Override
    public boolean isSingleClassifierType(@NotNull SimpleTypeRef type) {
        return ReflectionUtil.isSingleClassifierType(this, type);
    }

    @Override
    @Nullable
    public FlexibleTypeRef asFlexibleType(@NotNull KotlinTypeRef type) {
        // Null must be checked for before calling lowerBound or upperBound, since both take a
        // non-null FlexibleTypeRef.
        return ReflectionUtil.asFlexibleType(this, type);
    }

    @Override
    public boolean areEqualTypeConstructors(@NotNull TypeConstructorRef first, @NotNull TypeConstructorRef second) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(first, "c1");
        Intrinsics.checkNotNullParameter(second, "c2");
        // Both constructors must be ClassicTypeConstructor instances. Any other implementation
        // throws IllegalArgumentException naming the value and its runtime class, for example
        // "ClassicTypeSystemContext couldn't handle: X, class Y".
        if (!(first instanceof ClassicTypeConstructor)) {
            String s = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(first).append(", ").append(first.getClass()).toString();
            throw new IllegalArgumentException(s);
        }
        if (!(second instanceof ClassicTypeConstructor)) {
            String s = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(second).append(", ").append(second.getClass()).toString();
            throw new IllegalArgumentException(s);
        }
        // Intrinsics.areEqual is a null-safe equals, so the result follows
        // ClassicTypeConstructor's equals, and the same reference passed twice gives true.
        return Intrinsics.areEqual(first, second);
    }

    @Override
    @NotNull
    public TypeConstructorRef typeConstructorOf(@NotNull KotlinTypeRef type) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(type, "receiver");
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(type, "receiver");
        // Accepts any KotlinTypeRef, whereas typeConstructor needs a SimpleTypeRef. It null-checks
        // the receiver the same way as lowerBoundIfFlexible before delegating.
        return ReflectionUtil.typeConstructorOf(this, type);
    }

    @Override
    @NotNull
    public TypeArgumentRef getArgument(@NotNull KotlinTypeRef type, int index) {
        return ReflectionUtil.getArgument(this, type, index);
    }
}
