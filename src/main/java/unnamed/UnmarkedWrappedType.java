package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UnmarkedWrappedType extends WrappedTypeBase {
    public UnmarkedWrappedType(@NotNull DelegateType delegate) {
        super(delegate);
    }

    @Override
    @NotNull
    public WrappedType replaceDelegate(@NotNull DelegateType delegate) {
        KotlinChecks.checkParameterNotNull(delegate, "delegate");
        return new UnmarkedWrappedType(delegate);
    }

    @Override
    public boolean isMarked() {
        return false;
    }
}
