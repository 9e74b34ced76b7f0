/*
 * Closed set of results, Success, Failure and Error, told apart by the isSuccessful flag fixed at
 * construction. Success and Failure are shared stateless INSTANCE singletons, while an Error is
 * created each time it is needed.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class Outcome {

    /**
     * True only for Success; Failure and Error both report false.
     */
    public final boolean isSuccessful;

    public Outcome(boolean z, DefaultConstructorMarker marker) {
        this.isSuccessful = z;
    }

    public static final class Failure extends Outcome {

        @NotNull
        public static final Failure INSTANCE = new Failure();

        public Failure() {
            super(false, null);
        }
    }

    public static final class Success extends Outcome {

        @NotNull
        public static final Success INSTANCE = new Success();

        public Success() {
            super(true, null);
        }
    }

    public static final class Error extends Outcome {
        public Error(@NotNull String error) {
            super(false, null);
            Intrinsics.checkNotNullParameter(error, "error");
        }
    }
}
