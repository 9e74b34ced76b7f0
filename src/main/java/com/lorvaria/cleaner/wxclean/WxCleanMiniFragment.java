/*
 * Inflates the clean card and builds two animators: a full turn of the icon, and a fade of the
 * size text from invisible to opaque. It then posts a WxCleanAnimateTask, which reaches both
 * animators through the getters. Neither animator is started or timed here.
 */
package com.lorvaria.cleaner.wxclean;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorvaria.cleaner.R;

import unnamed.WxCleanAnimateTask;

/**
 * The WeChat clean card: its icon turns while the size fades in, then the size shows.
 */
public class WxCleanMiniFragment extends Fragment {
    /** The animations' time unit, in milliseconds. */
    public long delay = 500L;
    public TextView sizeView;
    private ObjectAnimator iconRotation;
    private ObjectAnimator sizeFadeIn;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wx_clean_mini, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        sizeView = view.findViewById(R.id.wx_clean_size);
        // Rotation goes from 0 to 360 degrees, one full turn.
        iconRotation = ObjectAnimator.ofFloat(view.findViewById(R.id.wx_clean_icon), View.ROTATION, 0f, 360f);
        sizeFadeIn = ObjectAnimator.ofFloat(sizeView, View.ALPHA, 0f, 1f);
        // Posted so the task runs after both animators exist and the view is attached.
        view.post(new WxCleanAnimateTask(this));
    }

    public ObjectAnimator getIconRotation() {
        return iconRotation;
    }

    public ObjectAnimator getSizeFadeIn() {
        return sizeFadeIn;
    }
}
