/*
 * Offers reflective field reading, plus static bodies of the classic type system's operations.
 * Each operation takes a context, which no body here uses, and a marker interface; it casts the
 * marker to its concrete type, then reads from it or delegates. A marker of the wrong kind fails
 * with ClassCastException rather than giving null. Flexible types are read through their lower or
 * upper bound. unwrap runs before the kind checks, so a wrapper cannot hide the real type.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public final class ReflectionUtil {
    /** Reads the field {@code name} that {@code owner} declares, on {@code target}. */
    public static Object getFieldValue(Object target, Class<?> owner, String name) {
        try {
            // Only a field that owner itself declares is found, not an inherited one, so owner
            // must be the declaring class.
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, such as a missing field name, is rethrown unchecked with its
            // cause kept.
            throw new IllegalStateException(e);
        }
    }

    // The classic type system's operations on the type model (DefaultClassicTypeSystemContext's bodies).

    public static KotlinTypeRef getRepresentativeUpperBound(ClassicTypeContext c, TypeParameterRef parameter) {
        List<KotlinTypeBase> bounds = ((TypeParameterDeclaration) parameter).getUpperBounds();
        // Picks the first bound whose classifier is a class and not an interface; for example,
        // bounds [Comparable, Number] give Number. When there is no such bound the first bound is
        // returned, so the list must not be empty.
        for (KotlinTypeBase bound : bounds) {
            ClassifierNode declaration = bound.getConstructor().getDeclarationDescriptor();
            if (declaration instanceof ClassDescriptorNode && !((ClassDescriptorNode) declaration).isInterface) {
                return bound;
            }
        }
        return bounds.get(0);
    }

    public static TypeVariance getVariance(ClassicTypeContext c, TypeArgumentRef argument) {
        // IN and OUT projections map to their own variance; any other kind, invariant included,
        // maps to INV.
        switch (((TypeProjection) argument).projectionKind) {
            case IN_VARIANCE:
                return TypeVariance.IN;
            case OUT_VARIANCE:
                return TypeVariance.OUT;
            default:
                return TypeVariance.INV;
        }
    }

    public static boolean isDenotable(ClassicTypeContext c, TypeConstructorRef constructor) {
        return ((ClassicTypeConstructor) constructor).isDenotable();
    }

    public static KotlinTypeRef getType(ClassicTypeContext c, TypeArgumentRef argument) {
        // Returns the unwrapped projected type, so callers never see the wrapper.
        return ((TypeProjection) argument).type.unwrap();
    }

    public static TypeParameterRef getTypeParameterClassifier(ClassicTypeContext c, TypeConstructorRef constructor) {
        ClassifierNode declaration = ((ClassicTypeConstructor) constructor).getDeclarationDescriptor();
        // Null when the constructor's classifier is a class or anything else that is not a type
        // parameter.
        return declaration instanceof TypeParameterDeclaration ? (TypeParameterDeclaration) declaration : null;
    }

    public static TypeConstructorRef typeConstructor(ClassicTypeContext c, SimpleTypeRef type) {
        return ((SimpleKotlinType) type).getConstructor();
    }

    public static boolean isError(ClassicTypeContext c, KotlinTypeRef type) {
        // An error constructor marks the type as an error, whatever its arguments or nullability.
        return ((KotlinTypeBase) type).getConstructor().isError();
    }

    /** The very same argument list, as a type and its copy with other nullability share. */
    public static boolean identicalArguments(ClassicTypeContext c, SimpleTypeRef first, SimpleTypeRef second) {
        // This is reference equality: two equal but separately built lists give false.
        return ((SimpleKotlinType) first).getArguments() == ((SimpleKotlinType) second).getArguments();
    }

    public static SimpleTypeRef withNullability(ClassicTypeContext c, SimpleTypeRef type, boolean nullable) {
        return ((SimpleKotlinType) type).makeNullableAsSpecified(nullable);
    }

    public static boolean isMarkedNullable(ClassicTypeContext c, SimpleTypeRef type) {
        return ((SimpleKotlinType) type).isMarkedNullable();
    }

    public static boolean isStarProjection(ClassicTypeContext c, TypeArgumentRef argument) {
        return ((TypeProjection) argument).isStarProjection;
    }

    public static DefinitelyNotNullTypeRef asDefinitelyNotNullType(ClassicTypeContext c, SimpleTypeRef type) {
        return type instanceof DefinitelyNotNullType ? (DefinitelyNotNullType) type : null;
    }

    public static KotlinTypeRef prepareType(ClassicTypeContext c, KotlinTypeRef type) {
        return ((KotlinTypeBase) type).unwrap();
    }

    public static SimpleTypeRef lowerBoundIfFlexible(ClassicTypeContext c, KotlinTypeRef type) {
        return lowerIfFlexible(((KotlinTypeBase) type).unwrap());
    }

    public static SimpleKotlinType lowerIfFlexible(UnwrappedKotlinType type) {
        // A simple type comes back unchanged; any other type that is not flexible fails the cast.
        return type instanceof FlexibleKotlinType ? ((FlexibleKotlinType) type).lowerBound : (SimpleKotlinType) type;
    }

    public static TypeParameterRef getParameter(ClassicTypeContext c, TypeConstructorRef constructor, int index) {
        // index must lie within the constructor's parameter list, or get throws.
        return ((ClassicTypeConstructor) constructor).getParameters().get(index);
    }

    public static boolean isNullableType(ClassicTypeContext c, KotlinTypeRef type) {
        // Unlike isMarkedNullable, which reads only the marked flag, this asks
        // TypeNullabilityUtils.
        return TypeNullabilityUtils.isNullableType((KotlinTypeBase) type);
    }

    public static boolean hasAnnotation(ClassicTypeContext c, KotlinTypeRef type, QualifiedName name) {
        return ((KotlinTypeBase) type).getAnnotations().hasAnnotation(name);
    }

    public static SimpleTypeRef asSimpleType(ClassicTypeContext c, KotlinTypeRef type) {
        UnwrappedKotlinType unwrapped = ((KotlinTypeBase) type).unwrap();
        // Null when the unwrapped type is flexible or any other non-simple kind; such types need
        // asFlexibleType or lowerBoundIfFlexible.
        return unwrapped instanceof SimpleKotlinType ? (SimpleKotlinType) unwrapped : null;
    }

    public static SimpleTypeRef lowerBound(ClassicTypeContext c, FlexibleTypeRef type) {
        return ((FlexibleKotlinType) type).lowerBound;
    }

    /** The type an inline class wraps. */
    public static KotlinTypeRef getUnderlyingTypeOrNull(ClassicTypeContext c, KotlinTypeRef type) {
        ClassifierNode declaration = ((KotlinTypeBase) type).getConstructor().getDeclarationDescriptor();
        // Null unless the classifier is a class; for a class, the stored underlyingType field is
        // returned as it is.
        return declaration instanceof ClassDescriptorNode ? ((ClassDescriptorNode) declaration).underlyingType : null;
    }

    public static int argumentsCount(ClassicTypeContext c, KotlinTypeRef type) {
        return ((KotlinTypeBase) type).getArguments().size();
    }

    public static SimpleTypeRef upperBound(ClassicTypeContext c, FlexibleTypeRef type) {
        return ((FlexibleKotlinType) type).upperBound;
    }

    /** A type with one classifier behind it: not an error type. */
    public static boolean isSingleClassifierType(ClassicTypeContext c, SimpleTypeRef type) {
        return !((SimpleKotlinType) type).getConstructor().isError();
    }

    public static FlexibleTypeRef asFlexibleType(ClassicTypeContext c, KotlinTypeRef type) {
        UnwrappedKotlinType unwrapped = ((KotlinTypeBase) type).unwrap();
        return unwrapped instanceof FlexibleKotlinType ? (FlexibleKotlinType) unwrapped : null;
    }

    public static TypeConstructorRef typeConstructorOf(ClassicTypeContext c, KotlinTypeRef type) {
        return ((KotlinTypeBase) type).getConstructor();
    }

    public static TypeArgumentRef getArgument(ClassicTypeContext c, KotlinTypeRef type, int index) {
        return ((KotlinTypeBase) type).getArguments().get(index);
    }
}
