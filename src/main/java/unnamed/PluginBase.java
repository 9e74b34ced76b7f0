package unnamed;

/** The base of the app's plugins. */
public abstract class PluginBase {
}
