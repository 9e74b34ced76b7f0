/*
 * Runnable that tells the source holder's load listener, read at run time, that an ad has loaded.
 * It does nothing when no listener is set.
 */
package unnamed;

import android.os.Build;

public final class AdSourceRunnable implements Runnable {
    public final AdSourceHolder adSource;

    @Override
    public final void run() {
        AdLog.prefix("");
        AdLoadStateCallback listener = this.adSource.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

    public AdSourceRunnable(AdSourceHolder adSourceHolder) {
        this.adSource = adSourceHolder;
    }
}
