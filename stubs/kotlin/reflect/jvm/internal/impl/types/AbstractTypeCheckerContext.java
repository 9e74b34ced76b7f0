// Stand-in for kotlin-reflect's AbstractTypeCheckerContext (kotlin-reflect is not a dependency): the
// type system a check runs with, and the policies that say how a supertype is read during a walk.
package kotlin.reflect.jvm.internal.impl.types;

import unnamed.ClassicTypeContext;
import unnamed.KotlinTypeRef;
import unnamed.SimpleTypeRef;

public abstract class AbstractTypeCheckerContext {
    public abstract ClassicTypeContext getTypeSystemContext();

    public abstract static class SupertypesPolicy {
        public abstract SimpleTypeRef transformType(AbstractTypeCheckerContext context, KotlinTypeRef type);

        /** Reads a flexible supertype as its lower bound. */
        public static final class LowerIfFlexible extends SupertypesPolicy {
            public static final LowerIfFlexible INSTANCE = new LowerIfFlexible();

            @Override
            public SimpleTypeRef transformType(AbstractTypeCheckerContext context, KotlinTypeRef type) {
                return context.getTypeSystemContext().lowerBoundIfFlexible(type);
            }
        }

        /** A policy of the caller's own, such as a substitution. */
        public abstract static class DoCustomTransform extends SupertypesPolicy {
        }
    }
}
