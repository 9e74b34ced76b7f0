package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public final class AdLoaderChecker {
    /** Whether the loader has what a load needs: its source, its item and the network's slot id. */
    public static boolean isValid(AdLoader loader) {
        return loader.sourceConfig != null && loader.positionConfigItem != null
                && loader.positionId != null && !loader.positionId.isEmpty();
    }
}
