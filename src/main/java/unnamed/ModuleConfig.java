package unnamed;

/**
 * The SDK's module settings; the app keeps the defaults.
 */
public final class ModuleConfig {
    public static final ModuleConfig instance = new ModuleConfig();
}
