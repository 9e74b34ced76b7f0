// Stand-in for kotlin-reflect's TypeSubstitutor: replaces the type constructors it maps (type
// parameters) by their types, inside type arguments too; a nullable use stays nullable.
package kotlin.reflect.jvm.internal.impl.types;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ClassicTypeConstructor;
import unnamed.KotlinTypeBase;
import unnamed.SimpleTypeImpl;
import unnamed.TypeProjection;

/**
 * Never reads howThisTypeIsUsed, which kotlin-reflect checks for variance conflicts, and rebuilds
 * every unmatched type as a SimpleTypeImpl.
 */
public final class TypeSubstitutor {
    private final Map<ClassicTypeConstructor, KotlinTypeBase> substitution;

    public TypeSubstitutor(Map<ClassicTypeConstructor, KotlinTypeBase> substitution) {
        this.substitution = substitution;
    }

    public KotlinTypeBase safeSubstitute(KotlinTypeBase type, Variance howThisTypeIsUsed) {
        KotlinTypeBase replacement = substitution.get(type.getConstructor());
        if (replacement != null) {
            return type.isMarkedNullable() ? replacement.unwrap().makeNullableAsSpecified(true) : replacement;
        }
        List<TypeProjection> arguments = new ArrayList<>();
        for (TypeProjection argument : type.getArguments()) {
            arguments.add(argument.isStarProjection ? argument
                    : new TypeProjection(argument.projectionKind, safeSubstitute(argument.type, argument.projectionKind)));
        }
        return new SimpleTypeImpl(type.getAnnotations(), type.getConstructor(), arguments, type.isMarkedNullable());
    }
}
