/*
 * Forwards item clicks from a BaseQuickAdapter to a ModularUiAdapter's itemClickCallback, passing
 * the clicked ModularInner and its position.
 */
package unnamed;

import android.view.View;

import com.blizzard.toolmodularui.adapter.ModularUiAdapter;
import com.blizzard.toolmodularui.bean.ModularInner;
import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModularItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ModularUiAdapter adapter;

    public ModularItemClickListener(ModularUiAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        ModularUiAdapter uiAdapter = this.adapter;
        Object item = baseAdapter.getItem(position);
        // Items that are not ModularInner, null included, are dropped, so clicks on them never
        // reach the callback.
        if (!(item instanceof ModularInner)) {
            item = null;
        }

        ModularInner inner = (ModularInner) item;
        if (inner != null) {
            // The callback is read at click time, so it can be set or replaced after this listener
            // is built; while it is null, clicks are ignored.
            Function2<ModularInner, Integer, Unit> callback = uiAdapter.itemClickCallback;
            if (callback != null) {
                callback.invoke(inner, position);
            }
        }

    }
}
