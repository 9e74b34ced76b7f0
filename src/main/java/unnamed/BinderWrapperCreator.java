package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.BinderWrapper;

public final class BinderWrapperCreator implements Parcelable.Creator {
    /**
     * Recreates a BinderWrapper from the given parcel.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new BinderWrapper(parcel);
    }

    /**
     * Creates a new array of the BinderWrapper implementation.
     */
    @Override
    public final Object[] newArray(int i) {
        return new BinderWrapper[i];
    }
}
