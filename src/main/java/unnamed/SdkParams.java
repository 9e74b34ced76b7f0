/*
 * Carries the SDK's start-up values as one immutable record with many positional components, most
 * of them untyped and unnamed. A separate mutable Builder collects the values that are set one by
 * one, with paired *Set flags for some of them. Static methods give the defaults of five boolean
 * settings.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The SDK's start-up parameters, as AppInitModule builds them; unnamed components are the ones it
 * leaves empty.
 */
public record SdkParams(
        int netMode, boolean debug, Object arg3, String appKey, String versionName, String platformId,
        String oaid, String adConfigKey, Object arg9, Object arg10, String appChannel, Object arg12,
        String appName, Object arg14, String extraKey, int appVersionCode, int arg17, String extraParam,
        String buildFlavor, ModuleConfig moduleConfig, ChannelConfig channelConfig, Object arg22,
        Object arg23, String extraConfig, Object arg25, String configTag, Object arg27, String productId,
        Object arg29, Object arg30, Object arg31, Object arg32, Object arg33, Object arg34, Object arg35,
        Object arg36, boolean allowSkip, String firstLabel, String secondLabel, Object arg40, Object arg41,
        boolean arg42, boolean arg43, Object arg44, Object arg45, Object arg46, Object arg47, Object arg48,
        boolean arg49, Object arg50, Object arg51, String shareKey, Object arg53, boolean arg54,
        boolean logEnabled, int arg56, boolean preloadEnabled, boolean arg58, Object arg59, boolean arg60,
        int arg61, Object arg62, Class<?> mainActivityClass, Object arg64, Object arg65,
        LaunchConfig launchConfig, Object arg67, Object arg68, Object arg69, Object arg70, Object arg71,
        Object arg72, Object arg73, boolean arg74, int channelMatched, List<String> tagList, int arg77,
        Object arg78, boolean lazyLoad, boolean cacheEnabled, boolean arg81, Map<String, List<String>> extras) {

    /**
     * These are the defaults for allowSkip, logEnabled, preloadEnabled, lazyLoad and cacheEnabled;
     * only skipping and lazy loading are on by default.
     */
    public static boolean defaultAllowSkip() {
        return true;
    }

    public static boolean defaultLogEnabled() {
        return false;
    }

    public static boolean defaultPreload() {
        return false;
    }

    public static boolean defaultLazyLoad() {
        return true;
    }

    public static boolean defaultCache() {
        return false;
    }

    /** The defaults need no further check. */
    public static void checkDefaults() {
    }

    /** The extras need no further check. */
    public static void checkExtras() {
    }

    /**
     * Returns the productId component under a second accessor name, alongside the record's own
     * productId().
     */
    public String getPrdId() {
        return productId;
    }

    /** The values AppInitModule sets one by one; a *Set flag tells that its value was set. */
    public static class Builder {
        public boolean debug;
        public int netMode;
        /**
         * Tells a zero that was set apart from no value at all, since the int netMode reads 0 in
         * both cases.
         */
        public boolean netModeSet;
        public String appKey;
        public String productId;
        public String oaid;
        public String platformId;
        public String appChannel;
        public String extraKey;
        public int appVersionCode;
        public String appName;
        public String buildFlavor;
        public String configTag;
        public ChannelConfig channelConfig;
        public Class<?> mainActivityClass;
        public boolean allowSkip;
        /**
         * Needed because the allowSkip field starts false while its default is true, so false
         * alone cannot show whether the value was set.
         */
        public boolean allowSkipSet;
        public boolean logEnabled;
        public boolean logEnabledSet;
        public ModuleConfig moduleConfig;
        public String shareKey;
        public int channelMatched;
        public boolean channelMatchedSet;
        public LaunchConfig launchConfig;
        public List<String> tagList;
        public boolean preloadEnabled;
        public boolean preloadEnabledSet;
        public boolean cacheEnabled;
        public boolean cacheEnabledSet;
        /**
         * Like allowSkip, lazyLoad defaults to true, so only lazyLoadSet shows that an explicit
         * false was given.
         */
        public boolean lazyLoad;
        public boolean lazyLoadSet;
        public String versionName;
        public String adConfigKey;
        public String extraParam;
        public String extraConfig;
        /**
         * appId, mediaId, serverHost and showLog match no record component; they are filled
         * through the setters below, or directly, since every field is public.
         */
        public String appId;
        public String mediaId;
        public String serverHost;
        /**
         * showLog is separate from logEnabled and has no *Set flag of its own.
         */
        public boolean showLog;

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setMediaId(String mediaId) {
            this.mediaId = mediaId;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public void setServerHost(String serverHost) {
            this.serverHost = serverHost;
        }

        public void setShowLog(boolean showLog) {
            this.showLog = showLog;
        }
    }
}
