package com.example.shuai.anantexi.trip;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.example.shuai.anantexi.AppTest;
import com.example.shuai.anantexi.base.Constants;
import com.example.shuai.anantexi.databinding.ActivityNavigationBinding;
import com.example.shuai.anantexi.entity.bean.ObjectDataBean;
import com.example.shuai.anantexi.entity.bean.PushOrderData;
import com.example.shuai.anantexi.entity.bean.PustOrder;
import com.example.shuai.anantexi.entity.bean.ReciveOrderBean;
import com.example.shuai.anantexi.service.WSService;
import com.example.shuai.anantexi.ui.activity.NavigationActivity;
import com.example.shuai.anantexi.ui.fragment.TripDoneFragment;
import com.example.shuai.anantexi.ui.utils.NVWebSocketClient;
import com.example.shuai.anantexi.ui.vm.NavigationViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Trip jobs: a driver logged in as the login screen leaves him, his order socket up as WSService
 * keeps it, orders placed by a passenger on the server and taken as the driver takes them.
 */
public abstract class TripTest extends AppTest {
    /** The driver's start position, in Beijing, and the pickup point of the orders, about 1.4 km away. */
    static final double LAT = 39.900, LNG = 116.400, PICK_LAT = 39.910, PICK_LNG = 116.410;
    protected static final Gson GSON = new Gson();
    protected String token;
    protected WSService ws;

