// Stand-in for Baidu's native ad manager: a feed load answers one NativeResponse built from the ad place id.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        // Answers from the ad place id alone on the main looper, while Baidu's SDK requests ads
        // over the network.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adPlaceId)) {
                listener.onNativeFail(400, "stand-in: empty ad place id");
            } else {
                listener.onNativeLoad(Collections.singletonList(new NativeResponse(adPlaceId, RequestParameters.actionType(parameters))));
            }
        });
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> responses);

        void onNativeFail(int code, String message);
    }
}
