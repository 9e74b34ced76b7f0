/*
 * Each handler owns one of these, and it reads the handler's current loader and listener anew at
 * every event, so a listener set after the load still hears later events. A loaded ad records its
 * ecpm and preload state. A failed load marks the loader failed, blocks its slot and asks the
 * handler for the next item. Shows bump the show counter. The extended events reach the listener
 * only when it implements ExtendedAdEventListener.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

/**
 * The listener a handler gives its loaders: it keeps the current loader's state and passes each
 * event on to the handler's listener. A failed load moves on to the next item of the position first.
 */
public class AdDisplayInfo implements ExtendedAdEventListener {
    public final XYAdHandler handler;

    public AdDisplayInfo(XYAdHandler handler) {
        this.handler = handler;
    }

    /**
     * Not cached, so a later setAdListener on the handler takes effect; the result may be null,
     * hence the checks in each callback.
     */
    private AdEventListener target() {
        return handler.getAdListener();
    }

    @Override
    public void onAdLoaded() {
        AdLoader loader = handler.getCurrentLoader();
        if (loader != null) {
            loader.markLoaded();
            // The ecpm comes from the item's configured thirdEcpm, which may be null.
            handler.ecpm = loader.positionConfigItem.getThirdEcpm();
            if (handler.isPreloadMode()) {
                // The source is marked only in preload mode; getSourceState creates its entry on
                // first use.
                handler.getSourceState(loader.sourceKey).preloaded = true;
            }
            handler.adWrapper.notifyLoaded();
            loader.sourceConfig.notifyLoaded();
        }
        if (target() != null) {
            target().onAdLoaded();
        }
    }

    @Override
    public void onAdFailed(String message) {
        AdLoader loader = handler.getCurrentLoader();
        if (loader != null) {
            loader.markLoadFailed();
            // Blocked before loadNext runs, so the condition handed to the next requestAd already
            // holds this ad id; load() starts each load with a fresh condition.
            handler.condition.blockedAdIds.add(loader.positionConfigItem.getAdId());
        }
        // When loadNext starts another loader it returns true and the failure is not passed on:
        // with three items and the first failing, the second starts and the listener hears nothing
        // yet. The message passes on only when no item is left.
        if (!handler.loadNext() && target() != null) {
            target().onAdFailed(message);
        }
    }

    @Override
    public void onAdShowed() {
        AdLoader loader = handler.getCurrentLoader();
        if (loader != null) {
            loader.markShown();
            // Only loaders flagged showCountTracked count their show, under the item's
            // recordShowCountKey.
            if (loader.showCountTracked) {
                ShowCounterHolder.getInstance().counter.increment(loader.positionConfigItem.getRecordShowCountKey());
            }
        }
        if (target() != null) {
            target().onAdShowed();
        }
    }

    @Override
    public void onAdShowFailed() {
        if (target() != null) {
            target().onAdShowFailed();
        }
    }

    @Override
    public void onAdClicked() {
        if (target() != null) {
            target().onAdClicked();
        }
    }

    @Override
    public void onAdClosing() {
        if (target() != null) {
            target().onAdClosing();
        }
    }

    @Override
    public void onAdClosed() {
        if (target() != null) {
            target().onAdClosed();
        }
    }

    @Override
    public void onVideoFinish() {
        if (target() != null) {
            target().onVideoFinish();
        }
    }

    @Override
    public void onRewardFinish() {
        if (target() != null) {
            target().onRewardFinish();
        }
    }

    @Override
    public void onStimulateSuccess() {
        if (target() != null) {
            target().onStimulateSuccess();
        }
    }

    @Override
    public void onSkippedVideo() {
        if (target() != null) {
            target().onSkippedVideo();
        }
    }

    @Override
    public void onAdShowError(ErrorInfo error) {
        // A plain listener gets the plain show failure instead; a null listener also lands in
        // onAdShowFailed, which skips it.
        if (target() instanceof ExtendedAdEventListener) {
            ((ExtendedAdEventListener) target()).onAdShowError(error);
        } else {
            onAdShowFailed();
        }
    }

    @Override
    public void onRewardFailed(ErrorInfo error) {
        // There is no plain counterpart here, so a plain listener never hears reward failures or
        // extra rewards.
        if (target() instanceof ExtendedAdEventListener) {
            ((ExtendedAdEventListener) target()).onRewardFailed(error);
        }
    }

    @Override
    public void onExtraReward(ExtraRewardEvent event) {
        if (target() instanceof ExtendedAdEventListener) {
            ((ExtendedAdEventListener) target()).onExtraReward(event);
        }
    }
}
