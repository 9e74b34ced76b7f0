package unnamed;

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeCheckerContext;

/**
 * The context of a type check on the classic type model (≈ ClassicTypeCheckerContext). Its flags
 * (error and stub types equal to anything, type variables allowed) and type refiner tune equality
 * checks, which none of this model's walks make.
 */
public class TypeCheckingContext extends AbstractTypeCheckerContext {
    public TypeCheckingContext(boolean errorTypeEqualsToAnything, boolean stubTypeEqualsToAnything,
            boolean allowedTypeVariable, Object kotlinTypeRefiner, int defaults) {
    }

    @Override
    public ClassicTypeContext getTypeSystemContext() {
        return DefaultClassicTypeSystemContext.INSTANCE;
    }
}
