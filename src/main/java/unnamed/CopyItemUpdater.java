/*
 * Refreshes a copy row of the debug view from its model: when update runs, the title and value
 * text views are filled from the model's setting. The view and model are fixed at construction, so
 * one updater serves one row.
 */
package unnamed;

import com.xiang.yun.debugtools.model.subitem.DebugModelItem;
import com.xiang.yun.debugtools.model.subitem.DebugModelItemCopyFac;
import com.xiang.yun.debugtools.view.CopyItemView;

import java.io.Serializable;

public final class CopyItemUpdater implements DebugModelItemCopyFac.DebugModelItemCopy.UpdateListener, Serializable {

    public final CopyItemView itemView;

    public final DebugModelItemCopyFac.DebugModelItemCopy copyModel;

    public CopyItemUpdater(CopyItemView copyItemView, DebugModelItemCopyFac.DebugModelItemCopy copyModel) {
        this.itemView = copyItemView;
        this.copyModel = copyModel;
    }

    @Override
    public final void update() {
        // The setting is cast to ISettingCopy for each text, so a model whose setting has another
        // type throws ClassCastException before either text is set.
        DebugModelItem item = copyModel;
        itemView.titleText.setText(((DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy) item.getIDebugModelItemSetting())
                .showTitle());
        itemView.valueText.setText(((DebugModelItemCopyFac.DebugModelItemCopy.ISettingCopy) item.getIDebugModelItemSetting())
                .defaultValue());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }
}
