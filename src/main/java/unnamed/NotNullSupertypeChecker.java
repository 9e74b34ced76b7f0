package unnamed;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeCheckerContext;

/** Looks for a not-null supertype (≈ AbstractNullabilityChecker.hasNotNullSupertype). */
public final class NotNullSupertypeChecker {
    /**
     * Walks the supertypes of {@code type}, read through {@code policy}, and answers whether one of them
     * is a not-null class type or definitely not null. Marked-nullable types are not walked through.
     */
    public static boolean hasNotNullSupertype(AbstractTypeCheckerContext context, SimpleKotlinType type,
            AbstractTypeCheckerContext.SupertypesPolicy policy) {
        ArrayDeque<SimpleKotlinType> queue = new ArrayDeque<>();
        Set<SimpleKotlinType> seen = new HashSet<>();
        queue.add(type);
        while (!queue.isEmpty()) {
            SimpleKotlinType current = queue.poll();
            if (!seen.add(current)) {
                continue;
            }
            boolean classType = current.getConstructor().getDeclarationDescriptor() instanceof ClassDescriptorNode;
            if ((classType && !current.isMarkedNullable()) || current instanceof DefinitelyNotNullType) {
                return true;
            }
            if (!current.isMarkedNullable()) {
                for (KotlinTypeBase supertype : current.getConstructor().getSupertypes()) {
                    queue.add((SimpleKotlinType) policy.transformType(context, supertype));
                }
            }
        }
        return false;
    }
}
