package unnamed;

import com.xiang.yun.major.adcore.core.XYAdHandler;

public final class AdLogHelper {
    /** Logs the line with the value appended, under the handler. */
    public static void appendAndLog(StringBuilder line, long value, XYAdHandler handler) {
        handler.log(line.append(value).toString());
    }
}
