/*
 * When run, tells the captured NewJunkScanFinishView that scanning has finished by calling
 * onScanFinished. A null view given to the constructor makes run throw before that call.
 */
package unnamed;

import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.view.NewJunkScanFinishView;

import kotlin.jvm.internal.Intrinsics;

public final class ScanFinishRunnable implements Runnable {

    public final NewJunkScanFinishView view;

    public ScanFinishRunnable(NewJunkScanFinishView newJunkScanFinishView) {
        this.view = newJunkScanFinishView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NewJunkScanFinishView view = this.view;
        Intrinsics.checkNotNullParameter(view, "this$0");
        view.onScanFinished();
    }
}
