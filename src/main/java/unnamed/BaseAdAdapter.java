package unnamed;

import android.app.Activity;
import android.content.Context;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.Map;

/**
 * The base of the GDT loaders: GDT's own values (bid token, video sound, win price) and the steps
 * both GDT loaders take on a load's failure, a show's error and a bidding result.
 */
public abstract class BaseAdAdapter extends AdLoader {
    /** The bid token a bidding answer hands over; without one the ad loads with no token. */
    public String dataParam;
    /** 0 leaves the video's sound as the SDK has it, 1 mutes it, anything else turns it on. */
    public int soundFlag;
    /** The price a win notice sends: the ecpm the loaded ad came with. */
    public int winPrice;
    public boolean loaded;
    public Map<String, Object> extraInfo;
    public String errorMessage;

    public BaseAdAdapter(Context context, AdConfig adConfig, PositionConfigBean.PositionConfigItem item,
                         AdEventListener listener, AdCallback adCallback, String slotKey) {
        super(context, adConfig, item, listener, adCallback, slotKey);
    }

    /** The activity the ad was requested from, or null when it came from another context. */
    public Activity getActivity() {
        return context instanceof Activity ? (Activity) context : null;
    }

    public void setEcpm(int ecpm, String ecpmLevel) {
        winPrice = ecpm;
        AdLog.log(positionId + " ecpm " + ecpm + " level " + ecpmLevel);
    }

    public void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    /** Sends the failure to the loader's statistics: its message and code, and the state it leaves. */
    public void recordFailure(String message, int code, int state) {
        StatisticsReporter.mark(getStatisticsAdBean(), state);
        StatisticsReporter.report(getStatisticsAdBean(), code, message);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** Tells the listener that the show failed, with the error where it takes one. */
    public void reportErrorCode(int code, String message) {
        if (adListener instanceof ExtendedAdEventListener) {
            ((ExtendedAdEventListener) adListener).onAdShowError(new ErrorInfo(code, message));
        } else if (adListener != null) {
            adListener.onAdShowFailed();
        }
    }

    /** Releases the loaded ad. */
    public void destroyBanner() {
        loaded = false;
    }

    public abstract void notifyWin();

    public abstract void notifyLoss(String adnId, int lossPrice);

    /** The network's raw data of the loaded ad. */
    public abstract Object getExtraInfo2() throws Throwable;

    public abstract boolean isReady();

    public boolean canShow() {
        return isReady();
    }

    public boolean canExpose() {
        return isReady();
    }
}
