package unnamed;

import android.text.TextUtils;

/**
 * Image File tools class
 */
public class ImageFileUtils extends BaseFileUtils {

    /**
     * Unknown Image
     */
    public static final int TYPE_UNKNOWN = 0;


    /**
     * Get image Type by path
     * @param path image path
     * @return image type
     */
    public static int getImageType(String path) {
        if (!TextUtils.isEmpty(path)) {
            int length = path.lastIndexOf(".");
            if (length != -1) {
                String suffix = path.substring(length);
                if (suffix.equalsIgnoreCase(".jpg") || suffix.equalsIgnoreCase(".jpeg")) {
                    return 1;
                } else if (suffix.equalsIgnoreCase(".png")) {
                    return 2;
                }
            }
        }
        return TYPE_UNKNOWN;
    }
}
