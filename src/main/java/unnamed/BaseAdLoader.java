package unnamed;

import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * The base of the Baidu loaders: their request parameters, the ECPM Baidu bids, what a lost bidding
 * tells Baidu, and how a failed load's ad is let go.
 */
public abstract class BaseAdLoader extends AdLoader {
    /** The loss reason a lost bidding reports: outbid by a higher price. */
    public static final String LOSS_REASON_PRICE = "203";
    /** The tag of this loader's log lines. */
    public final String logTag = getClass().getSimpleName();

    public BaseAdLoader(Context context, AdConfig adConfig, PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdEventListener adEventListener, AdCallback adCallback, String slotKey) {
        super(context, adConfig, positionConfigItem, adEventListener, adCallback, slotKey);
    }

    public abstract AdSourceType getSourceType();

    /** The network's ad object behind the loader's ad. */
    public abstract Object getRawAd() throws Throwable;

    /** Whether the network bids a price for this slot; the loaders that bid say so. */
    public boolean isBiddingSupported() {
        return false;
    }

    /** Loaded and not shown yet. */
    public boolean isAdReady() {
        return adLoadedTime > 0 && !shown;
    }

    public RequestParameters.Builder createRequestBuilder() {
        return new RequestParameters.Builder();
    }

    /** Baidu's ECPM level as a price; 0 when it gives none. */
    public double convertEcpm(String ecpmLevel) {
        try {
            return Double.parseDouble(ecpmLevel);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** The price the network bid becomes the item's ecpm, which the handler takes when the ad loads. */
    public void reportEcpm(double ecpm) {
        positionConfigItem.thirdEcpm = ecpm;
    }

    /** Lets the network's ad go after a failure. */
    public void releaseAd() {
        onDestroy();
    }

    /** Releases the network's ad; loaders that hold one override it. */
    public void onDestroy() {
    }

    /** The loader lost the bidding to the winner; the loader tells its network. */
    public void onBiddingFail(AdLoader winner) {
        AdLog.log(logTag + " " + positionId + " lost the bidding to " + winner.positionId);
    }

    public String biddingFailCode() {
        return LOSS_REASON_PRICE;
    }

    /** What the network hears of the winner: its price and its network. */
    public HashMap<String, Object> buildBiddingFailInfo(AdLoader winner) {
        HashMap<String, Object> info = new HashMap<>();
        info.put("ecpm", winner.positionConfigItem.getThirdEcpm());
        info.put("adn", winner.sourceConfig.getSourceType());
        return info;
    }
}
