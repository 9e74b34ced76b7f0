package unnamed;

/**
 * An ad source whose listener hears, on the main thread, when an ad of the source has loaded.
 */
public class AdSourceHolder {
    public AdLoadStateCallback listener;

    public void notifyLoaded() {
        TaskScheduler.post(new AdSourceRunnable(this));
    }
}
