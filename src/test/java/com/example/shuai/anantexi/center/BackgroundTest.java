/*
 * Runs the driver app's background work end to end under Robolectric against the test server. It
 * covers the websocket service and how its frames land on the RxBus, GPS fixes stored locally and
 * uploaded, the connectivity receiver, the self-check dialog, the startup version check and
 * welcome voice, the new-order sound and speech, push notifications and log upload. Most tests
 * first call online, which signs a driver in, opens the home screen, starts the websocket service
 * that screen requested and waits until the first location reaches the server. Every RxBus event
 * is recorded in bus from setup to teardown, and each placed order is remembered so teardown can
 * cancel it.
 */
package com.example.shuai.anantexi.center;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;

import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.base.Constants;
import com.example.shuai.anantexi.base.MyApplication;
import com.example.shuai.anantexi.databinding.ActivityMainBinding;
import com.example.shuai.anantexi.entity.LocationEntity;
import com.example.shuai.anantexi.entity.OrderFeePushEntity;
import com.example.shuai.anantexi.log.utils.LogUtils;
import com.example.shuai.anantexi.service.IntentService;
import com.example.shuai.anantexi.service.WSService;
import com.example.shuai.anantexi.ui.activity.LoginActivity;
import com.example.shuai.anantexi.ui.activity.MainActivity;
import com.example.shuai.anantexi.ui.activity.MessageActivity;
import com.example.shuai.anantexi.ui.activity.NavigationActivity;
import com.example.shuai.anantexi.ui.fragment.TripDoneFragment;
import com.example.shuai.anantexi.ui.utils.NVWebSocketClient;
import com.example.shuai.anantexi.ui.vm.MainViewModel;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.neovisionaries.ws.client.WebSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The background jobs: websocket service, location upload, network receiver, update check, voice and push, log. */
public class BackgroundTest extends CenterTest {
    /** Where the drivers of these tests stand, away from other tests' drivers and orders. */
    private static final double LAT = 22.54, LNG = 114.05, LAT2 = 22.56;
    /**
     * Every object posted on the RxBus during a test. The list is synchronized so posts can append
     * while the test thread polls it, but streaming over it still needs the explicit lock taken in
     * framed and in the fee wait.
     */
    private final List<Object> bus = Collections.synchronizedList(new ArrayList<>());
    /**
     * Order numbers placed through order, each cancelled in teardown.
     */
    private final List<Long> orders = new ArrayList<>();
    /**
     * The bus subscription that fills bus; it is disposed after each test.
     */
    private Disposable recording;
    /**
     * The service built in online from the intent the home screen started; it is used to send
     * frames and to supply a binder.
     */
    private WSService service;
    /**
     * Token of the driver signed in for this test, passed to every driver API call.
     */
    private String token;

    /** Process-wide state an earlier test left: its driver's websocket and its application's log manager. */
    @Before
    public void freshProcess() throws Exception {
        // Subscribed before any screen starts, so the reconnect word and the frames posted during
        // online are captured.
        recording = RxBus.getDefault().toObservable(Object.class).subscribe(bus::add);
    }

