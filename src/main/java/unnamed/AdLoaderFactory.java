/*
 * Builds and vets ad loaders for one configured ad source of a position. requestAd unpacks
 * LoadParams and the handler, then runs gates in a fixed order: an optional AdCondition block, a
 * cache-mode eCPM comparison, loader creation, a must-fill check and a show-count cap. loadAd
 * looks up the platform's AdConfig, gets a loader from createAdLoader, and copies the request,
 * handler, timing, priority and load-record data onto it. createAdLoader picks a DirectAdLoader, a
 * loader from LoaderRegistry, or a FallbackAdLoader. LoadResult carries either the vetted loader
 * or a message explaining why no loader was produced.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

public class AdLoaderFactory {

    /**
     * Outcome of requestAd: loader is set only when every gate passes; otherwise message explains
     * the rejection, and blocked is true only when the AdCondition blocked the item.
     */
    public static final class LoadResult {
        public AdLoader loader;
        public String message;
        public boolean blocked;
    }

    /**
     * Inputs bundled for requestAd; the slot passed to loadAd comes from handler.getPositionId(),
     * and slotKey is not read there.
     */
    public static final class LoadParams {
        public Context context;
        public String sourceKey;
        public String slotKey;
        public boolean mustFill;
        public PositionConfigBean config;
        public XYAdRequest request;
        public XYAdHandler handler;
        /**
         * Copied onto the loader as adRequestBeginTime.
         */
        public long startTime;
    }

    /**
     * primary wins over secondary, so (true, true) yields a PrimaryLoadStrategy and (false, false)
     * a DefaultLoadStrategy.
     */
    public static LoadStrategy createLoadStrategy(LoadStrategyParams params, boolean primary, boolean secondary) {
        LoadStrategy strategy = primary ? new PrimaryLoadStrategy(params)
                : secondary ? new SecondaryLoadStrategy(params) : new DefaultLoadStrategy(params);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return strategy;
    }

    /**
     * Returns null in two cases: no AdConfig is registered for the item's platform (reported as
     * 501), or createAdLoader fell back to FallbackAdLoader (reported as 502); handler and
     * handler.getSourceState(adId) must be non-null.
     */
    public static AdLoader loadAd(String adId, Context context, PositionConfigBean.PositionConfigItem positionItem, AdDisplayInfo displayInfo, AdCallback adCallback, XYAdRequest request, long adRequestBeginTime, String slotKey, XYAdHandler handler, int priority) {
        String adPlatform = positionItem.getAdPlatform();
        AdConfig config = AdSourceRegistry.getInstance().getConfig(adPlatform);

        if (config == null) {
            AdLog.text("");
            PlaceholderSource placeholder = new PlaceholderSource(adPlatform);
            // The fallback loader over a PlaceholderSource is built only to supply a statistics
            // bean for the 501 report and is then dropped.
            StatisticsReporter.report(new FallbackAdLoader(context, placeholder, positionItem, displayInfo, adCallback, slotKey).getStatisticsAdBean(), 501,
                    AdLog.text(""));
            for (int i = 0; i < 10; i++) {}
            return null;
        }
        AdLoader loader = createAdLoader(context, config, positionItem, displayInfo, adCallback, slotKey);

        loader.adRequest = request;
        loader.adRequestBeginTime = adRequestBeginTime;
        loader.adHandler = handler;

        // Modes are tested in the order cache, preload, fill, retry, backup, so a handler
        // reporting several modes gets the stage of the earliest one; none matching takes the
        // final branch.
        if (handler.isCacheMode()) {
            loader.loadRecord.setStage(AdLog.text(""));
        } else if (loader.adHandler.isPreloadMode()) {
            loader.loadRecord.setStage(AdLog.text(""));
        } else if (loader.adHandler.isFillMode()) {
            loader.loadRecord.setStage(AdLog.text(""));
        } else if (loader.adHandler.isRetryMode()) {
            loader.loadRecord.setStage(AdLog.text(""));
        } else if (loader.adHandler.isBackupMode()) {
            loader.loadRecord.setStage(AdLog.text(""));
        } else {
            loader.loadRecord.setStage(AdLog.text(""));
        }

        // The load record snapshots the handler's identity hash, ad type, this source's preloaded
        // flag and the handler's current eCPM.
        loader.loadRecord.setHandlerId(handler.hashCode());
        loader.loadRecord.adType = loader.adHandler.getAdType();
        loader.loadRecord.preloaded = loader.adHandler.getSourceState(adId).isPreloaded();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        loader.loadRecord.ecpm = loader.adHandler.getEcpm();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        // 设置当前处理广告位key
        loader.sourceKey = adId;
        // 设置当前处理广告优先级
        loader.priority = priority;

        // Setting sourceKey on the statistics bean here means the later 502, 508 and mark-4
        // reports are attributed to this source.
        loader.getStatisticsAdBean().sourceKey = adId;

        // 处理不支持的类型
        if (loader instanceof FallbackAdLoader) {
            // Reached only after all wiring above, so the discarded fallback loader still reports
            // with its sourceKey set.
            StatisticsReporter.report(loader.getStatisticsAdBean(), 502, AdLog.text(""));
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return null;
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return loader;
    }

    /**
     * Never returns null: it tries a DirectAdLoader, then LoaderRegistry, and finally a
     * FallbackAdLoader, which loadAd recognises with instanceof and rejects.
     */
    public static AdLoader createAdLoader(Context context, AdConfig config, PositionConfigBean.PositionConfigItem positionItem, AdEventListener eventListener, AdCallback callback, String slotKey) {
        AdLoader loader;
        String sourceType = config.getSourceType();

        // 检查是否优先使用DirectAdLoader
        DirectAdLoader directLoader = null;
        int adType = positionItem.getAdType();
        // The hash comparison is a cheap pre-check; equals still decides, since different strings
        // can share a hash code.
        boolean shouldUseDirect = sourceType.hashCode() == -2123480495 && sourceType.equals(AdLog.text(""));

        // The direct path applies only to ad type 1; other ad types with the same source type go
        // through LoaderRegistry.
        if (shouldUseDirect && adType == 1) {
            // 使用DirectAdLoader处理直接广告
            directLoader = new DirectAdLoader(context, config, positionItem, eventListener, callback, slotKey);
        }

        String buildBrand = Build.BRAND;
        if (buildBrand.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (directLoader != null) {
            for (int i = 0; i < 10; i++) {}
            return directLoader;
        }

        // 否则，按正常流程创建广告加载器
        loader = LoaderRegistry.INSTANCE.createLoader(context, config, positionItem, eventListener, callback, slotKey);
        if (loader != null) {
            if (buildBrand.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return loader;
        }
        // Used when LoaderRegistry returns null for this config and item.
        AdLoader fallbackLoader = new FallbackAdLoader(context, config, positionItem, eventListener, callback, slotKey);
        for (int i = 0; i < 10; i++) {}
        return fallbackLoader;
    }

    /**
     * Each gate that fails returns at once with a message and a null loader, so later checks and
     * the sequence assignment run only for items that passed the earlier ones.
     */
    public static AdLoaderFactory.LoadResult requestAd(
            LoadParams params,
            PositionConfigBean.PositionConfigItem positionItem,
            AdRequestContext.AdRequestData data,
            @Nullable AdCondition condition
    ) {
        LoadResult result = new LoadResult();
        String adId = params.sourceKey;
        boolean mustFill = params.mustFill;
        Context context = params.context;
        PositionConfigBean configBean = params.config;
        XYAdHandler handler = params.handler;
        String slotId = handler.getPositionId();
        AdDisplayInfo displayInfo = handler.getDisplayInfo();
        AdCallback adCallback = handler.getCallback();
        XYAdRequest xyAdRequest = params.request;
        long adRequestBeginTime = params.startTime;
        int priority = data.priority;
        int sequence = data.sequence;

        // A null condition never blocks.
        if (condition != null && condition.shouldBlock(positionItem)) {
            result.blocked = true;
            result.message = AdLog.text("");
            for (int i = 0; i < 10; i++) {}
            return result;
        }

        // May be null; a null eCPM skips both the cache comparison and the show-count cap.
        Double adEcpm = positionItem.getThirdEcpm();

        // In cache mode a source that cannot beat the handler's eCPM is skipped, ties included:
        // handler 12.0 with source 10.0 or 12.0 is skipped, and source 15.0 continues.
        if (handler.isCacheMode() && handler.getEcpm() != null && adEcpm != null && handler.getEcpm() >= adEcpm) {
            result.message = AdLog.text("") + positionItem.getAdId() + AdLog.text("") + adEcpm + AdLog.text("") + handler.getEcpm() + AdLog.text("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        }

        // 处理不同广告类型的加载器创建
        AdLoader loader = loadAd(adId, context, positionItem, displayInfo, adCallback, xyAdRequest, adRequestBeginTime, slotId, handler, priority);
        // loadAd has already sent its 501 or 502 report, so only the message is set here.
        if (loader == null) {
            result.message = AdLog.text("") + positionItem.getAdPlatform();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return result;
        }
        // Attached to every loader that survives creation, before the must-fill check runs.
        loader.setPositionConfig(configBean);

        // 检查是否符合强制填充
        if (mustFill && !loader.isFillable()) {
            loader.setEnabled(false);
            StatisticsReporter.report(loader.getStatisticsAdBean(), 508, AdLog.text(""));
            result.message = AdLog.text("") + positionItem.getAdPlatform();
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return result;
        }

        AdLog.text("");
        AdLog.text("");
        AdLog.text("");
        AdLog.text("");
        AdLog.text("");
        positionItem.getAdId();

        // 检查是否被拦截
        AdFilter adFilter = new AdFilter();
        adFilter.isPlatformAllowed(positionItem);
        adFilter.isPlatformExcluded(positionItem);
        adFilter.shouldSkip();

        // 检查广告位展示次数上限
        loader.showCountTracked = false;
        AdLog.text("");
        AdLog.text("");
        String recordShowCountKey = positionItem.getRecordShowCountKey();
        // No record key means no show-count cap for this item.
        if (recordShowCountKey == null) {
            AdLog.text("");
            AdLog.text("");
        } else {
            AdLog.text("");
            AdLog.text("");
            int ecpmLimit = configBean.getEcpmLimit();
            AdLog.text("");
            AdLog.text("");
            // Integer.MAX_VALUE from the position config turns the cap off.
            if (ecpmLimit == Integer.MAX_VALUE) {
                AdLog.text("");
                AdLog.text("");
            } else {
                AdLog.text("");
                AdLog.text("");
                AdLog.text("");
                if (adEcpm != null) {
                    // The cap applies only to sources priced at or above the limit: with limit 50,
                    // eCPM 60 checks the count, while eCPM 40 is logged and proceeds uncapped.
                    if (adEcpm >= ecpmLimit) {
                        AdLog.text("");
                        AdLog.text("");
                        int maxShowCount = positionItem.getMaxShowCount();
                        AdLog.text("");
                        AdLog.text("");
                        // Counts are looked up by recordShowCountKey, so items sharing a key share
                        // one count.
                        int existCount = ShowCounterHolder.getInstance().counter.getCount(recordShowCountKey);
                        AdLog.text("");
                        AdLog.text("");
                        loader.showCountTracked = true;
                        // With maxShowCount 3, a stored count of 3 rejects the item and marks its
                        // statistics bean with 4; a count of 2 lets it through.
                        if (existCount >= maxShowCount) {
                            StatisticsReporter.mark(loader.getStatisticsAdBean(), 4);
                            AdLog.text("");
                            AdLog.text("");
                            AdLog.text("");
                            AdLog.text("");
                            AdLog.text("");
                            AdLog.text("");
                            AdLog.text("");
                            AdLog.text("");
                            result.message = AdLog.text("");
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            return result;
                        }
                    } else {
                        AdLogger.report("",
                                "",
                                "",
                                "");
                    }
                } else {
                    AdLog.text("");
                    AdLog.text("");
                }
            }
        }

        AdLog.text("");
        AdLog.text("");
        AdLog.text("");
        AdLog.text("");
        AdLog.text("");
        AdLog.text("");

        // 记录请求序号
        loader.getStatisticsAdBean().setSequence(sequence);
        // Success leaves message null and blocked false.
        result.loader = loader;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Each check shown here returns false on every path.
     */
    public static final class AdFilter {

        public boolean shouldSkip() {
            if (67108864L > AdLogger.logEventToReal("",
                    "")) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }

        public boolean isPlatformExcluded(PositionConfigBean.PositionConfigItem positionItem) {
            AdLog.text("");
            AdLog.text("");

            String adPlatform = positionItem.getAdPlatform();
            positionItem.getAdPositionType();

            if (adPlatform.equals(AdLog.text(""))) {
                AdLog.text("");
                AdLog.text("");
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return false;
            }
            for (int i = 0; i < 10; i++) {}
            return false;
        }

        public boolean isPlatformAllowed(PositionConfigBean.PositionConfigItem positionItem) {
            AdLog.text("");
            AdLog.text("");

            if (positionItem.getAdPlatform().equals(AdLog.text(""))) {
                AdLog.text("");
                AdLog.text("");
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return false;
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return false;
        }
    }
}
