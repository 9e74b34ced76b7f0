package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Follows the app download a Pangle video ad starts.
 */
public class AdDownloadListener implements TTAppDownloadListener {
}
