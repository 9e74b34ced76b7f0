/*
 * Plain JUnit tests of the classic Kotlin type model: DefaultClassicTypeSystemContext's answers
 * for class, nullable, flexible, star-projected, type-parameter, annotated, inline-class and error
 * types, the definitely-not-null factory, substitution through TypeSubstitutingContext, and the
 * descriptor walks. The fields build a small set of types to work on: Any and String with their
 * nullable forms, a type parameter E bounded by Any?, and a List class over E. type() wraps a
 * classifier's own constructor, with the given arguments, in a new SimpleTypeImpl, so types of one
 * classifier share a constructor object, which is what the assertSame checks compare.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import org.junit.Test;

/**
 * The Kotlin type model and descriptor walks, called as kotlin-reflect calls them. A plain JVM
 * test: Robolectric loads kotlin.* (so the kotlin-reflect stand-ins) outside its sandbox, apart from
 * the model types in their signatures.
 */
public class TypeModelTest {
    private final DefaultClassicTypeSystemContext ctx = DefaultClassicTypeSystemContext.INSTANCE;
    private final ClassDescriptorNode any = new ClassDescriptorNode("kotlin.Any", false);
    private final SimpleKotlinType anyType = type(any);
    private final SimpleKotlinType anyN = anyType.makeNullableAsSpecified(true);
    private final ClassDescriptorNode string = new ClassDescriptorNode("kotlin.String", false);
    private final SimpleKotlinType str = type(string);
    private final SimpleKotlinType strN = str.makeNullableAsSpecified(true);
    /**
     * E's only upper bound is Any?, which makes a type of E nullable through its bound although it
     * is not marked so.
     */
    private final TypeParameterDeclaration e = new TypeParameterDeclaration("E", anyN);
    private final ClassDescriptorNode list = new ClassDescriptorNode("kotlin.collections.List", true, e);

    private static SimpleKotlinType type(ClassifierNode classifier, TypeProjection... arguments) {
        // Each call builds a new type and a new list of arguments, so two calls with equal
        // arguments still give distinct objects.
        return new SimpleTypeImpl(TypeAnnotations.EMPTY, classifier.getTypeConstructor(), Arrays.asList(arguments), false);
    }

    @Test
    public void classicTypeSystemContext_answersForEachKindOfType() {
        SimpleKotlinType listOfString = type(list, new TypeProjection(Variance.OUT_VARIANCE, str));
        assertSame(list.getTypeConstructor(), ctx.typeConstructor(listOfString));
        assertEquals(1, ctx.argumentsCount(listOfString));
        assertEquals(TypeVariance.OUT, ctx.getVariance(ctx.getArgument(listOfString, 0)));
        assertSame(str, ctx.getType(ctx.getArgument(listOfString, 0)));
        assertSame(e, ctx.getParameter(list.getTypeConstructor(), 0));
        assertTrue(ctx.isDenotable(list.getTypeConstructor()) && ctx.isSingleClassifierType(listOfString));
        assertNull(ctx.asFlexibleType(listOfString));
        // identicalArguments compares the argument objects: changing nullability keeps them, while
        // the fresh but equal List<out String> below does not.
        assertTrue(ctx.identicalArguments(listOfString, ctx.withNullability(listOfString, true)));
        assertFalse(ctx.identicalArguments(listOfString, type(list, new TypeProjection(Variance.OUT_VARIANCE, str))));
        // nullable
        assertTrue(ctx.isMarkedNullable(strN) && ctx.isNullableType(strN));
        assertFalse(ctx.isNullableType(str));
        // flexible: String!
        FlexibleKotlinType flexible = new FlexibleKotlinType(str, strN);
        assertSame(flexible, ctx.asFlexibleType(flexible));
        assertSame(str, ctx.lowerBoundIfFlexible(flexible));
        assertSame(strN, ctx.upperBound(flexible));
        assertNull(ctx.asSimpleType(flexible));
        assertSame(string.getTypeConstructor(), ctx.typeConstructorOf(flexible));
        // Nullable because its upper bound is nullable.
        assertTrue(ctx.isNullableType(flexible));
        // star projection
        SimpleKotlinType listOfStar = type(list, TypeProjection.star(anyN));
        assertTrue(ctx.isStarProjection(ctx.getArgument(listOfStar, 0)));
        // type parameter: E : Any?
        assertSame(e, ctx.getTypeParameterClassifier(e.getTypeConstructor()));
        assertNull(ctx.getTypeParameterClassifier(string.getTypeConstructor()));
        assertSame(anyN, ctx.getRepresentativeUpperBound(e));
        // Nullable only through E's bound; the plain type of E is not a definitely-not-null type,
        // so asDefinitelyNotNullType gives null.
        assertTrue(ctx.isNullableType(type(e)));
        assertNull(ctx.asDefinitelyNotNullType(type(e)));
        // annotations, inline classes, error types
        QualifiedName exact = new QualifiedName("kotlin.internal.Exact");
        assertTrue(ctx.hasAnnotation(str.replaceAnnotations(new TypeAnnotations(exact)), exact));
        // replaceAnnotations gives a new type; str itself keeps no annotations.
        assertFalse(ctx.hasAnnotation(str, exact));
        ClassDescriptorNode id = new ClassDescriptorNode("Id", false);
        // Setting an underlying type gives Id an inline-class underlying type of String.
        id.underlyingType = str;
        assertSame(str, ctx.getUnderlyingTypeOrNull(type(id)));
        // A constructor with no declaration marks an error type, which is neither denotable nor a
        // single-classifier type.
        SimpleKotlinType error = new SimpleTypeImpl(TypeAnnotations.EMPTY, new ClassicTypeConstructor(null, Collections.emptyList()), Collections.emptyList(), false);
        assertTrue(ctx.isError(error));
        assertFalse(ctx.isDenotable(error.getConstructor()) || ctx.isSingleClassifierType(error));
        // the not-null defaults hold a value
        assertNotNull(TypeDefaults.EMPTY);
    }

