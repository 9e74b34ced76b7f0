package unnamed;

/**
 * The events that carry details beside AdEventListener's: a show error, a failed reward, an extra reward.
 */
public interface ExtendedAdEventListener extends AdEventListener {
    void onAdShowError(ErrorInfo error);

    void onRewardFailed(ErrorInfo error);

    void onExtraReward(ExtraRewardEvent event);
}
