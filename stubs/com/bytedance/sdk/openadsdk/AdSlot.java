// Stand-in for Pangle's ad request: the code id, ad count, user id and media extra that the stand-in ads answer from.
package com.bytedance.sdk.openadsdk;

import java.util.HashMap;
import java.util.Map;

public class AdSlot {
    final String codeId;
    final int adCount;
    final String userId;
    final String mediaExtra;

    AdSlot(Builder builder) {
        codeId = builder.codeId;
        adCount = Math.max(1, builder.adCount);
        userId = builder.userId;
        mediaExtra = builder.mediaExtra;
    }

    Map<String, Object> mediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("code_id", codeId);
        info.put("media_extra", mediaExtra);
        return info;
    }

    public static class Builder {
        private String codeId;
        private int adCount = 1;
        private String userId;
        private String mediaExtra;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            this.mediaExtra = mediaExtra;
            return this;
        }

        /**
         * These builder setters ignore their arguments here, while Pangle's AdSlot keeps the bid,
         * sizes, ad type and orientation for the request.
         */
        public Builder withBid(String bidAdm) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setNativeAdType(int nativeAdType) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder supportRenderControl() {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
