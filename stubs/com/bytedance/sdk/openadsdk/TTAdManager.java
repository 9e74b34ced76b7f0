// Stand-in for Pangle's ad manager: its loader answers from the slot (loaded for a non-empty code id) and its bidding token names the slot.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

public class TTAdManager {

    TTAdManager() {
    }

    /** Loads answer on the main looper: adCount ads, or onError(400, …) for an empty code id. */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
                answer(slot, listener, () -> listener.onNativeAdLoad(ads(slot, i -> new TTNativeAd(slot, i))));
            }

            @Override
            public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
                answer(slot, listener, () -> listener.onFeedAdLoad(ads(slot, i -> new TTFeedAd(slot, i))));
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
                answer(slot, listener, () -> {
                    TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot);
                    listener.onFullScreenVideoAdLoad(ad);
                    listener.onFullScreenVideoCached();
                    listener.onFullScreenVideoCached(ad);
                });
            }

            @Override
            public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
                answer(slot, listener, () -> {
                    TTRewardVideoAd ad = new TTRewardVideoAd(slot);
                    listener.onRewardVideoAdLoad(ad);
                    listener.onRewardVideoCached();
                    listener.onRewardVideoCached(ad);
                });
            }
        };
    }

    /** "" for an empty code id, else a token naming the slot and ad type. */
    public String getBiddingToken(AdSlot slot, boolean isRewarded, int adType) {
        if (slot == null || TextUtils.isEmpty(slot.codeId)) {
            return "";
        }
        return "stand-in-token:" + slot.codeId + ":" + isRewarded + ":" + adType;
    }

    private static void answer(AdSlot slot, TTAdNative.CommonListener listener, Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(slot.codeId)) {
                listener.onError(400, "stand-in: empty code id");
            } else {
                loaded.run();
            }
        });
    }

    private static <T> List<T> ads(AdSlot slot, IntFunction<T> make) {
        List<T> ads = new ArrayList<>();
        for (int i = 0; i < slot.adCount; i++) {
            ads.add(make.apply(i));
        }
        return ads;
    }
}
