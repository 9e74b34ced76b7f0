/*
 * Callback that receives a non-null ResultData through its single method.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResponseCallback {
    void onResult(@NonNull ResultData result);
}
