package unnamed;

import android.content.Context;

/** A plugin that starts with the app's context when enabled. */
public interface ContextPlugin {
    boolean isEnabled();

    void onInit(Context context, PluginConfig config);
}
