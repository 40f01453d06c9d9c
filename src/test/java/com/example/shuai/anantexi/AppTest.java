package com.example.shuai.anantexi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.shuai.anantexi.log.manager.LogManager;
import com.example.shuai.anantexi.ui.utils.NVWebSocketClient;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;
import com.neovisionaries.ws.client.WebSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.disposables.CompositeDisposable;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import retrofit2.Retrofit;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.BackendServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the replacement backend runs, and screens are driven as the app joins them. */
@RunWith(AppTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;
    /** The start of the push service that the app's start registered: Robolectric starts no service, a test does. */
    protected static Intent pushRegistration;

    @Before
    public void startServer() {
        server = BackendServer.start();
        pushRegistration = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Each test is a process of its own: the app's one-per-process objects made in this test (log
     * manager, network clients, bus subscriptions) go, and its websocket is closed for good.
     */
    @After
    public void endProcess() throws Exception {
        settle(200); // replies still on their way land in this test, not the next
        LogManager.getManager(RuntimeEnvironment.getApplication()).unregisterCrashHandler();
        setStatic(LogManager.class, "manager", null);
        setStatic(RetrofitClient.class, "instance", null);
        Field subscriptions = RxSubscriptions.class.getDeclaredField("subscriptions");
        subscriptions.setAccessible(true);
        ((CompositeDisposable) subscriptions.get(null)).clear();
        closeSocket();
    }

    /** Closes the websocket as the process ending would, so that the next client is a new one. */
    protected static void closeSocket() throws Exception {
        Field instance = NVWebSocketClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        NVWebSocketClient client = (NVWebSocketClient) instance.get(null);
        if (client != null) {
            Field socket = NVWebSocketClient.class.getDeclaredField("webSocket");
            socket.setAccessible(true);
            WebSocket open = (WebSocket) socket.get(client);
            socket.set(client, null); // a socket no longer its own is not tried again
            if (open != null) {
                open.disconnect();
            }
        }
        instance.set(null, null);
    }

    protected static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Cuts the app's REST calls off the server, as a lost network would; with true, joins them again. */
    protected static void network(boolean up) throws Exception {
        RetrofitClient offline = null;
        if (!up) {
            Constructor<RetrofitClient> make = RetrofitClient.class.getDeclaredConstructor(Context.class);
            make.setAccessible(true);
            offline = make.newInstance(RuntimeEnvironment.getApplication());
            Field retrofit = RetrofitClient.class.getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            retrofit.set(offline, ((Retrofit) retrofit.get(offline)).newBuilder().baseUrl("http://127.0.0.1:1/").build());
        }
        setStatic(RetrofitClient.class, "instance", offline);
    }

    /** Runs the main looper until the condition holds (a condition that throws doesn't hold yet). */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        Exception last = null;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.call()) {
                    return;
                }
            } catch (Exception e) {
                last = e;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        throw new AssertionError("condition not met in time", last);
    }

    /** Lets the app's requests and posted work run for a while. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the activity that the given one started last, with its intent. */
    @SuppressWarnings("unchecked")
    protected static Activity next(Activity from) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The data binding of an activity's screen. */
    @SuppressWarnings("unchecked")
    protected static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (B) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The first view on the screen showing this text. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void click(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The texts a person sees on the screen. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** A field, such as "lat", of the server's record of the driver with this phone (the stand-in's own state). */
    protected static Object onServer(String mobile, String field) throws Exception {
        Field drivers = BackendServer.class.getDeclaredField("drivers");
        drivers.setAccessible(true);
        synchronized (server) {
            Object driver = ((java.util.Map<?, ?>) drivers.get(server)).get(mobile);
            Field value = driver.getClass().getDeclaredField(field);
            value.setAccessible(true);
            return value.get(driver);
        }
    }
}
