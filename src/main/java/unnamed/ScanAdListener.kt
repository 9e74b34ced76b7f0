/*
 * Ties ad callbacks to a ScanResultActivity. A click, a close or a show failure finishes the
 * activity. A load failure only sets adLoadFailed and leaves the activity open. Started, prepared
 * and skipped-video defer to the base class, and the other callbacks do nothing or only log.
 */
package unnamed

import com.lorvaria.base.utils.LogUtils
import com.image.scanner.ScanResultActivity

class ScanAdListener(val activity: ScanResultActivity) : AdListenerBase() {
    override fun onAdStarted() {
        super.onAdStarted()
    }

    override fun onAdShowed() {
    }

    override fun onAdClicked() {
        LogUtils.logd("30022:--onAdClicked")
        activity.finish()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        LogUtils.logd("30022:--onAdClosed")
        activity.finish()
    }

    override fun onAdFailed(msg: String) {
        LogUtils.logd("30022:--onAdFailed")
        activity.adLoadFailed = true
    }

    override fun onAdLoaded() {
        LogUtils.logd("30022:--onAdLoaded")

    }

    override fun onAdPrepared() {
        super.onAdPrepared()
    }

    override fun onSkippedVideo() {
        super.onSkippedVideo()
    }

    override fun onVideoFinish() {
    }

    override fun onAdShowFailed() {
        LogUtils.logd("30022:--onAdShowFailed")
        activity.finish()
    }
}
