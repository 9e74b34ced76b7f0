/*
 * Builds a vertical row of two text views and, in setData, hands a CopyItemUpdater made from this
 * row and the item to the item's setUpdateListener, which calls its update() at once.
 */
package com.xiang.yun.debugtools.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiang.yun.debugtools.model.subitem.DebugModelItemCopyFac;

import unnamed.CopyItemUpdater;

/**
 * A debug tools row: a setting's title above its value.
 */
public class CopyItemView extends LinearLayout {
    public final TextView titleText;
    public final TextView valueText;

    public CopyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical so that the title view, added first, sits above the value view.
        setOrientation(VERTICAL);
        titleText = new TextView(context);
        valueText = new TextView(context);
        addView(titleText);
        addView(valueText);
    }

    public void setData(DebugModelItemCopyFac.DebugModelItemCopy item) {
        // setUpdateListener runs update() before returning, so the update happens inside this
        // call.
        item.setUpdateListener(new CopyItemUpdater(this, item));
    }
}
