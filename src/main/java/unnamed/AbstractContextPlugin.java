/*
 * Base for context plugins that report themselves always enabled and do nothing on initialization
 * unless a subclass overrides these hooks.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class AbstractContextPlugin extends PluginBase
        implements ContextPlugin {

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onInit(@NonNull Context context, @NonNull PluginConfig config) {

    }
}
