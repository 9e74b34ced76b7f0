/*
 * Internal coroutine interface for a select operation. It exposes selection checks through
 * trySelect, isSelected and performAtomic, and result delivery through onSelectResult and
 * getContinuation. It also covers registering a cancellation handle and handling exceptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@InternalCoroutinesApi
public interface SelectInstance<R> {

    public boolean trySelect();

    @Nullable
    public Object performAtomic(@Nullable LinkedNode.AtomicDesc desc);

    public boolean isSelected();

    @Nullable
    public Object onSelectResult(@NotNull SelectOperation data);

    public void registerOnCancel(@NotNull DisposableHandle cancelHandler);

    public void handleException(@NotNull Throwable exception);

    @NotNull
    public Continuation<R> getContinuation();
}
