package unnamed;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

/**
 * Takes Kuaishou's answer to a reward video load: keeps the ad on the presenter and tells its listener.
 */
public class AdLoadCallback implements KsLoadManager.RewardVideoAdListener {
    private final KsRewardVideoPresenter presenter;

    public AdLoadCallback(KsRewardVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        presenter.reportLoadError(code + " " + message);
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
        if (ads == null || ads.isEmpty()) {
            onError(-1, "no ad");
            return;
        }
        presenter.rewardVideoAd = ads.get(0);
        if (presenter.adListener != null) {
            presenter.adListener.onAdLoaded();
        }
    }
}
