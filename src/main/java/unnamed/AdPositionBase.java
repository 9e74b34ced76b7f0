package unnamed;

import android.app.Activity;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * An ad position with a loader for each item of its config, in order; the first starts at once and
 * the current one serves the position. When it has no loader, the controller (another position)
 * answers for it.
 */
public abstract class AdPositionBase {
    public final String positionName;
    public final String positionId;
    public String logText;
    public final StringBuilder logBuilder = new StringBuilder();
    public AdPositionBase controller;
    public final List<AdLoader> loaders = new ArrayList<>();
    public int current;

    public AdPositionBase(AdPositionConfig positionConfig, PositionConfigBean bean) {
        this.positionName = bean.positionName;
        this.positionId = bean.positionId;
        for (PositionConfigBean.PositionConfigItem item : bean.items) {
            AdConfig source = AdSourceRegistry.getInstance().getConfig(item.getAdPlatform());
            LoaderState state = new LoaderState();
            state.loader = source == null ? null
                    : LoaderRegistry.INSTANCE.createLoader(AppContextHolder.context, source, item, state, null, positionId);
            if (state.loader != null) {
                loaders.add(state.loader);
            }
        }
        if (!loaders.isEmpty()) {
            loadAd(loaders.get(0), false);
        }
    }

    /**
     * A loader's own events keep its state: loaded is ready, shown is used up, failed starts the next.
     * The loaders take their listener for an extended one; its events change no state.
     */
    private class LoaderState extends AdListenerBase implements ExtendedAdEventListener {
        AdLoader loader;

        @Override
        public void onAdLoaded() {
            loader.markLoaded();
        }

        @Override
        public void onAdShowed() {
            loader.markShown();
        }

        @Override
        public void onAdFailed(String message) {
            loader.markLoadFailed();
            AdLoader next = loader == findLoader(false) ? findNextLoader(true) : null;
            if (next != null) {
                startLoader(next);
            }
        }

        @Override
        public void onAdShowError(ErrorInfo error) {
        }

        @Override
        public void onRewardFailed(ErrorInfo error) {
        }

        @Override
        public void onExtraReward(ExtraRewardEvent event) {
        }
    }

    /** The current loader, or null when there is none (or it is disabled and enabledOnly is set). */
    public AdLoader findLoader(boolean enabledOnly) {
        return find(current, enabledOnly);
    }

    /** The first loader after the current one (enabled, when enabledOnly is set). */
    public AdLoader findNextLoader(boolean enabledOnly) {
        for (int i = current + 1; i < loaders.size(); i++) {
            AdLoader loader = find(i, enabledOnly);
            if (loader != null) {
                return loader;
            }
        }
        return null;
    }

    private AdLoader find(int index, boolean enabledOnly) {
        if (index >= loaders.size()) {
            return null;
        }
        AdLoader loader = loaders.get(index);
        return !enabledOnly || loader.enabled ? loader : null;
    }

    /** Starts the loader again, unless retry is set and it is still loading. */
    public void loadAd(AdLoader loader, boolean retry) {
        if (retry && loader.loading) {
            return;
        }
        loader.loading = true;
        loader.failed = false;
        loader.shown = false;
        loader.loadAd();
    }

    /** Makes the loader the current one and starts it. */
    public void startLoader(AdLoader loader) {
        current = loaders.indexOf(loader);
        logBuilder.append(logText).append(loader.positionId);
        loadAd(loader, false);
    }

    public abstract boolean isAdReady();

    public abstract void showAd(Activity activity, int param);

    public abstract boolean canShow();
}
