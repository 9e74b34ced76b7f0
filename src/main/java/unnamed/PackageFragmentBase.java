package unnamed;

/** What a declaration comes from (≈ SourceElement). */
public interface PackageFragmentBase {
    SourceFileInfo getSource();
}