    @After
    public void passengersGiveUpAndTheProcessEnds() throws Exception {
        // Stops recording so nothing more is added after this test ends.
        recording.dispose();
        for (long orderNo : orders) {
            try {
                // An order already taken and under way throws on cancel; the exception is
                // swallowed so the remaining orders are still cancelled.
                server.passengerCancel(orderNo);
            } catch (RuntimeException underWay) {
                // taken and under way
            }
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The home screen of a new approved driver, the websocket service it starts running, a first fix at LAT, LNG. */
    private MainActivity online(String mobile) {
        token = signIn(mobile);
        // Calls the listening-range endpoint with 1 and an empty body before the home screen
        // loads.
        call("api/driver/order/listenOrderRangeSet/1", "", token);
        // Reports MainActivity as the top task to anything that asks the ActivityManager which
        // screen is in front.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app(), MainActivity.class);
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        MainActivity main = home();
        // Robolectric only records the service start, so the test builds and runs WSService itself
        // from the recorded intent.
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(WSService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(WSService.class, started).create().startCommand(0, 1).get();
        // the service uploads a fix only while its socket is up; the bus alone may hold an earlier socket's word
        waitFor(() -> bus.contains("断开重新上线") && socket() == NVWebSocketClient.ConnectStatus.CONNECT_SUCCESS);
        // Advances 30 seconds first, the gap the upload test shows is needed before a fix is kept
        // and sent.
        fix(LAT, LNG, 30);
        // Each test therefore begins with LAT already stored on the server for its driver.
        waitFor(() -> Double.valueOf(LAT).equals(located(mobile)));
        return main;
    }

    /** A fix from the GPS, given seconds after the last one. */
    private static void fix(double lat, double lng, int seconds) {
        // Moves the looper clock forward before the fix so interval checks see the gap; for
        // example fix(LAT2, LNG, 1) comes too soon and is ignored, while fix(LAT2, LNG, 30) is
        // kept.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Both the wall-clock time and the elapsed time are set, so the fix carries the current
        // moment in both clocks.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        // Runs the listener callbacks that the simulated fix posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latitude the server has from the driver's location reports. */
    private static Double located(String mobile) throws Exception {
        return (Double) onServer(mobile, "lat");
    }

    /**
     * The last fix the app wrote to preferences under last_location, parsed back from its JSON.
     */
    private static LocationEntity kept() {
        return new Gson().fromJson(SPUtils.getInstance().getString("last_location"), LocationEntity.class);
    }

    private long order(double lat, String destination) {
        // Builds the order JSON by hand: pickup at the given latitude and LNG, plus a fixed
        // destination only when one is named, so order(LAT, null) produces an order with no
        // destAddr.
        long orderNo = server.placeOrder("{\"lat\":" + lat + ",\"lng\":" + LNG + ",\"originAddr\":\"深圳湾公园\""
                + (destination == null ? "" : ",\"destAddr\":\"" + destination + "\",\"destLat\":22.6,\"destLng\":114.1") + "}");
        // Remembered so teardown can cancel it.
        orders.add(orderNo);
        return orderNo;
    }

    /** An order at the driver taken by him, and the passenger on board. */
    private long trip() {
        long orderNo = order(LAT, "深圳北站");
        // Moves the order through grab, arrival at the agreed pickup and trip start, one call
        // each, in that sequence.
        for (String step : new String[]{"rushOrder", "arriveAgreeAddr", "beginTrip"}) {
            call("api/driver/order/" + step + "/" + orderNo, "", token);
        }
        return orderNo;
    }

    /** Whether a frame of this cmd reached the bus as the raw text. */
    private boolean framed(String cmd) {
        // The lock is held while streaming, because a synchronized list does not guard iteration
        // against concurrent adds.
        synchronized (bus) {
            // Matches the raw JSON text, so framed("SYS_MSG") looks for "cmd":"SYS_MSG" inside any
            // string event.
            return bus.stream().anyMatch(e -> e instanceof String && ((String) e).contains("\"cmd\":\"" + cmd + "\""));
        }
    }

    /** The websocket closes as when the network goes. */
    private static void drop() throws Exception {
        // Reaches the client's private socket through reflection and disconnects it directly;
        // callers then wait for the client to report CONNECT_FAIL on its own.
        Field socket = NVWebSocketClient.class.getDeclaredField("webSocket");
        socket.setAccessible(true);
        WebSocket open = (WebSocket) socket.get(NVWebSocketClient.getInstance());
        // With no socket yet there is nothing to close.
        if (open != null) {
            open.disconnect();
        }
    }

    private static NVWebSocketClient.ConnectStatus socket() {
        return NVWebSocketClient.getInstance().getConnectStatus();
    }

    /**
     * Speech is checked through the lines logged under the SpeechSynthesizer tag, each matched
     * exactly against "speak: " plus the text.
     */
    private static boolean spoken(String text) {
        return ShadowLog.getLogsForTag("SpeechSynthesizer").stream().anyMatch(l -> l.msg.equals("speak: " + text));
    }

    @Test
    public void websocketConnectsWithTheDriversTokenAndRoutesEachFrameByCmd() {
        online("13912120041");
        long orderNo = order(LAT, null);
        // An order placed at the driver's own fix is pushed to him as a PUSH_ORDER frame.
        waitFor(() -> framed("PUSH_ORDER"));
        call("api/driver/order/rushOrder/" + orderNo, "", token);
        // Grabbing the order produces both a send notification and a status change frame.
        waitFor(() -> framed("ORDER_SEND_NOTIFY") && framed("ORDER_STATUS_CHANGE"));
        call("api/driver/order/arriveAgreeAddr/" + orderNo, "", token);
        call("api/driver/order/beginTrip/" + orderNo, "", token);
        // Sends a route report over the service's own socket, and the server answers with a fee
        // push.
        service.sendText("{\"cmd\":\"DRIVING_ROUTE_REPORT\",\"data\":{\"orderNo\":" + orderNo
                + ",\"passengerUid\":0,\"routeType\":2,\"path\":\"\",\"drivingMiles\":\"1.5\"}}");
        waitFor(() -> {
            synchronized (bus) {
                // The reported drivingMiles "1.5" comes back as "1.50" in the parsed fee entity.
                return bus.stream().anyMatch(e -> e instanceof OrderFeePushEntity && "1.50".equals(((OrderFeePushEntity) e).getData().getMile()));
            }
        });
        assertFalse(framed("ORDER_FEE_PUSH")); // the fee push goes on as its parsed entity only
        // A system message sent to this driver arrives as a SYS_MSG frame.
        server.sysMsg("13912120041", "夜间行车注意安全");
        waitFor(() -> framed("SYS_MSG"));
    }

    @Test
    public void websocketReconnectsAfterADropAndResumesListening() throws Exception {
        MainActivity main = online("13912120042");
        drop();
        waitFor(() -> socket() == NVWebSocketClient.ConnectStatus.CONNECT_FAIL);
        // Cleared only after the failure, so the reconnect word awaited next comes from the new
        // socket and not the one online saw.
        bus.clear();
        waitFor(() -> bus.contains("断开重新上线"));
        assertEquals(NVWebSocketClient.ConnectStatus.CONNECT_SUCCESS, socket());
        order(LAT, null);
        MainViewModel vm = ((ActivityMainBinding) binding(main)).getViewModel();
        // The new order reaching the list shows that the reconnected socket is listening again.
        waitFor(() -> vm.listOrder.size() == 1);
    }

    @Test
    public void locationIsUploadedEvery30SecondsAndTheLastOneKept() throws Exception {
        MainActivity main = online("13912120043");
        MainViewModel vm = ((ActivityMainBinding) binding(main)).getViewModel();
        // After online, both the stored fix and the view model's point hold LAT.
        assertEquals(LAT, kept().getLat(), 1e-9);
        assertEquals(LAT, vm.latLonPoint.getLatitude(), 1e-9);
        // One second after the last fix is too soon, so the stored fix stays at LAT.
        fix(LAT2, LNG, 1);
        assertEquals(LAT, kept().getLat(), 1e-9);
        // At 30 seconds the new fix replaces the old one locally and in the view model, and then
        // reaches the server.
        fix(LAT2, LNG, 30);
        assertEquals(LAT2, kept().getLat(), 1e-9);
        assertEquals(LNG, kept().getLng(), 1e-9);
        assertEquals(LAT2, vm.latLonPoint.getLatitude(), 1e-9);
        waitFor(() -> Double.valueOf(LAT2).equals(located("13912120043")));
    }

    @Test
    public void locationOutsideTheMapBoundsIsKeptButNotUploaded() throws Exception {
        MainActivity main = online("13912120049");
        MainViewModel vm = ((ActivityMainBinding) binding(main)).getViewModel();
        // Latitude 86 is stored and shown locally.
        fix(86, LNG, 30);
        assertEquals(86, kept().getLat(), 1e-9);
        assertEquals(86, vm.latLonPoint.getLatitude(), 1e-9);
        settle(500);
        // After half a second the server still holds LAT, so this point was never uploaded.
        assertEquals(Double.valueOf(LAT), located("13912120049"));
    }

    @Test
    public void networkReceiverReconnectsTheSocketAndRunsMapMatching() throws Exception {
        online("13912120044");
        trip();
        // Lets activities bind to WSService by handing Robolectric the service's own binder for
        // its component.
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), WSService.class), service.onBind(null));
        // With a trip under way, the home screen is expected to forward to navigation.
        Activity again = home();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent navigation = started();
        assertEquals(NavigationActivity.class.getName(), navigation.getComponent().getClassName());
        launch(NavigationActivity.class, navigation);

        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the broadcast is expected to show a toast and leave the socket
        // failed.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        drop();
        waitFor(() -> socket() == NVWebSocketClient.ConnectStatus.CONNECT_FAIL);
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前没有网络连接，请确保你已经打开网络", ShadowToast.getTextOfLatestToast());
        assertEquals(NVWebSocketClient.ConnectStatus.CONNECT_FAIL, socket());

        // With wifi active again, the broadcast is expected to start a reconnect and, on the
        // navigation screen, trigger the map-matching call that NavigationViewModel logs.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        bus.clear();
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // Checked straight after the broadcast, before any waiting, so the receiver itself must
        // have begun the reconnect.
        assertNotEquals(NVWebSocketClient.ConnectStatus.CONNECT_FAIL, socket());
        waitFor(() -> socket() == NVWebSocketClient.ConnectStatus.CONNECT_SUCCESS && bus.contains("断开重新上线"));
        waitFor(() -> ShadowLog.getLogsForTag("NavigationViewModel").stream().anyMatch(l -> l.msg.equals("--- 联网,调用纠偏成功 status:200")));
    }

    @Test
    public void selfCheckShowsGpsSocketServiceWifiAndMobileData() throws Exception {
        MainActivity main = online("13912120051");
        // Going on duty brings up the status-check button.
        press(main, "点击出车");
        waitShown(() -> texts(main.getWindow().getDecorView()).contains("状态检查"));
        LocationManager location = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        ActivityManager activities = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Fakes GPS as enabled, WSService as running and wifi as the active network.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app(), WSService.class);
        shadowOf(activities).setServices(Collections.singletonList(running));
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        press(main, "状态检查");
        // The rows run GPS, socket, service, wifi and mobile data, so with wifi active the mobile
        // row reads as off.
        assertEquals(Arrays.asList("已开启", "已上线", "运行中", "已打开", "未打开"), checks());
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_ok).performClick();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // Everything is then turned off: both location providers, the service list and the socket,
        // while the active network switches to mobile.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(activities).setServices(Collections.emptyList());
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        drop();
        waitFor(() -> socket() == NVWebSocketClient.ConnectStatus.CONNECT_FAIL);
        press(main, "状态检查");
        assertEquals(Arrays.asList("未开启", "未上线", "未运行", "未打开", "已打开"), checks());
    }

    /** The states the self-check dialog shows, from GPS down to mobile data. */
    private static List<String> checks() {
        // Reads whichever dialog is latest, so it must run right after the status check is
        // pressed.
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<String> out = new ArrayList<>();
        for (int id : new int[]{R.id.tv_gps_state, R.id.tv_connection_state, R.id.tv_service_state, R.id.tv_wifi_state, R.id.tv_mobile_state}) {
            out.add(((android.widget.TextView) dialog.findViewById(id)).getText().toString());
        }
        return out;
    }

    @Test
    public void updateCheckAtStartWelcomesAndAsksBeforeDownloadingTheNewVersion() throws Exception {
        // Reset so the welcome voice plays again in this test.
        Constants.MWELCOME = 0; // a new process
        signIn("13912120045");
        MyApplication.versionName = "0.9"; // an install older than the server's 1.0
        home();
        waitFor(() -> spoken("欢迎使用众力出行！"));
        // the driver is asked first: cancelling keeps him logged in
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
        android.app.AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修复已知问题", shadowOf(offer).getMessage().toString());
        // Declining keeps the session, and the same offer comes back at the next start.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle(1000);
        assertTrue(SPUtils.getInstance().getBoolean("satus_login"));
        // at the next start he updates: logged out to install
        home();
        // Waits for a new dialog, distinct from the declined one.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != offer);
        // Accepting logs the driver out, downloads the package to external storage and opens it
        // for install.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !SPUtils.getInstance().getBoolean("satus_login"));
        File apk = new File(Environment.getExternalStorageDirectory(), "AppUpdate/appupdate.apk");
        // The download counts as complete once the file's length equals the body the server
        // serves.
        waitFor(() -> apk.isFile() && apk.length() == "stand-in package".length());
        List<String> opened = new ArrayList<>();
        // Drains every started activity intent, describing view intents by action and path and the
        // rest by class name, so both the login screen and the installer are found in any order.
        for (Intent intent; (intent = shadowOf(app()).getNextStartedActivity()) != null; ) {
            opened.add(intent.getAction() != null ? intent.getAction() + " " + intent.getData().getPath() : intent.getComponent().getClassName());
        }
        assertTrue(opened.toString(), opened.contains(LoginActivity.class.getName()));
        assertTrue(opened.toString(), opened.contains(Intent.ACTION_VIEW + " " + apk.getPath()));
    }

    @Test
    public void updateCheckOffersNothingForTheSameVersionAndWelcomesOncePerProcess() {
        Constants.MWELCOME = 0;
        signIn("13912120050");
        MainViewModel vm = ((ActivityMainBinding) binding(home())).getViewModel();
        settle(500);
        assertTrue(spoken("欢迎使用众力出行！"));
        // No version data means no update is offered when the versions match.
        assertNull(vm.versionData.get());
        // With the log cleared, a second home screen in the same process must not speak the
        // welcome again.
        ShadowLog.clear();
        home();
        settle(500);
        assertFalse(spoken("欢迎使用众力出行！"));
        assertTrue(SPUtils.getInstance().getBoolean("satus_login"));
    }

    @Test
    public void newOrderIsAnnouncedBySoundAndVoice() throws Exception {
        MainActivity main = online("13912120046");
        MainViewModel vm = ((ActivityMainBinding) binding(main)).getViewModel();
        // Reads the view model's private sound pool to count plays of the order sound.
        Field field = MainViewModel.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        SoundPool pool = (SoundPool) field.get(vm);
        // Baseline count, since earlier tests may already have played the sound.
        int played = shadowOf(pool).getResourcePlaybacks(R.raw.order).size();
        order(LAT, null);
        waitFor(() -> vm.listOrder.size() == 1);
        assertEquals(played + 1, shadowOf(pool).getResourcePlaybacks(R.raw.order).size());
        // The voice follows the sound, so two seconds of looper time let it run; the spoken
        // distance is zero because the order sits at the driver's fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(spoken("实时。距离0米，从深圳湾公园到乘客目的地"));
    }

    @Test
    public void aPushOpensTheMessages() {
        token = signIn("13912120047");
        home();
        // Builds the push payload as UTF-8 JSON bytes carrying a title and content.
        Intent push = new Intent(app(), IntentService.class).putExtra(GTIntentService.EXTRA_TYPE, GTIntentService.TYPE_MESSAGE_DATA)
                .putExtra(GTIntentService.EXTRA_DATA, "{\"title\":\"审核结果\",\"content\":\"您的资料已通过审核\"}".getBytes(StandardCharsets.UTF_8));
        Robolectric.buildService(IntentService.class, push).create().startCommand(0, 2);
        // The notification is expected under id 2, the same number passed above as the start id.
        Notification notification = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2);
        assertEquals("审核结果", shadowOf(notification).getContentTitle().toString());
        assertEquals("您的资料已通过审核", shadowOf(notification).getContentText().toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        // Clears earlier starts so the next one seen comes from opening the notification's intent.
        shadowOf(app()).clearNextStartedActivities();
        launch(MainActivity.class, open);
        assertEquals(MessageActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void logFileWrittenInTheBackgroundIsUploadedFromTheTripScreen() throws Exception {
        online("13912120048");
        // online already started the service, whose onCreate line must be in the log file.
        File log = new File(LogUtils.getLogFileName(app()));
        assertTrue(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("WSService: onCreate"));
        long orderNo = trip();
        call("api/driver/order/endTrip/" + orderNo, "", token);
        // Once the trip has ended, the home screen is expected to forward to the trip-done
        // fragment inside a container activity.
        home();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent tripDone = started();
        assertEquals(TripDoneFragment.class.getCanonicalName(), fragment(tripDone));
        Activity done = launch(me.goldze.mvvmhabit.base.ContainerActivity.class, tripDone);
        // Uploading the log from that screen ends with a success toast.
        press(done, "上报日志");
        waitFor(() -> "上报成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
