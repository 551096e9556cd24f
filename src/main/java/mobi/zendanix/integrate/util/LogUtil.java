/*
 * Writes info-level log lines under one shared tag, which tests use to find messages.
 */
package mobi.zendanix.integrate.util;

import android.util.Log;

public class LogUtil {

    public static final String TAG = "integrate";

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
