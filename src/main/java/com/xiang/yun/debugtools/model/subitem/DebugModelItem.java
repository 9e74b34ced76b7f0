package com.xiang.yun.debugtools.model.subitem;

/**
 * An item of the debug tools, backed by its setting.
 */
public class DebugModelItem {
    private final Object setting;

    public DebugModelItem(Object setting) {
        this.setting = setting;
    }

    public Object getIDebugModelItemSetting() {
        return setting;
    }
}
