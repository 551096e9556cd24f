/*
 * Sends one analytics event at a time to the Constants.EVENT_RECORD endpoint. A single reporter is
 * created by initialize and fetched with getInstance2, and destroy clears it again. reportEvent
 * merges fixed values from Constants with the account, flag, device and role data of a
 * caller-supplied EventInfo into a JSON body of the form {"data":[record]}. That body goes to an
 * HttpRequestTask whose callbacks only log the outcome.
 */
package mobi.zendanix.integrate.event;

import android.app.Activity;
import android.content.Context;

import mobi.zendanix.integrate.data.ResponseResult;
import mobi.zendanix.integrate.data.parser.ResultParser;
import mobi.zendanix.integrate.game.Constants;
import mobi.zendanix.integrate.game.RoleInfo;
import mobi.zendanix.integrate.http.HttpCallback;
import mobi.zendanix.integrate.http.HttpRequestTask;
import mobi.zendanix.integrate.util.DeviceInfo;
import mobi.zendanix.integrate.util.DeviceInfoUtil;
import mobi.zendanix.integrate.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    private Context context;

    /**
     * Set by initialize and cleared by destroy. getInstance2 depends on it having been set first.
     */
    private static EventReporter instance;

    private DeviceInfo deviceInfo;

    private EventInfo eventInfo;

    private final boolean enabled = false;

    /**
     * Stores the given context itself, not its application context. getDeviceInfo is the only
     * method here that uses it.
     */
    private EventReporter(Context context) {
        this.context = context;
    }

    /**
     * Synchronized, so concurrent first calls create exactly one reporter. Later calls ignore
     * their context argument and return the existing object.
     */
    public static synchronized EventReporter initialize(Context context) {
        if (instance == null) {
            instance = new EventReporter(context);
        }

        return instance;
    }

    /**
     * Never creates the reporter. It throws IllegalArgumentException until initialize has run, and
     * again after destroy has cleared the instance.
     */
    public static EventReporter getInstance2() {
        if (instance == null) {
            throw new IllegalArgumentException(
                    "You should use getInstance(Context context) to initialize RHGameSDK.");
        }
        return instance;
    }

    /**
     * Drops the singleton, the stored context and the cached device info, so the next initialize
     * builds a new reporter with its own context.
     */
    public void destroy() {
        instance = null;
        context = null;
        deviceInfo = null;
    }

    /**
     * Asks DeviceInfoUtil for device info through the stored context on the first call, then
     * returns the cached object. reportEvent does not call this; it uses the DeviceInfo set on the
     * EventInfo passed to it.
     */
    public DeviceInfo getDeviceInfo() {
        if (deviceInfo == null) {
            deviceInfo = DeviceInfoUtil.getDeviceInfo(context);
        }
        return deviceInfo;
    }

    public EventInfo getEventInfo() {
        return eventInfo;
    }

    public void setEventInfo(EventInfo rhEventInfo) {
        this.eventInfo = rhEventInfo;
    }

    /**
     * Returns silently when either argument is null. Otherwise it builds one record, wraps it in a
     * single-element array under "data", and starts the request. The result reaches only the log,
     * never the caller.
     */
    public void reportEvent(final Activity activity,final EventInfo rhEventInfo) {
        if (activity == null || rhEventInfo == null) {
            return;
        }

        // Both callbacks only log. onFull tags code 0 as success and any other code as fail,
        // adding the server message, and a null result logs nothing. onFailure logs the given code
        // and message.
        final HttpRequestTask<ResponseResult> request = new HttpRequestTask<ResponseResult>(
                activity, null, new ResultParser(),
                new HttpCallback<ResponseResult>() {
                    @Override
                    public void onFull(ResponseResult result) {
                        if (result != null) {
                            String message = "tjEvent ";
                            if (result.getCode() == 0) {
                                message += "success：";
                            } else {
                                message += "fail：";
                            }

                            message += result.getCode() + " " + result.getMessage();
                            LogUtil.log(message);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LogUtil.log("tjEvent fail：" + code + " " + msg);

                    }
                }
        );
        JSONObject requestContent = new JSONObject();

        try {
            JSONArray array = new JSONArray();
            JSONObject object = new JSONObject();
            // Device code, package id, game id, app version, channel SDK version, SDK label and
            // platform come from Constants. Game name, account, flag, SDK version and channel
            // label come from the EventInfo.
            object.put("DEVICE_CODE", Constants.DEVICE_ID);
            object.put("PACKAGE_ID", Constants.ZENDANIX_PACKET_ID);
            object.put("GAME_ID", Constants.ZENDANIX_GAME_ID);
            object.put("GAME_NAME", rhEventInfo.getGameName());
            object.put("LOGIN_ACCOUNT", rhEventInfo.getLoginAccount());
            object.put("FLAG", rhEventInfo.getEventFlag());
            object.put("SDK_VERSION", rhEventInfo.getSdkVersion());
            object.put("APP_VERSION", Constants.APP_VERSION_NAME);
            object.put("CHANNEL_SDK_VERSION", Constants.CHANNEL_SDK_VERSION);
            object.put("CHANNEL_LABEL", rhEventInfo.getInnerChannelLabel());
            object.put("SDK_LABEL", Constants.RH_SDK_LABEL);
            object.put("PLATFORM", Constants.RH_SDK_PLATFORM);
            // Pay type is added only for events whose flag matches Constants.RH_SDK_GOLDEN_TYPE.
            // For example, a login event with smPayType set still has no PAY_TYPE key.
            if(Constants.RH_SDK_GOLDEN_TYPE.equals(rhEventInfo.getEventFlag())){
                object.put("PAY_TYPE", rhEventInfo.getSmPayType());
            }

            DeviceInfo deviceInfo = rhEventInfo.getDeviceInfo();
            if (deviceInfo != null) {
                // Each value is joined to "" so it is stored as text. A screen width of 1080
                // becomes "1080", and a null model becomes "null".
                object.put("model", "" + deviceInfo.getModel());
                object.put("os_version", "" + deviceInfo.getOsVersion());
                object.put("net_work_type", "" + deviceInfo.getNetworkType());
                object.put("screen_width", "" + deviceInfo.getScreenWidth());
                object.put("screen_height", "" + deviceInfo.getScreenHeight());
            }

            RoleInfo roleInfo = rhEventInfo.getRoleInfo();
            if (roleInfo != null) {
                // Role values are stored as their getters return them: string fields stay strings,
                // total_coin is a long, and the guild value goes under the key guide.
                object.put("vip", roleInfo.getVip());
                object.put("role_lvl", roleInfo.getLevel());
                object.put("role_name", roleInfo.getRoleName());
                object.put("role_id", roleInfo.getRoleId());
                object.put("service_id", roleInfo.getAreaId());
                object.put("service_name", roleInfo.getArea());
                object.put("total_coin", roleInfo.getTotalCoin());
                object.put("guide", roleInfo.getSociaty());
            }

            array.put(object);

            requestContent.put("data", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs only after the body is complete. The first argument is the endpoint constant and
        // the second is the serialized JSON text.
        request.execute(new String[]{
                Constants.EVENT_RECORD,
                requestContent.toString()
        });

    }
}