    @Test
    public void areEqualTypeConstructors_rejectsNonClassicConstructors() {
        assertTrue(ctx.areEqualTypeConstructors(list.getTypeConstructor(), list.getTypeConstructor()));
        assertFalse(ctx.areEqualTypeConstructors(list.getTypeConstructor(), string.getTypeConstructor()));
        TypeConstructorRef other = new TypeConstructorRef() {
        };
        // A constructor ref outside the classic model is refused on either side with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ctx.areEqualTypeConstructors(other, list.getTypeConstructor()));
        assertThrows(IllegalArgumentException.class, () -> ctx.areEqualTypeConstructors(list.getTypeConstructor(), other));
    }

    @Test
    public void definitelyNotNullType_madeForNullableTypeParametersOnly() {
        // E's nullable bound lets a definitely-not-null E!! be made.
        KotlinTypeBase made = NotNullTypeFactory.makeDefinitelyNotNullOrNotNull(type(e), false);
        assertTrue(made instanceof DefinitelyNotNullType);
        DefinitelyNotNullType notNull = (DefinitelyNotNullType) made;
        assertEquals("E!!", notNull.toString());
        assertSame(notNull, ctx.asDefinitelyNotNullType(notNull));
        assertFalse(notNull.isMarkedNullable() || ctx.isNullableType(notNull));
        assertTrue(notNull.isTypeVariable());
        // Asking for not-nullable returns the same object; asking for nullable gives E?.
        assertSame(notNull, notNull.makeNullableAsSpecified(false));
        assertEquals("E?", notNull.makeNullableAsSpecified(true).toString());
        // Combining with String? gives the not-null String.
        assertEquals("kotlin.String", notNull.combineWithReplacement(strN).toString());
        // A flexible E..E? is also made E!!.
        assertEquals("E!!", NotNullTypeFactory.makeDefinitelyNotNullOrNotNull(new FlexibleKotlinType(type(e), type(e).makeNullableAsSpecified(true)), true).toString());
        // a class type, or a type parameter with a not-null bound, is only made not-null
        assertEquals("kotlin.String", NotNullTypeFactory.makeDefinitelyNotNullOrNotNull(strN, false).toString());
        TypeParameterDeclaration t = new TypeParameterDeclaration("T", anyType);
        // T's bound Any is not nullable, so no definitely-not-null type is made, whatever the
        // flag.
        assertNull(DefinitelyNotNullType.makeDefinitelyNotNull(type(t), false));
        assertNull(DefinitelyNotNullType.makeDefinitelyNotNull(type(t), true));
    }

