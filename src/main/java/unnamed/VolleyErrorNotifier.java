/*
 * Runnable that passes a Volley error's message to the error callback held by the owning
 * user-service request listener.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.xiang.yun.common.base.services.IUserService;
import com.xiang.yun.component.services.UserService;

public final class VolleyErrorNotifier implements Runnable {
    public final VolleyError error;
    public final NetRequestCallback owner;

    @Override
    public void run() {
        NetRequestCallback listener = this.owner;
        String message = this.error.getMessage();
        // owner must really be a UserService.RequestListener; any other NetRequestCallback fails
        // here with a ClassCastException.
        IUserService.ErrorCallback errorCallback = ((UserService.RequestListener) listener).callback;
        if (errorCallback != null) {
            // The message is passed on as is, even when getMessage returned null. When no callback
            // is set, the error goes nowhere.
            errorCallback.onError(message);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        for (int i = 0; i < 10; i++) {}
    }

    public VolleyErrorNotifier(NetRequestCallback owner, VolleyError volleyError) {
        this.owner = owner;
        this.error = volleyError;
    }
}
