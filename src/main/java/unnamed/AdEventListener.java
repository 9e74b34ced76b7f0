package unnamed;

/**
 * The events of an ad, from load to close.
 */
public interface AdEventListener {
    void onAdLoaded();

    void onAdFailed(String message);

    void onAdShowed();

    void onAdShowFailed();

    void onAdClicked();

    void onAdClosed();

    void onVideoFinish();

    void onRewardFinish();

    void onStimulateSuccess();

    void onSkippedVideo();

    /** The ad is about to close; onAdClosed follows. */
    default void onAdClosing() {
    }
}
