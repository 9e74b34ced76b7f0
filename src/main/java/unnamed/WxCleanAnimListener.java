/*
 * Waits for an animation to end, then writes the byte count as whole megabytes into the fragment's
 * size text through a string resource.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.wxclean.WxCleanMiniFragment;

/**
 * Shows the cleanable size, in MB, on the card when its animation ends.
 */
public final class WxCleanAnimListener extends AnimatorListenerAdapter {
    public final long size;
    public final WxCleanMiniFragment fragment;

    public WxCleanAnimListener(long size, WxCleanMiniFragment fragment) {
        this.size = size;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Integer division rounds down: 5,767,168 bytes is 5.5 MB and shows as 5, and anything
        // under 1,048,576 bytes shows as 0.
        fragment.sizeView.setText(fragment.sizeView.getContext().getString(R.string.wx_clean_size, size / 1024 / 1024));
    }
}
