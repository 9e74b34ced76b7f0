package unnamed;

/**
 * An ad listener that does nothing: subclasses override the events they want.
 */
public class AdListenerBase implements AdEventListener {

    /** The ad started. */
    public void onAdStarted() {
    }

    /** The ad is ready to start. */
    public void onAdPrepared() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String message) {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdShowFailed() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onVideoFinish() {
    }

    @Override
    public void onRewardFinish() {
    }

    @Override
    public void onStimulateSuccess() {
    }

    @Override
    public void onSkippedVideo() {
    }
}
