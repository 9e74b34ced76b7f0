package unnamed;

/** A plugin's settings; only named as a parameter. */
public interface PluginConfig {
}
