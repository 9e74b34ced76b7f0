package com.xiang.yun.major.adcore.core;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AdCallback;
import unnamed.AdDisplayInfo;
import unnamed.AdEventListener;
import unnamed.AdLoaderFactory;
import unnamed.AdLog;
import unnamed.AdRequestContext;
import unnamed.AdSlotState;
import unnamed.AdWrapper;
import unnamed.BasicAdCondition;
import unnamed.JsonConfigHelper;
import unnamed.StatTracker;

/**
 * Loads and shows the ad of one ad position. load() reads the position's config and asks
 * AdLoaderFactory for a loader item by item until one loads; the loaders report to the handler's
 * AdDisplayInfo, which passes their events on to the listener set here.
 */
public class XYAdHandler {
    /** The key of the ad positions in the stored config list. */
    public static final String KEY_AD_POSITIONS = "adPositions";
    public static final int MODE_NORMAL = 0;
    public static final int MODE_CACHE = 1;
    public static final int MODE_PRELOAD = 2;
    public static final int MODE_FILL = 3;
    public static final int MODE_RETRY = 4;
    public static final int MODE_BACKUP = 5;

    private final Activity activity;
    private final XYAdRequest adRequest;
    private final AdCallback callback;
    private AdEventListener adListener;
    private final AdDisplayInfo displayInfo = new AdDisplayInfo(this);
    public final AdWrapper adWrapper = new AdWrapper(this);
    private final Map<String, SourceState> sourceStates = new HashMap<>();
    public int mode = MODE_NORMAL;
    /** The ecpm of the ad loaded last. */
    public Double ecpm;
    public PositionConfigBean positionConfig;
    public AdSlotState slot = new AdSlotState();
    /** Blocks the network slots that failed during the current load. */
    public BasicAdCondition condition = new BasicAdCondition();

    public XYAdHandler(Activity activity, XYAdRequest adRequest, AdCallback callback, AdEventListener adListener) {
        this.activity = activity;
        this.adRequest = adRequest;
        this.callback = callback;
        this.adListener = adListener;
    }

    public void setAdListener(AdEventListener adListener) {
        this.adListener = adListener;
    }

    public AdEventListener getAdListener() {
        return adListener;
    }

    public void load() {
        slot = new AdSlotState();
        condition = new BasicAdCondition();
        positionConfig = findPositionConfig(JsonConfigHelper.getConfig(), getPositionId());
        if (!loadNext() && adListener != null) {
            adListener.onAdFailed("no ad for position " + getPositionId());
        }
    }

    /**
     * Starts the loader of the next item that AdLoaderFactory gives one for; false when no item is left.
     */
    public boolean loadNext() {
        List<PositionConfigBean.PositionConfigItem> items = positionConfig == null ? null : positionConfig.items;
        while (items != null && slot.index < items.size()) {
            PositionConfigBean.PositionConfigItem item = items.get(slot.index++);
            AdLoaderFactory.LoadParams params = new AdLoaderFactory.LoadParams();
            params.context = activity;
            params.sourceKey = item.getAdId();
            params.slotKey = getPositionId();
            params.mustFill = isFillMode();
            params.config = positionConfig;
            params.request = adRequest;
            params.handler = this;
            params.startTime = System.currentTimeMillis();
            AdRequestContext.AdRequestData data = new AdRequestContext.AdRequestData();
            data.priority = slot.index;
            data.sequence = slot.index;
            AdLoaderFactory.LoadResult result = AdLoaderFactory.requestAd(params, item, data, condition);
            if (result.loader != null) {
                slot.configItem = item;
                slot.loader = result.loader;
                result.loader.loading = true;
                result.loader.loadAd();
                return true;
            }
            log(result.message);
        }
        slot.finished.set(true);
        return false;
    }

    public void show(Activity activity) {
        AdLoader loader = slot.loader;
        if (loader == null) {
            if (adListener != null) {
                adListener.onAdShowFailed();
            }
            return;
        }
        loader.showAd(activity);
    }

    /** Counts the request (mget) of this position. */
    public void trackMGet() {
        StatTracker.track("ad_mget", "position", getPositionId());
    }

    public boolean isCacheMode() {
        return mode == MODE_CACHE;
    }

    public boolean isPreloadMode() {
        return mode == MODE_PRELOAD;
    }

    public boolean isFillMode() {
        return mode == MODE_FILL;
    }

    public boolean isRetryMode() {
        return mode == MODE_RETRY;
    }

    public boolean isBackupMode() {
        return mode == MODE_BACKUP;
    }

    public int getAdType() {
        return positionConfig == null ? 0 : positionConfig.adType;
    }

    public SourceState getSourceState(String sourceKey) {
        SourceState state = sourceStates.get(sourceKey);
        if (state == null) {
            state = new SourceState();
            sourceStates.put(sourceKey, state);
        }
        return state;
    }

    public Double getEcpm() {
        return ecpm;
    }

    public String getPositionId() {
        return adRequest.adUnitId;
    }

    public AdDisplayInfo getDisplayInfo() {
        return displayInfo;
    }

    public AdCallback getCallback() {
        return callback;
    }

    /** The activity the handler was made for. */
    public Activity getActivity() {
        return activity;
    }

    /** The current loader. */
    public AdLoader getCurrentLoader() {
        return slot.loader;
    }

    /** Logs a line about this handler. */
    public void log(String message) {
        AdLog.log(getPositionId() + " " + message);
    }

    /** The sequence of the current loader's item in the position's config. */
    public Object getSequence() {
        return slot.index;
    }

    private static PositionConfigBean findPositionConfig(String configList, String positionId) {
        if (configList == null || configList.isEmpty() || positionId == null) {
            return null;
        }
        JSONObject positions = JSON.parseObject(configList).getJSONObject(KEY_AD_POSITIONS);
        return positions == null ? null : positions.getObject(positionId, PositionConfigBean.class);
    }

    /** Whether a source's ad was loaded by a preload. */
    public static class SourceState {
        public boolean preloaded;

        public boolean isPreloaded() {
            return preloaded;
        }
    }
}
