package com.lorvaria.home.fragment;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorvaria.cleaner.R;

import unnamed.HomeFragmentObserver;
import unnamed.LiveDataBus;
import unnamed.RefreshCallback;

/**
 * The home page: the app's name and when it was last refreshed. A string posted on the bus under
 * REFRESH_KEY refreshes it.
 */
public class HomeFragment extends Fragment {
    public static final String REFRESH_KEY = "home_refresh";

    /** When the page was last refreshed, in milliseconds. */
    public long lastTime;
    public RefreshCallback listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        TextView status = view.findViewById(R.id.home_status);
        listener = () -> status.setText(getString(R.string.home_refreshed_at,
                DateFormat.getTimeFormat(requireContext()).format(lastTime)));
        LiveDataBus.observeString(REFRESH_KEY, getViewLifecycleOwner(), new HomeFragmentObserver(this));
    }
}
