/*
 * Shared static settings for event reporting: identifiers the game assigns before reporting, fixed
 * labels and the record endpoint.
 */
package mobi.zendanix.integrate.game;

public class Constants {

    // 设备与接入游戏的标识，游戏在上报事件前设置
    public static String DEVICE_ID;

    /**
     * Static and mutable, so each value is shared by all callers until the game or a test
     * reassigns it.
     */
    public static int ZENDANIX_GAME_ID;

    public static int ZENDANIX_PACKET_ID;

    public static String APP_VERSION_NAME;

    public static String CHANNEL_SDK_VERSION;

    public static final String RH_SDK_LABEL = "integrate";

    /**
     * 平台：Android
     */
    public static final int RH_SDK_PLATFORM = 1;

    /**
     * 游戏币/支付事件的标志
     */
    public static final String RH_SDK_GOLDEN_TYPE = "golden";

    /**
     * 事件记录地址，默认指向本机的事件记录服务
     */
    public static String EVENT_RECORD = "http://localhost:8090/event/record";

    /**
     * Hands the value back as it is given.
     */
    public static String decodeConstant(String value) {
        // Returns its argument unchanged, including null.
        return value;
    }
}
