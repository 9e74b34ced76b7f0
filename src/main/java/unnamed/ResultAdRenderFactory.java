package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;

import com.lorvaria.cleaner.module.home.resultpage.view.ResultAdStyle;
import com.xiang.yun.component.views.style.INativeAdRender;
import com.xiang.yun.component.views.style.INativeAdRenderFactory;

public final class ResultAdRenderFactory implements INativeAdRenderFactory {
    /**
     * The factory keeps no state, so this single instance serves all callers.
     */
    public static final ResultAdRenderFactory instance = new ResultAdRenderFactory();

    @Override
    public final INativeAdRender getNativeAdRender(int i, Context context, ViewGroup viewGroup, BidResultHolder bidResultHolder) {
        // A fresh renderer is made per call, so renderers from this factory never share a view.
        ResultAdStyle resultAdStyle = new ResultAdStyle(context, viewGroup);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return resultAdStyle;
    }
}
