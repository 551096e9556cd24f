/*
 * Mutable carrier for one analytics event, made of plain getter and setter pairs for game and
 * channel identifiers, account, versions, an event flag, a pay type and nested DeviceInfo and
 * RoleInfo objects. EventReporter.reportEvent reads some of these fields to build its JSON record.
 * No field is checked or given a default, so unset strings stay null and unset ints stay 0.
 */
package mobi.zendanix.integrate.event;

import mobi.zendanix.integrate.game.RoleInfo;
import mobi.zendanix.integrate.util.DeviceInfo;

public class EventInfo {
    private int gameId;
    private int packageId;
    private int platform;
    /**
     * Optional. When it is null, reportEvent leaves out the model, OS version, network type and
     * screen size keys.
     */
    private DeviceInfo deviceInfo;
    /**
     * Optional. When it is null, reportEvent leaves out every role key, such as vip, role_lvl and
     * role_id.
     */
    private RoleInfo roleInfo;

    private String gameName;
    private String loginAccount;
    /**
     * Read through getInnerChannelLabel and sent by reportEvent as CHANNEL_LABEL.
     */
    private String channelLabel;
    private String channelVersion;
    private String sdkLabel;
    private String sdkVersion;
    private String appVersion;
    /**
     * 事件标志
     */
    private String eventFlag;

    /**
     * Sent as PAY_TYPE only when eventFlag equals Constants.RH_SDK_GOLDEN_TYPE; for any other flag
     * it is ignored.
     */
    private String smPayType;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getInnerChannelLabel() {
        return channelLabel;
    }

    public void setChannelLabel(String channelLabel) {
        this.channelLabel = channelLabel;
    }

    public String getChannelVersion() {
        return channelVersion;
    }

    public void setChannelVersion(String channelVersion) {
        this.channelVersion = channelVersion;
    }

    public String getSdkLabel() {
        return sdkLabel;
    }

    public void setSdkLabel(String sdkLabel) {
        this.sdkLabel = sdkLabel;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public RoleInfo getRoleInfo() {
        return roleInfo;
    }

    public void setRoleInfo(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }

    /**
     * Sent as FLAG and also compared with Constants.RH_SDK_GOLDEN_TYPE to decide whether the pay
     * type is included. A null flag makes that equals test false.
     */
    public String getEventFlag() {
        return eventFlag;
    }

    public void setEventFlag(String eventFlag) {
        this.eventFlag = eventFlag;
    }

    public String getSmPayType() {
        return smPayType;
    }

    public void setSmPayType(String smPayType) {
        this.smPayType = smPayType;
    }
}
