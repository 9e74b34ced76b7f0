package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UnmarkedWrappedType extends WrappedTypeBase {
    public UnmarkedWrappedType(@NotNull SimpleKotlinType delegate) {
        super(delegate);
    }

    @Override
    @NotNull
    public DelegatingType replaceDelegate(@NotNull SimpleKotlinType delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        // Rewrapping in this same class carries the not-nullable marking over to the new delegate.
        return new UnmarkedWrappedType(delegate);
    }

    @Override
    public boolean isMarkedNullable() {
        return false;
    }
}
