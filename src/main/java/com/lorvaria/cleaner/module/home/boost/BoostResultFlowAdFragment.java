/*
 * Inflates the boost result layout and gives its ripple button a UsageAccessClickListener built on
 * this fragment. It starts the ripple as soon as the view exists.
 */
package com.lorvaria.cleaner.module.home.boost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorvaria.base.view.RippleButtonView;
import com.lorvaria.cleaner.R;

import unnamed.UsageAccessClickListener;

/**
 * The boost result: its rippling button opens the usage-access settings.
 */
public class BoostResultFlowAdFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.fragment_boost_result_flow_ad, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The view with the id boost_usage_access must be a RippleButtonView, or this assignment
        // throws ClassCastException.
        RippleButtonView usageAccessButton = view.findViewById(R.id.boost_usage_access);
        usageAccessButton.setOnClickListener(new UsageAccessClickListener(this));
        usageAccessButton.rippleAnimation.playAnimation();
    }
}
