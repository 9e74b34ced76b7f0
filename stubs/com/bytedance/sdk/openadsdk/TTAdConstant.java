// Stand-in for Pangle's constants: the show scene of a full-screen video.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
