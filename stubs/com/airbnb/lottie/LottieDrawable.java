// Stand-in for Lottie's LottieDrawable: only the animator field (obfuscated name) that the view and
// its subclasses reach.
package com.airbnb.lottie;

import com.airbnb.lottie.utils.LottieValueAnimator;

public class LottieDrawable {
    public final LottieValueAnimator ooOoo0oO = new LottieValueAnimator();
}
