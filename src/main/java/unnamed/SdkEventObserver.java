package unnamed;

import androidx.lifecycle.Observer;

/**
 * Gets the numbers posted on the event bus under LiveDataBus.liveDataKey.
 */
public final class SdkEventObserver implements Observer<Integer> {
    public static final SdkEventObserver instance = new SdkEventObserver();

    @Override
    public void onChanged(Integer value) {
        AdLog.log("sdk event: " + value);
    }
}
