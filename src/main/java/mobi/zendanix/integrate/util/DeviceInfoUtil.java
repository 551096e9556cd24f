/*
 * Collects a DeviceInfo snapshot from Build, the connectivity service and the context's display
 * metrics at call time. Later network or screen changes need a new call.
 */
package mobi.zendanix.integrate.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;

public class DeviceInfoUtil {

    public static DeviceInfo getDeviceInfo(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setModel(Build.MODEL);
        deviceInfo.setOsVersion(Build.VERSION.RELEASE);

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // Uses the active network's type name only when it exists and is connected; otherwise it
        // stores "NONE", so the value is never null.
        deviceInfo.setNetworkType(network != null && network.isConnected() ? network.getTypeName() : "NONE");

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width and height come from the resources' metrics, so they follow the context's current
        // orientation.
        deviceInfo.setScreenWidth(metrics.widthPixels);
        deviceInfo.setScreenHeight(metrics.heightPixels);
        return deviceInfo;
    }
}
