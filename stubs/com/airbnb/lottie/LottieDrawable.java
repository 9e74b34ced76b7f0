// Stand-in for Lottie's LottieDrawable: only the animator field that the view and its subclasses
// reach.
package com.airbnb.lottie;

import com.airbnb.lottie.utils.LottieValueAnimator;

public class LottieDrawable {
    public final LottieValueAnimator animator = new LottieValueAnimator();
}
