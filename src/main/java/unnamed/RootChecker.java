/*
 * Checks once whether the device is rooted and stores the answer in a static flag. Passing true
 * marks the device as rooted without running anything. Otherwise a shell command is run, and its
 * first output line is compared with an expected string.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class RootChecker {

    /**
     * False until checkRoot runs, and overwritten on every call.
     */
    public static boolean rootDetected;

    public static void checkRoot(boolean newSdkBoolean) {
        boolean deviceRooted = false;

        if (newSdkBoolean) {
            deviceRooted = true;
        } else {

            try {
                Process exec = Runtime.getRuntime().exec(AdLog.decode(""));
                BufferedReader in = new BufferedReader(new InputStreamReader(exec.getInputStream()));
                if (AdLog.decode("").equals(in.readLine())) {
                    deviceRooted = true;
                }
                in.close();
                exec.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        rootDetected = deviceRooted;
    }
}
