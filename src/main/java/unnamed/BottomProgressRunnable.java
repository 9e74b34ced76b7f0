/*
 * Paints the child view with id item_line2 inside the captured BottomProgressView white each time
 * run is called.
 */
package unnamed;

import android.graphics.Color;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.newfunction.view.BottomProgressView;

import kotlin.jvm.internal.Intrinsics;

public final class BottomProgressRunnable implements Runnable {

    public final BottomProgressView view;

    public BottomProgressRunnable(BottomProgressView bottomProgressView) {
        this.view = bottomProgressView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BottomProgressView view = this.view;
        // Throws if the constructor was given a null view, before any child view is looked up.
        Intrinsics.checkNotNullParameter(view, "this$0");
        view.findCachedViewById(R.id.item_line2).setBackgroundColor(Color.WHITE);
        for (int i = 0; i < 10; i++) {
        }
    }
}