    @Test
    public void substitutingPolicy_andUnmarkedWrappedType() {
        Map<ClassicTypeConstructor, KotlinTypeBase> substitution = new HashMap<>();
        // Maps E's constructor to String.
        substitution.put(e.getTypeConstructor(), str);
        TypeSubstitutingContext policy = new TypeSubstitutingContext(ctx, new TypeSubstitutor(substitution));
        SimpleKotlinType listOfE = type(list, new TypeProjection(Variance.OUT_VARIANCE, type(e).makeNullableAsSpecified(true)));
        // The context's constructor stores none of its arguments, so they do not change the
        // result; the flexible type's lower bound comes back with E? turned into String?, the
        // nullable mark kept.
        SimpleTypeRef result = policy.transformType(new TypeCheckingContext(false, true, false, null, 12),
                new FlexibleKotlinType(listOfE, listOfE.makeNullableAsSpecified(true)));
        assertEquals("kotlin.collections.List<out kotlin.String?>", result.toString());

        UnmarkedWrappedType wrapped = new UnmarkedWrappedType(strN);
        // The wrapper reports not marked nullable even though it wraps String?, and asking for
        // nullable returns the wrapped String? itself.
        assertFalse(wrapped.isMarkedNullable());
        assertSame(strN, wrapped.makeNullableAsSpecified(true));
        QualifiedName exact = new QualifiedName("kotlin.internal.Exact");
        SimpleKotlinType annotated = wrapped.replaceAnnotations(new TypeAnnotations(exact));
        // Replacing annotations keeps the wrapper type.
        assertTrue(annotated instanceof UnmarkedWrappedType && annotated.getAnnotations().hasAnnotation(exact));
    }

    @Test
    public void descriptorWalks() {
        // the Java analogues of a class's supertypes: type parameters and classes without one are left out
        LazyJavaClassDescriptor javaList = new LazyJavaClassDescriptor("java.util.List", true);
        ClassDescriptorNode names = new ClassDescriptorNode("Names", false);
        names.getTypeConstructor().getSupertypes().addAll(Arrays.asList(type(list, new TypeProjection(Variance.INVARIANT, str)), anyType, type(e)));
        Map<String, LazyJavaClassDescriptor> analogues = new HashMap<>();
        // Analogues are keyed by the Kotlin class's qualified name; Any has none, and type(e) is a
        // type parameter, so only List's analogue is left.
        analogues.put("kotlin.collections.List", javaList);
        Iterable<?> supertypes = new SuperclassDescriptors<>(new JvmBuiltInsCustomizer(analogues)).getSupertypes(names);
        assertEquals(Collections.singletonList(javaList), supertypes);

        // the first node that matches, in the walk's order; the walk stops once one is found
        CallableMemberDescriptor a = new CallableMemberDescriptor() {
        };
        CallableMemberDescriptor b = new CallableMemberDescriptor() {
        };
        Function1<CallableMemberDescriptor, Boolean> notA = descriptor -> descriptor != a;
        FirstMatchCollector first = new FirstMatchCollector(new Ref.ObjectRef<>(), notA);
        // The walk goes on until a match is found; a is refused by the predicate, b is kept, and
        // from then on shouldContinue is false and later results are ignored.
        assertTrue(first.shouldContinue(a));
        first.onResult(a);
        assertNull(first.result());
        first.onResult(b);
        assertSame(b, first.result());
        assertFalse(first.shouldContinue(a));
        first.onResult(a);
        assertSame(b, first.result());

        LazyJavaPackageFragment fragment = new LazyJavaPackageFragment("kotlin.collections", kotlin.collections.CollectionsKt.class);
        // The source prints the package name, then the class's JVM internal name with slashes.
        assertEquals("kotlin.collections: [kotlin/collections/CollectionsKt]", new PackageFragmentSource(fragment).toString());
    }
}
