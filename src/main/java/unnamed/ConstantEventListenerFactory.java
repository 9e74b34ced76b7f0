package unnamed;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * A listener factory which returns the same [listener] for every call.
 */
public final class ConstantEventListenerFactory implements EventListener.Factory {

    public final EventListener listener;

    @Override
    public final EventListener create(Call call) {
        return this.listener;
    }

    public ConstantEventListenerFactory(EventListener eventListener) {
        this.listener = eventListener;
    }
}
