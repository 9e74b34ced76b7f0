/*
 * Callback that AdSourceHolder and AdWrapper hold to hear a load finished.
 */
package unnamed;

public interface AdLoadStateCallback {
    void onAdLoaded();
}
