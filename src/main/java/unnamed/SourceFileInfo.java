package unnamed;

/** The file a declaration is in (≈ SourceFile). */
public class SourceFileInfo {
    public static final SourceFileInfo NO_SOURCE_FILE = new SourceFileInfo();
}
