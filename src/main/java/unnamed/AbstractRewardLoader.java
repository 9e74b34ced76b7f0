package unnamed;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * The base of the Kuaishou reward loaders: the load through Kuaishou's load manager and the video's sound.
 */
public abstract class AbstractRewardLoader extends AdLoader {
    /** 0 leaves the video's sound as the SDK has it, 1 mutes it, anything else turns it on. */
    public int soundFlag;

    public AbstractRewardLoader(Context context, AdConfig adConfig, PositionConfigBean.PositionConfigItem item,
                                AdEventListener listener, AdCallback adCallback, String slotKey) {
        super(context, adConfig, item, listener, adCallback, slotKey);
    }

    /** Loads a reward video for the slot id (Kuaishou's are numbers); the callback gets the answer. */
    public void registerAdLoader(AdLoadCallback callback) {
        long posId;
        try {
            posId = Long.parseLong(positionId);
        } catch (NumberFormatException e) {
            callback.onError(-1, "bad slot id " + positionId);
            return;
        }
        KsAdSDK.getLoadManager().loadRewardVideoAd(new KsScene.Builder(posId).build(), callback);
    }

    public void recordShowError(String message) {
        AdLog.log(positionId + " show error " + message);
    }

    public abstract boolean isReady();

    public abstract boolean isAvailable();

    /** The network's raw data of the loaded ad. */
    public abstract Object getAdInfo() throws Throwable;
}
