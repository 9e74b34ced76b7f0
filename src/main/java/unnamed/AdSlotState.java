/*
 * Mutable per-slot record that groups a config item with its loader, listener, callback and index.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdSlotState {
    /**
     * Starts false; being atomic, it can be flipped once with compareAndSet from any thread.
     */
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public AdListenerHolder.Listener listener;
    public PositionConfigBean.PositionConfigItem configItem;
    public AdCallbackHolder.Callback callback;
    public AdLoader loader;
    public int index;
}
