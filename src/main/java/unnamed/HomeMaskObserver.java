/*
 * Observer for the home screen that, when the observed value is true, records a stat event and
 * shows the activity's start guide view if it exists.
 */
package unnamed;

import android.os.Build;

import androidx.lifecycle.Observer;

import com.lorvaria.cleaner.home.HomeActivity;
import com.lorvaria.cleaner.view.guideview.HomeStartGuideView;

public class HomeMaskObserver implements Observer {
    public final HomeActivity activity;

    public HomeMaskObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object aBoolean) {
        // The value is cast to Boolean and unboxed in showMaskGuide, so a null value throws
        // NullPointerException.
        showMaskGuide((Boolean) aBoolean);

        
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
    }

    public void showMaskGuide(Boolean showMask) {
        if (showMask){
            StatTracker.track("Mask", "activity_state", "\u906e\u7f69\u5c55\u793a");
            HomeStartGuideView guideView = activity.guideView;
            // The guide view may be null, so show is called only when it is set.
            if (guideView != null) {
                guideView.show();
            }

            
            for (int i = 0; i < 10; i++) {
            }
        }


        if (Math.floorDiv(12,10) >= 0){

        }
        else {
            System.out.println("no, I am going to eat launch");
        }

    }
}
