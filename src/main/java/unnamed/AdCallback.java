package unnamed;

import android.view.ViewGroup;

/**
 * The app's side of an ad request: where an ad that needs a container goes, and when it was shown.
 */
public interface AdCallback {
    ViewGroup getAdContainer();

    void onAdShown();
}
