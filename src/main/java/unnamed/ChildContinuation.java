/*
 * Cancels a child cancellable continuation when its parent job completes. invoke casts the
 * incoming value to a Throwable and hands it to resumeChild, which gets the cancellation cause for
 * the parent job from the continuation. A reusable continuation whose delegate is an
 * ExceptionHandler may take over that cause; otherwise the continuation is cancelled and detached
 * from its parent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DispatchedTaskKt;
import kotlinx.coroutines.Job;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChildContinuation extends ChildHandleNode<Job> {
   @JvmField
   @NotNull
   public final CancellableContinuation<?> continuation;

   public ChildContinuation(@NotNull Job job, @NotNull CancellableContinuation<?> continuation) {
      super(job);
      this.continuation = continuation;
   }

   @Override
   public Object invoke(Object value) {
      // The cast assumes the value is null or a Throwable; any other type throws
      // ClassCastException.
      this.resumeChild((Throwable) value);
      return Unit.INSTANCE;
   }

   @Override
   public void resumeChild(@Nullable Throwable cause) {
      CancellableContinuation<?> child = this.continuation;
      Throwable cancellationCause = child.getCancellationCause(job);
      boolean handled = false;
      // a reusable continuation's delegate may take over the cancellation itself
      if (child.resumeMode == DispatchedTaskKt.MODE_CANCELLABLE_REUSABLE) {
         Continuation<?> delegate = child.delegate;
         ExceptionHandler handler = delegate instanceof ExceptionHandler ? (ExceptionHandler) delegate : null;
         if (handler != null) {
            handled = handler.handleCancellation(cancellationCause);
         }
      }

      if (!handled) {
         // Cancel and detach run only when no delegate handled the cause, so a handled
         // cancellation leaves the continuation attached.
         child.cancel(cancellationCause);
         child.detachFromParent();
      }
   }

   @Override
   @NotNull
   public String toString() {
      return new StringBuilder("ChildContinuation[").append(this.continuation).append(']').toString();
   }
}
