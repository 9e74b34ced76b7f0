package com.xiang.yun.major.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The config of one ad position: its ad type and the network slots (items) tried for it, in order.
 */
public class PositionConfigBean {
    public String positionId;
    public String positionName;
    public int adType;
    /** Items at or above this ecpm count their shows against their cap; MAX_VALUE means no cap. */
    public int ecpmLimit = Integer.MAX_VALUE;
    public List<PositionConfigItem> items = new ArrayList<>();

    public int getEcpmLimit() {
        return ecpmLimit;
    }

    /**
     * One network slot of a position.
     */
    public static class PositionConfigItem {
        public int adPositionType;
        /** The network (ad source) name, as the source's AdConfig is registered under. */
        public String adPlatform;
        public int adType;
        public Double thirdEcpm;
        /** The network's own slot id. */
        public String adId;
        public String recordShowCountKey;
        public int maxShowCount;

        public int getAdPositionType() {
            return adPositionType;
        }

        public String getAdPlatform() {
            return adPlatform;
        }

        public int getAdType() {
            return adType;
        }

        public Double getThirdEcpm() {
            return thirdEcpm;
        }

        public String getAdId() {
            return adId;
        }

        public String getRecordShowCountKey() {
            return recordShowCountKey;
        }

        public int getMaxShowCount() {
            return maxShowCount;
        }
    }
}
