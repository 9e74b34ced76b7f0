/*
 * A compound button that inflates a text label and a Lottie ripple into itself. It sets the
 * label's text and colour from XML attributes, and loads a ripple animation file set to loop
 * endlessly from its start. Callers reach the label through getTvBtn or the public fields, and
 * start the ripple themselves.
 */
package com.lorvaria.base.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvaria.base.R;

import unnamed.AnimationHelper;

public class RippleButtonView extends LinearLayout {
    public TextView tvBtn;
    public SecurityLottieAnimationView rippleAnimation;
    public View contentView;

    public String text;
    public int textColor;

    public RippleButtonView(@NonNull Context context) {
        this(context, null);
    }

    public RippleButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleButtonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this as root, the layout's views are attached to this LinearLayout and the call
        // returns this, so contentView is the view itself.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_ripple_buttom_view, this);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float scale = dm.density;

        // attrs is null when built from code through the one-argument constructor. The colour then
        // falls back to white and the text to null.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.RippleButtonView);
        textColor = array.getColor(R.styleable.RippleButtonView_rbv_text_color, Color.WHITE);
        text = array.getString(R.styleable.RippleButtonView_rbv_text);
        // The TypedArray is returned for reuse here and must not be read afterwards.
        array.recycle();

        // The ripple is a SecurityLottieAnimationView, so its version-gated playback and listener
        // handling apply to this button.
        rippleAnimation = contentView.findViewById(R.id.lav_ripple);
        tvBtn = contentView.findViewById(R.id.tv_btn);
        tvBtn.setText(text);
        tvBtn.setTextColor(textColor);
        AnimationHelper.setAnimation(rippleAnimation, "common_ripple_btn.json");
        // The ripple repeats forever, restarting from its first frame each pass. It is not started
        // here.
        rippleAnimation.setRepeatCount(ValueAnimator.INFINITE);
        rippleAnimation.setRepeatMode(ValueAnimator.RESTART);
    }

    /**
     * Returns the label so callers can change its text or listeners.
     */
    public TextView getTvBtn() {
        TextView view = tvBtn;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return view;
    }
}
