/*
 * Turns any observed change into a throttled refresh of the home fragment; the changed value
 * itself is ignored.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.lorvaria.home.fragment.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragmentObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, AdLog.text(""));
        // refresh at most once every 3 seconds
        if (System.currentTimeMillis() - homeFragment.lastTime < 3000) {
            return;
        }
        // The timestamp lives on the fragment, so every observer of that fragment shares one
        // 3-second window. For example, changes at 0 s and 2 s give one refresh, and a third
        // change at 3.5 s gives another.
        homeFragment.lastTime = System.currentTimeMillis();
        RefreshCallback refreshCallback = homeFragment.listener;
        // With no listener set, the change is dropped, but lastTime has still been updated.
        if (refreshCallback != null) {
            refreshCallback.onRefresh();
        }
    }

    public HomeFragmentObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