    /**
     * A new approved driver logs in; his info as the home screen stores it; the websocket service
     * runs for him (the home screen starts it) and is given to the screens that bind it.
     */
    protected void driver(String mobile) {
        rest("api/comm/sms/sendSms/" + mobile, null, null);
        token = rest("api/driver/driverUser/login", null, "{\"username\":\"" + mobile + "\",\"smsCode\":\""
                + server.smsCode(mobile) + "\",\"loginType\":1,\"userType\":2}").get("data").getAsString();
        server.setDriverStatus(mobile, 2);
        SPUtils.getInstance().put("TOKEN", token);
        SPUtils.getInstance().put("satus_login", true);
        SPUtils.getInstance().put("PHONE_USER", mobile);
        JsonObject info = rest("api/driver/driverUser/userInfo", token, null).getAsJsonObject("data");
        Constants.SERVICE_ID = info.get("mapSid").getAsLong();
        Constants.tid = info.get("mapTid").getAsLong();
        Application app = RuntimeEnvironment.getApplication();
        boolean[] online = {false};
        Disposable back = RxBus.getDefault().toObservable(String.class).subscribe(text -> online[0] |= text.equals("断开重新上线"));
        ws = Robolectric.buildService(WSService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WSService.class), ws.onBind(null));
        // fixes go up only while the socket is up: the bus alone may hold an earlier test's socket's word
        waitFor(() -> online[0] && NVWebSocketClient.getInstance().getConnectStatus() == NVWebSocketClient.ConnectStatus.CONNECT_SUCCESS);
        back.dispose();
        fix(LAT, LNG);
    }

    /** A passenger's order at the pickup point, grabbed by the driver: status 2. */
    protected long takenOrder(String destination) {
        long orderNo = server.placeOrder("{\"lat\":" + PICK_LAT + ",\"lng\":" + PICK_LNG + ",\"originAddr\":\"天安门东\",\"mobile\":\"13712345678\""
                + (destination == null ? "" : ",\"destAddr\":\"" + destination + "\",\"destLat\":39.95,\"destLng\":116.45") + "}");
        JsonObject rush = rest("api/driver/order/rushOrder/" + orderNo, token, null);
        if (rush.get("status").getAsInt() != 200) {
            throw new AssertionError(rush.toString());
        }
        return orderNo;
    }

    /** The extras the home screen gives the screen that suits the unfinished order when it resumes it. */
    protected Bundle resumed() {
        String reply = rest("api/driver/order/unfinishedOrder", token, null).toString();
        ReciveOrderBean item = GSON.fromJson(reply, ReciveOrderBean.class);
        SPUtils.getInstance().put("mobile", item.getData().getMobile());
        if (item.getData().getMapTrid() != null) {
            SPUtils.getInstance().put("trid_str", item.getData().getMapTrid());
        }
        Bundle extras = new Bundle();
        extras.putSerializable("item", item);
        extras.putDouble("lng", LNG);
        extras.putDouble("lat", LAT);
        return extras;
    }

    /** The screen opened for the unfinished order, as the home screen opens it. */
    protected <T extends Activity> T resume(Class<T> screen) {
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(resumed()));
    }

    /** The trip of a taken order made on the server, that far driven as reported, and ended: endTrip's reply. */
    protected String endedTrip(long orderNo, String drivenKm) {
        rest("api/driver/order/arriveAgreeAddr/" + orderNo, token, null);
        rest("api/driver/order/beginTrip/" + orderNo, token, null);
        if (drivenKm != null) {
            ws.sendText(GSON.toJson(new PustOrder("DRIVING_ROUTE_REPORT", new PushOrderData(orderNo, 0, 2, "", drivenKm))));
            waitFor(() -> drivenKm.equals(server.order(orderNo).get("mile")));
        }
        return rest("api/driver/order/endTrip/" + orderNo, token, null).toString();
    }

    /** Such a trip's fare screen, opened as the trip screens open it at its end. */
    protected Activity tripDone(long orderNo, String drivenKm) {
        String reply = endedTrip(orderNo, drivenKm);
        SPUtils.getInstance().put("mobile", (String) server.order(orderNo).get("passengerMobile"));
        Bundle arguments = new Bundle();
        arguments.putString("amount", GSON.toJson(GSON.fromJson(reply, ObjectDataBean.class)));
        arguments.putString("orderNo", orderNo + "");
        return fareScreen(arguments);
    }

    protected static Activity fareScreen(Bundle arguments) {
        return launch(ContainerActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", TripDoneFragment.class.getCanonicalName()).putExtra("bundle", arguments));
    }

    protected static JsonObject rest(String path, String token, String json) {
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:8090/" + path);
        if (token != null) {
            request.header("Authorization", token);
        }
        if (json != null) {
            request.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The next position fix from the GPS, through Android's LocationManager, half a minute on. */
    protected static void fix(double lat, double lng) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The trip screen of a trip under way: the driven distance goes to the server, whose fee pushes it shows; sliding ends it. */
    protected static void drivesToTheDestinationAndEnds(NavigationActivity trip, long orderNo) {
        NavigationViewModel vm = ((ActivityNavigationBinding) binding(trip)).getViewModel();
        fix(39.92, 116.42);
        fix(39.95, 116.45);
        waitFor(() -> Double.parseDouble(vm.mail.get()) > 4 && vm.mail.get().equals(server.order(orderNo).get("mile"))
                && vm.amount.get().equals(server.order(orderNo).get("orderAmount")));
        assertTrue(texts(trip.getWindow().getDecorView()).contains(vm.amount.get()));

        slide(((ActivityNavigationBinding) binding(trip)).swipeRight);
        waitFor(trip::isFinishing);
        assertEquals(5, server.order(orderNo).get("orderStatus"));
        assertTrue(fragment(next(trip)) instanceof TripDoneFragment);
    }

    /** Drags the slider's thumb to its right end and lets go. */
    protected static void slide(View slider) {
        ViewGroup bar = (ViewGroup) slider;
        View thumb = bar.getChildAt(bar.getChildCount() - 1);
        float y = thumb.getTop() + thumb.getHeight() / 2f;
        float x = thumb.getLeft() + thumb.getWidth() / 2f;
        long down = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            bar.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x + bar.getWidth() * i / 10f, y, 0));
        }
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x + bar.getWidth(), y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the button with this text in the dialog showing it. */
    protected static void answer(String button) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View view = withText(dialog.getWindow().getDecorView(), button);
                if (view != null) {
                    view.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("no dialog shows " + button);
    }

    /** The fragment shown in a container activity. */
    protected static Fragment fragment(Activity container) {
        List<Fragment> fragments = ((FragmentActivity) container).getSupportFragmentManager().getFragments();
        assertNotNull(fragments.get(0).getView());
        return fragments.get(0);
    }

    /** The data binding of the fragment shown in a container activity. */
    @SuppressWarnings("unchecked")
    protected static <B extends ViewDataBinding> B fragmentBinding(Activity container) {
        return (B) DataBindingUtil.getBinding(fragment(container).getView());
    }
}
