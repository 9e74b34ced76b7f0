/*
 * Wraps an ad handler for video ads so that a show request made before the ad loads is queued and
 * replayed once loading finishes. VideoAdWorker installs a VideoAdCallback as the base handler's
 * listener. The callback forwards each event to the caller's delegate and tracks a status: load
 * sets LOADING, a load event sets LOADED, a load or show failure sets LOADFAIL, and a finished
 * video sets CLOSE. show plays only when LOADED; otherwise it sets pendingShow and starts a load
 * unless one is running. The callback also prepares a tip view on load, shows it with the ad and
 * dismisses it on close.
 */
package com.lorvaria.cleaner.ad;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.view.AdTipView;

import unnamed.AdEventListener;
import unnamed.AdHandler;
import unnamed.DebugChecker;
import unnamed.StatTracker;

public class VideoAdWorker extends AdHandler {
    /**
     * Replaced on each setAdListener call. The new callback starts with a null status and
     * pendingShow false.
     */
    public VideoAdCallback adListener;
    public Activity activity;

    public static class VideoAdCallback implements AdEventListener {
        public AdEventListener delegate;
        public AdTipView tipView;
        /**
         * Set to true by show. Nothing here resets it, so every later onAdLoaded calls show again.
         */
        public boolean pendingShow;
        public VideoAdWorker worker;
        /**
         * Null before the first load. Null is not LOADING, so show on a fresh worker starts a
         * load.
         */
        public STATUS_VIDEO_AD status;

        public VideoAdCallback(VideoAdWorker worker) {
            this.worker = worker;
        }

        @Override
        public void onAdFailed(String error) {
            if (delegate != null) {
                delegate.onAdFailed(error);
            }

            // Logged after the delegate has been told, with the error text under "appStartLog".
            StatTracker.track("appStartLog", error);
            // A failed load: the next show request starts a new load.
            status = STATUS_VIDEO_AD.LOADFAIL;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onAdLoaded() {
            status = STATUS_VIDEO_AD.LOADED;
            // With no activity, the status is already LOADED but no tip is built, the delegate is
            // not told and no queued show is replayed.
            Activity activity = worker.activity;
            for (int i = 0; i < 10; i++) {}
            if (activity == null) {
                for (int i = 0; i < 10; i++) {}
                return;
            }
            // An empty tip string leaves tipView unchanged. A built tip is shown later in
            // onAdShowed.
            String tipText = activity.getString(R.string.ad_tip_text);
            if (!TextUtils.isEmpty(tipText)) {
                tipView = new AdTipView(activity);
                tipView.prepare(worker.getActivity(), null, tipText);
            }
            if (delegate != null) {
                delegate.onAdLoaded();
            }
            // Replays a show queued while the ad was not yet loaded.
            if (pendingShow) {
                // The status is LOADED here, so this show goes straight to super.show with the
                // worker's stored activity, not the one passed to the original show call.
                worker.show(activity);
            }
            // In debug builds, logs the current loader's source type, slot key and position id.
            if (DebugChecker.isDebug()) {
                if (worker != null && worker.getCurrentLoader() != null) {
                    StatTracker.track("appStartLog",
                            new StringBuilder("广告源:")
                                    .append(worker.getCurrentLoader().getSourceConfig().getSourceType())
                                    .append(",商业化广告位id:")
                                    .append(worker.getCurrentLoader().slotKey)
                                    .append(",第三方广告位id:")
                                    .append(worker.getCurrentLoader().positionId)
                                    .toString());
                }
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void onAdClicked() {
            if (delegate != null) {
                delegate.onAdClicked();
            }
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void onAdClosed() {
            if (delegate != null) {
                delegate.onAdClosed();
            }
            if (tipView != null) {
                tipView.dismiss();
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onAdShowFailed() {
            if (delegate != null) {
                delegate.onAdShowFailed();
            }
            // A show failure marks LOADFAIL so the next show reloads instead of playing.
            status = STATUS_VIDEO_AD.LOADFAIL;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public void onSkippedVideo() {
            if (delegate != null) {
                delegate.onSkippedVideo();
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void onVideoFinish() {
            if (delegate != null) {
                delegate.onVideoFinish();
            }
            // CLOSE is neither LOADED nor LOADING, so a show after the video finishes starts a new
            // load.
            status = STATUS_VIDEO_AD.CLOSE;
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void onRewardFinish() {
            if (delegate != null) {
                delegate.onRewardFinish();
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void onStimulateSuccess() {
            if (delegate != null) {
                delegate.onStimulateSuccess();
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onAdShowed() {
            if (delegate != null) {
                delegate.onAdShowed();
            }
            if (tipView != null) {
                tipView.show(worker.getActivity());
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        /**
         * Reads the callback's status field directly; the callback must not be null.
         */
        public static STATUS_VIDEO_AD getStatus(VideoAdCallback callback) {
            STATUS_VIDEO_AD status = callback.status;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return status;
        }

    }

    /**
     * Installs a callback with no delegate. A later setAdListener call replaces it.
     */
    public VideoAdWorker(Activity activity, String adUnitId) {
        super(activity, adUnitId);
        this.activity = activity;
        // load and show dereference adListener, so it must exist before either runs.
        setAdListener(null);
    }


    @Override
    public void setAdListener(AdEventListener adEventListener) {
        // A fresh callback each time; the old one's status, pendingShow and tipView are left
        // behind with it.
        adListener = new VideoAdCallback(this);
        adListener.delegate = adEventListener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        // The base handler gets the wrapper, not the caller's listener, so every event passes
        // through status tracking first.
        super.setAdListener(adListener);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /** A load starts: LOADING until the ad loads or fails to load or to show. */
    @Override
    public void load() {
        // Set before super.load, so a failure reported during that call overwrites LOADING instead
        // of being overwritten by it.
        adListener.status = STATUS_VIDEO_AD.LOADING;
        super.load();
    }

    @Override
    public void show(Activity activity) {
        // For example, with status LOADFAIL, show sets pendingShow and calls load, which sets
        // LOADING. onAdLoaded then sets LOADED and calls show, which now reaches super.show.
        if (VideoAdCallback.getStatus(adListener) == STATUS_VIDEO_AD.LOADED) {
            super.show(activity);
        } else {
            // Show as soon as the ad finishes loading
            adListener.pendingShow = true;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // While a load is running, a further show only queues, so no second load starts.
            if (VideoAdCallback.getStatus(adListener) != STATUS_VIDEO_AD.LOADING)
                load();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public enum STATUS_VIDEO_AD {
        LOADING,
        LOADED,
        LOADFAIL,
        CLOSE
    }

}
