package com.xiang.yun.major.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import unnamed.AdCallback;
import unnamed.AdConfig;
import unnamed.AdEventListener;
import unnamed.AdEventTracker;

/**
 * Loads and shows the ad of one network slot. A network's loader loads in loadAd(), shows in
 * showAd(Activity) and reports every event to adListener.
 */
public abstract class AdLoader {
    public final Context context;
    /** The ad source (network) config. */
    public final AdConfig sourceConfig;
    public final PositionConfigBean.PositionConfigItem positionConfigItem;
    /** Gets the loader's events; for a handler's loader it dispatches them to the handler. */
    public AdEventListener adListener;
    public final AdCallback adCallback;
    /** 第三方广告位id: the network's slot id. */
    public String positionId;
    /** 商业化广告位id: the app's ad position id. */
    public String slotKey;
    public XYAdRequest adRequest;
    public XYAdHandler adHandler;
    public final LoadRecord loadRecord = new LoadRecord();
    public String sourceKey;
    public int priority;
    public boolean showCountTracked;
    public PositionConfigBean positionConfig;
    /** When the request began and when the ad loaded (ms). */
    public long adRequestBeginTime;
    public long adLoadedTime;
    /** Enabled; must-fill turns a loader that can't fill off. */
    public boolean enabled = true;
    public boolean loading;
    public boolean failed;
    public boolean shown;
    /** What this loader's show looked like, keyed by its slot id. */
    public final AdEventTracker adEventTracker;
    private final StatisticsAdBean statisticsAdBean = new StatisticsAdBean();

    public AdLoader(Context context, AdConfig sourceConfig, PositionConfigBean.PositionConfigItem positionConfigItem,
                    AdEventListener adListener, AdCallback adCallback, String slotKey) {
        this.context = context;
        this.sourceConfig = sourceConfig;
        this.positionConfigItem = positionConfigItem;
        this.adListener = adListener;
        this.adCallback = adCallback;
        this.positionId = positionConfigItem.getAdId();
        this.slotKey = slotKey;
        this.adEventTracker = new AdEventTracker(this.positionId);
    }

    public abstract void loadAd();

    public abstract void showAd(Activity activity);

    /** Marks this loader's load as over and its ad ready. */
    public void markLoaded() {
        loading = false;
        adLoadedTime = System.currentTimeMillis();
    }

    /** Marks this loader's load as over and failed. */
    public void markLoadFailed() {
        loading = false;
        failed = true;
    }

    /** Marks this loader's ad as shown: it is used up. */
    public void markShown() {
        shown = true;
    }

    /** The load failed: the listener hears why. */
    public void reportLoadError(String message) {
        if (adListener != null) {
            adListener.onAdFailed(message);
        }
    }

    /** The user a network's reward check names: this device. */
    public String getUserId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** What a network hands back with a reward: the app's ad position. */
    public String getExtraInfo() {
        return slotKey;
    }

    public AdConfig getSourceConfig() {
        return sourceConfig;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return statisticsAdBean;
    }

    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
    }

    /** Whether the loader can serve a must-fill request. */
    public boolean isFillable() {
        return true;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Loading: started and not answered yet. */
    public boolean isLoading() {
        return loading;
    }

    /** The load failed. */
    public boolean isLoadFailed() {
        return failed;
    }

    /** The ad was shown. */
    public boolean isShown() {
        return shown;
    }

    /** How and where a load was started. */
    public static class LoadRecord {
        public String stage;
        public int handlerId;
        public int adType;
        public boolean preloaded;
        public Double ecpm;

        public void setStage(String stage) {
            this.stage = stage;
        }

        public void setHandlerId(int handlerId) {
            this.handlerId = handlerId;
        }
    }

    /** What the statistics reports say about this loader. */
    public static class StatisticsAdBean {
        public String sourceKey;
        public int sequence;
        public int state;

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }
    }
}
