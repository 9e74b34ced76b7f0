/*
 * Wraps a simple Kotlin type as its definitely-not-null form, printed as the wrapped type followed
 * by "!!". The static factory makeDefinitelyNotNull decides whether wrapping applies: an existing
 * wrapper comes back as is, and type variables, type-parameter types and captured types are
 * wrapped only when they may hold null. Everything else yields null. Instances delegate to the
 * wrapped type and never report themselves as marked nullable. Each change of annotations or
 * delegate builds a fresh wrapper that carries useCorrectedNullability along.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeCheckerContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefinitelyNotNullType extends DelegatingType implements CustomTypeVariableType, DefinitelyNotNullTypeRef {

   @NotNull
   public final SimpleKotlinType original;
   /**
    * For type parameters, selects the direct nullability check instead of the supertype search;
    * copied into every new instance built from this one.
    */
   public final boolean useCorrectedNullability;

   // Returns null when the type cannot be made definitely not-null.
   @Nullable
   public static final DefinitelyNotNullType makeDefinitelyNotNull(@NotNull UnwrappedKotlinType type, boolean useCorrectedNullability) {
      Intrinsics.checkNotNullParameter(type, "type");
      DefinitelyNotNullType result = null;
      // Already definitely not-null, so it is returned unchanged rather than wrapped a second
      // time.
      if (type instanceof DefinitelyNotNullType) {
         result = (DefinitelyNotNullType)type;
      } else {
         boolean makesSense = false;
         // Only these three kinds qualify. A plain class type, for example, leaves makesSense
         // false and the method returns null.
         if (type.getConstructor() instanceof TypeVariableConstructor || type.getConstructor().getDeclarationDescriptor() instanceof TypeParameterDeclaration || type instanceof CapturedTypeNode) {
            if (useCorrectedNullability && type.getConstructor().getDeclarationDescriptor() instanceof TypeParameterDeclaration) {
               // In corrected mode a type-parameter type qualifies exactly when it is nullable.
               makesSense = TypeNullabilityUtils.isNullableType(type);
            } else {
               Intrinsics.checkNotNullParameter(type, "type");
               // Otherwise the type qualifies when its lower bound, for a flexible type, has no
               // not-null supertype.
               makesSense = !NotNullSupertypeChecker.hasNotNullSupertype(new TypeCheckingContext(false, true, false, null, 12), ReflectionUtil.lowerIfFlexible(type), AbstractTypeCheckerContext.SupertypesPolicy.LowerIfFlexible.INSTANCE);
            }
         }

         if (makesSense) {
            // Flexible inputs are reduced to their lower bound before wrapping.
            result = new DefinitelyNotNullType(ReflectionUtil.lowerIfFlexible(type), useCorrectedNullability, null);
         }
      }

      return result;
   }

   @Override
   @NotNull
   public SimpleKotlinType makeNullableAsSpecified(boolean newNullability) {
      // Asking for nullable drops the wrapper and returns the wrapped type made nullable; asking
      // for not-null keeps this instance.
      return newNullability ? this.original.makeNullableAsSpecified(newNullability) : this;
   }

   @Override
   public boolean isTypeVariable() {
      // Unlike the factory, captured types do not count as type variables here.
      return this.original.getConstructor() instanceof TypeVariableConstructor || this.original.getConstructor().getDeclarationDescriptor() instanceof TypeParameterDeclaration;
   }

   @Override
   public SimpleKotlinType replaceAnnotations(TypeAnnotations newAnnotations) {
      Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
      return new DefinitelyNotNullType(this.original.replaceAnnotations(newAnnotations), this.useCorrectedNullability);
   }

   @Override
   public boolean isMarkedNullable() {
      return false;
   }

   @Override
   @NotNull
   public DefinitelyNotNullType withAnnotations(@NotNull TypeAnnotations newAnnotations) {
      Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
      return new DefinitelyNotNullType(this.original.replaceAnnotations(newAnnotations), this.useCorrectedNullability);
   }

   @Override
   @NotNull
   public KotlinTypeBase combineWithReplacement(@NotNull KotlinTypeBase replacement) {
      Intrinsics.checkNotNullParameter(replacement, "replacement");
      // Re-runs the factory logic on the replacement rather than wrapping it directly, so the
      // result may be a plain not-null type when wrapping does not apply.
      return NotNullTypeFactory.makeDefinitelyNotNullOrNotNull(replacement.unwrap(), this.useCorrectedNullability);
   }

   @Override
   @NotNull
   public SimpleKotlinType getDelegate() {
      return this.original;
   }

   @Override
   public DelegatingType replaceDelegate(SimpleKotlinType delegate) {
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      return new DefinitelyNotNullType(delegate, this.useCorrectedNullability);
   }

   @Override
   @NotNull
   public String toString() {
      return this.original + "!!";
   }

   public DefinitelyNotNullType(SimpleKotlinType original, boolean useCorrectedNullability) {
      this.original = original;
      this.useCorrectedNullability = useCorrectedNullability;
   }

   /**
    * The marker argument is ignored; this fills the same two fields as the other constructor.
    */
   public DefinitelyNotNullType(SimpleKotlinType original, boolean useCorrectedNullability, DefaultConstructorMarker marker) {
      this.original = original;
      this.useCorrectedNullability = useCorrectedNullability;
   }

}
