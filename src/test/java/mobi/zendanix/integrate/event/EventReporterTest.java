/*
 * Runs EventReporter against a local HTTP server that records each request body and answers with a
 * settable status and body. Each test reports events, then pumps the main looper until the
 * reporter logs an outcome. It then checks the logged text, the JSON fields sent, the device facts
 * and the single-reporter lifecycle. setUp and tearDown create and destroy the reporter around
 * every test because its instance outlives a single test.
 */
package mobi.zendanix.integrate.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import mobi.zendanix.integrate.game.Constants;
import mobi.zendanix.integrate.game.RoleInfo;
import mobi.zendanix.integrate.util.DeviceInfo;
import mobi.zendanix.integrate.util.DeviceInfoUtil;
import mobi.zendanix.integrate.util.LogUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {

    /**
     * Written on the server thread and read on the test thread, hence the thread-safe list and the
     * volatile fields.
     */
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private volatile int status = 200;
    private volatile String answer = "{\"code\":0,\"message\":\"recorded\"}";
    private HttpServer server;
    private Activity activity;
    private EventReporter reporter;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is then written into EVENT_RECORD.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/event/record", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // EVENT_RECORD is static, so it is reset here for each test; logsEveryKindOfFailure
        // changes it to an unreachable port.
        Constants.EVENT_RECORD = "http://localhost:" + server.getAddress().getPort() + "/event/record";
        Constants.DEVICE_ID = "device-1";
        Constants.ZENDANIX_GAME_ID = 7;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each initialize is paired with destroy in tearDown, so every test starts with a fresh
        // reporter.
        reporter = EventReporter.initialize(activity);
    }

    @After
    public void tearDown() {
        reporter.destroy();
        server.stop(0);
    }

    private EventInfo eventInfo(String flag) {
        RoleInfo role = new RoleInfo();
        role.setRoleName("hero");
        EventInfo info = new EventInfo();
        info.setGameName("game");
        info.setEventFlag(flag);
        info.setSmPayType("alipay");
        info.setDeviceInfo(reporter.getDeviceInfo());
        info.setRoleInfo(role);
        return info;
    }

    /** Reports the event and runs the main looper until the outcome is logged, which it returns. */
    private String reportAndAwaitLog(EventInfo info) throws InterruptedException {
        ShadowLog.clear();
        reporter.reportEvent(activity, info);
        // Up to 400 rounds of 25 ms, about 10 s. Each round runs pending main-thread work, where
        // the outcome is delivered and logged, and returns the first message logged under the tag.
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(LogUtil.TAG);
            if (!logs.isEmpty()) {
                return logs.get(0).msg;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("nothing logged");
    }

    private JSONObject lastEvent() throws Exception {
        // Each request body is expected to hold a "data" array, and only its first event is
        // checked.
        return new JSONObject(bodies.get(bodies.size() - 1)).getJSONArray("data").getJSONObject(0);
    }

    @Test
    public void reportsEventWithRoleAndDeviceFacts() throws Exception {
        // With the default answer, the logged line carries the server's code 0 and message
        // "recorded", and the sent event carries the game, role and device fields.
        assertEquals("tjEvent success：0 recorded", reportAndAwaitLog(eventInfo(Constants.RH_SDK_GOLDEN_TYPE)));
        JSONObject event = lastEvent();
        assertEquals("device-1", event.getString("DEVICE_CODE"));
        assertEquals(7, event.getInt("GAME_ID"));
        assertEquals("game", event.getString("GAME_NAME"));
        assertEquals("alipay", event.getString("PAY_TYPE"));
        assertEquals("hero", event.getString("role_name"));
        assertEquals(Build.MODEL, event.getString("model"));

        reportAndAwaitLog(eventInfo("login"));
        assertEquals("login", lastEvent().getString("FLAG"));
        // An event flag other than the golden type is expected to omit PAY_TYPE.
        assertFalse(lastEvent().has("PAY_TYPE"));
    }

    @Test
    public void logsEveryKindOfFailure() throws Exception {
        // A nonzero code in a valid answer is logged as a failure with that code and message.
        answer = "{\"code\":3,\"message\":\"no data\"}";
        assertEquals("tjEvent fail：3 no data", reportAndAwaitLog(eventInfo("login")));
        answer = "not json";
        // A body that fails to parse is expected to be logged with status 200, since the request
        // itself succeeded.
        assertTrue(reportAndAwaitLog(eventInfo("login")).startsWith("tjEvent fail：200 "));
        status = 500;
        // An HTTP 500 is expected to surface its status in the log.
        assertTrue(reportAndAwaitLog(eventInfo("login")).startsWith("tjEvent fail：500 "));
        // Port 1 is expected to refuse the connection, so no status is read and -1 is logged.
        Constants.EVENT_RECORD = "http://localhost:1/event/record";
        assertTrue(reportAndAwaitLog(eventInfo("login")).startsWith("tjEvent fail：-1 "));
    }

    @Test
    public void sendsNothingWithoutActivityOrEvent() throws Exception {
        // A null activity or null event is expected to send nothing, so only the later "login"
        // report reaches the server.
        reporter.reportEvent(null, eventInfo("unsent"));
        reporter.reportEvent(activity, null);
        reportAndAwaitLog(eventInfo("login"));
        assertEquals(1, bodies.size());
        assertEquals("login", lastEvent().getString("FLAG"));
    }

    @Test
    public void readsDeviceInfo() {
        DeviceInfo info = reporter.getDeviceInfo();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        assertEquals(Build.MODEL, info.getModel());
        assertEquals(Build.VERSION.RELEASE, info.getOsVersion());
        assertEquals(metrics.widthPixels, info.getScreenWidth());
        assertEquals(metrics.heightPixels, info.getScreenHeight());

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The type name is set through reflection so that getTypeName returns "WIFI" for this
        // connected network.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(manager).setActiveNetworkInfo(wifi);
        assertEquals("WIFI", DeviceInfoUtil.getDeviceInfo(activity).getNetworkType());
        // With no active network, the type falls back to "NONE".
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals("NONE", DeviceInfoUtil.getDeviceInfo(activity).getNetworkType());
    }

    @Test
    public void keepsOneReporterUntilDestroyed() {
        EventInfo info = eventInfo("login");
        reporter.setEventInfo(info);
        // getInstance2 is expected to return the same reporter, holding the event info just set.
        assertSame(info, EventReporter.getInstance2().getEventInfo());
        assertEquals("", ConstantKeys.KEY_1);

        reporter.destroy();
        try {
            // After destroy, the test expects getInstance2 to throw IllegalArgumentException.
            EventReporter.getInstance2();
            fail("no reporter after destroy");
        } catch (IllegalArgumentException expected) {
        }
        // A new reporter is created so that tearDown has one to destroy.
        reporter = EventReporter.initialize(activity);
    }
}
