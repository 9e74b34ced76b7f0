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
    public static final String TAG = "WxCleanMiniFragment";

    /** The animations' time unit, in milliseconds. */
    public long delay = 500L;
    public TextView sizeView;
    private ObjectAnimator animator1;
    private ObjectAnimator animator2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wx_clean_mini, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        sizeView = view.findViewById(R.id.wx_clean_size);
        animator1 = ObjectAnimator.ofFloat(view.findViewById(R.id.wx_clean_icon), View.ROTATION, 0f, 360f);
        animator2 = ObjectAnimator.ofFloat(sizeView, View.ALPHA, 0f, 1f);
        view.post(new WxCleanAnimateTask(this));
    }

    public ObjectAnimator getAnimator1() {
        return animator1;
    }

    public ObjectAnimator getAnimator2() {
        return animator2;
    }
}
