package com.xiang.yun.common.base.common.ad;

/**
 * An ad request for one of the app's ad positions (its AD_UNIT_ID).
 */
public class XYAdRequest {
    public final String adUnitId;

    public XYAdRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
