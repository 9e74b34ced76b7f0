/*
 * Keeps one LiveData channel per string tag for the whole process, created on first use, so
 * posters and observers meet by tag alone. The static helpers all go through the single holder
 * instance and getLiveData, and a post is delivered at once on the main thread or queued to it
 * from any other thread.
 */
package unnamed;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blizzard.tool.core.bus.ProtectedUnPeekLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * LiveData 事件总线
 *
 */
public class LiveDataBus {
    public static final String liveDataKey = AdLog.decode("");

    /**
     * One channel per tag, created lazily and never removed; every access goes through the
     * synchronized getLiveData.
     */
    public final Map<String, ProtectedUnPeekLiveData<Object>> liveDataMap;

    /**
     * The JVM initialises this holder class on its first use, which gives a lazy single instance
     * without extra locking.
     */
    public static class LiveDataBusHolder {
        public static final LiveDataBus INSTANCE = new LiveDataBus();
    }

    private LiveDataBus() {
        this.liveDataMap = new HashMap<>();
    }

    public static void postInt(String tag, int value) {
        LiveDataBusHolder.INSTANCE.postValue(tag, Integer.class, value);
    }

    public static void postString(String tag, String value) {
        LiveDataBusHolder.INSTANCE.postValue(tag, String.class, value);
    }

    public static void observeString(String tag, LifecycleOwner owner, Observer<String> observer) {
        LiveDataBusHolder.INSTANCE.observe(tag, String.class, owner, observer);
    }

    /**
     * Same tag, same object: a first call for "score" creates the channel, and later posts and
     * observers of "score" share it.
     */
    public final synchronized MutableLiveData<Object> getLiveData(String tag) {
        if (!liveDataMap.containsKey(tag)) {
            liveDataMap.put(tag, new ProtectedUnPeekLiveData<>());
        }
        return liveDataMap.get(tag);
    }

    /**
     * type only fixes T at compile time; it is not checked at runtime, so a tag posted as Integer
     * and observed as String would fail on cast.
     */
    public final <T> void postValue(String tag, Class<T> type, T value) {
        MutableLiveData<Object> liveData = getLiveData(tag);

        // setValue is only allowed on the main thread, so other threads use postValue, where
        // several quick posts may be merged and only the last one delivered.
        boolean isMainThread = Looper.getMainLooper() == Looper.myLooper();
        if (isMainThread) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    /**
     * A null observer is ignored. With an owner, delivery follows that lifecycle; without one,
     * observeForever keeps the observer registered with no lifecycle to end it.
     */
    public <T> void observe(String tag, Class<T> type, LifecycleOwner owner, Observer<T> observer) {
        if (observer == null) return;
        LiveData<T> liveData = (LiveData<T>) getLiveData(tag);
        if (owner != null) {
            liveData.observe(owner, observer);
        } else {
            liveData.observeForever(observer);
        }
    }
}
