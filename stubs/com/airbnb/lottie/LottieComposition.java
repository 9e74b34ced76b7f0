// Stand-in for Lottie's LottieComposition: the frame range and the frame rate read from the JSON.
package com.airbnb.lottie;

/**
 * A Lottie animation as read from its JSON: the frame range and the frame rate.
 */
public class LottieComposition {
    public final float startFrame;
    public final float endFrame;
    public final float frameRate;

    public LottieComposition(float startFrame, float endFrame, float frameRate) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
    }

    /** Milliseconds from the first frame to the last. */
    public long getDuration() {
        return (long) ((endFrame - startFrame) / frameRate * 1000);
    }
}
