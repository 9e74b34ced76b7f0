package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.AbstractCoroutine;

/** kotlinx's AbstractCoroutine, started as a child of its context's job, with no stack frame of its own. */
public abstract class BaseCoroutine<T> extends AbstractCoroutine<T> implements CoroutineStackFrame {
    public BaseCoroutine(CoroutineContext context, boolean active) {
        super(context, true, active);
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
