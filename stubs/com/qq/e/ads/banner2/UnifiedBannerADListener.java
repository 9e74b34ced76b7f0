// Stand-in for GDT's banner ad listener.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onADReceive();

    void onNoAD(AdError error);

    void onADClosed();

    void onADExposure();

    void onADLeftApplication();

    void onADClicked();
}
