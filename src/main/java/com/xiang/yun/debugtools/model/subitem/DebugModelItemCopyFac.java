package com.xiang.yun.debugtools.model.subitem;

/**
 * The debug items that copy a setting: its title and its value.
 */
public class DebugModelItemCopyFac {
    /**
     * A debug item that shows a setting's title and value. Its view registers an UpdateListener,
     * which is told at once.
     */
    public static class DebugModelItemCopy extends DebugModelItem {
        public interface UpdateListener {
            void update();
        }

        public interface ISettingCopy {
            CharSequence showTitle();

            CharSequence defaultValue();
        }

        /** A setting with a fixed title and value. */
        public static class SettingCopy implements ISettingCopy {
            private final CharSequence title;
            private final CharSequence value;

            public SettingCopy(CharSequence title, CharSequence value) {
                this.title = title;
                this.value = value;
            }

            @Override
            public CharSequence showTitle() {
                return title;
            }

            @Override
            public CharSequence defaultValue() {
                return value;
            }
        }

        public DebugModelItemCopy(ISettingCopy setting) {
            super(setting);
        }

        public void setUpdateListener(UpdateListener listener) {
            listener.update();
        }
    }
}
