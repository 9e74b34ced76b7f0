package unnamed;

import androidx.lifecycle.Observer;

/**
 * Gets the numbers posted on the event bus under LiveDataBus.liveDataKey.
 */
public final class TypeToken2 implements Observer<Integer> {
    public static final TypeToken2 instance = new TypeToken2();

    @Override
    public void onChanged(Integer value) {
        AdLog.log("sdk event: " + value);
    }
}
