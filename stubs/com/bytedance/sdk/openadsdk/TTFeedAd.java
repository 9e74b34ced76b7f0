// Stand-in for Pangle's feed ad: a native ad from a feed load.
package com.bytedance.sdk.openadsdk;

public class TTFeedAd extends TTNativeAd {

    TTFeedAd(AdSlot slot, int index) {
        super(slot, index);
    }
}
