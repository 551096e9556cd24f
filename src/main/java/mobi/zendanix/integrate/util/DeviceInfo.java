/*
 * Plain holder for device facts: model, OS release, network type name ("NONE" when offline, as
 * DeviceInfoUtil sets it) and screen size in pixels. DeviceInfoUtil fills it, and event reports
 * attach it.
 */
package mobi.zendanix.integrate.util;

public class DeviceInfo {
    private String model;
    private String osVersion;
    private String networkType;
    private int screenWidth;
    private int screenHeight;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }
}
