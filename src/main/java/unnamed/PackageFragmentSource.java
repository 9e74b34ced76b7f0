/*
 * Source element for a lazy Java package fragment that has no source file: getSource always
 * returns NO_SOURCE_FILE.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;

import org.jetbrains.annotations.NotNull;

public final class PackageFragmentSource implements PackageFragmentBase {
    @NotNull
    public final LazyJavaPackageFragment packageFragment;

    public PackageFragmentSource(@NotNull LazyJavaPackageFragment packageFragment) {
        this.packageFragment = packageFragment;
    }

    @Override
    @NotNull
    public SourceFileInfo getSource() {
        return SourceFileInfo.NO_SOURCE_FILE;
    }

    @Override
    @NotNull
    public String toString() {
        // The text is the fragment, then a colon, then the key set of its binary classes.
        StringBuilder sb = new StringBuilder();
        sb.append(this.packageFragment);
        sb.append(": ");
        sb.append(this.packageFragment.getBinaryClasses().keySet());
        return sb.toString();
    }
}
