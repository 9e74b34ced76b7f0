package com.blizzard.tool.core.bus;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A LiveData whose observers get only the values set or posted after they register, never the one
 * it held when they came.
 */
public class ProtectedUnPeekLiveData<T> extends MutableLiveData<T> {
    private int version;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, later(observer));
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        super.observeForever(later(observer));
    }

    /** The observer, called only once a value newer than the one held now is set. */
    private Observer<T> later(Observer<? super T> observer) {
        int since = version;
        return value -> {
            if (version != since) {
                observer.onChanged(value);
            }
        };
    }
}
