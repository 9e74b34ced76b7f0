package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * The app download listener the Pangle video loaders give their ads.
 */
public class AdDownloadListener implements TTAppDownloadListener {
}
