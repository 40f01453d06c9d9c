/*
 * Keeps one process-wide websocket to the order server and passes its connect and text events to
 * one registered listener. connect builds a new socket with the stored token as its Authorization
 * header and makes it the current one. Every library callback first checks that its socket is
 * still the current one, so events from a replaced socket are ignored. A connect error or
 * disconnect of the current socket marks it failed and schedules a new connect after RETRY_DELAY,
 * unless another connect happened in the meantime. A connection that succeeds before any listener
 * is set keeps its headers until setWebSocketListener delivers them.
 */
package com.example.shuai.anantexi.ui.utils;

import android.content.Context;

import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.base.MyApplication;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The one websocket to the order server (release or test one, as "isRelease" says). The driver is
 * identified at the handshake by the stored login token, sent as the Authorization header like
 * the REST calls. While not connected it tries again every few seconds.
 */
public class NVWebSocketClient {

    /**
     * CONNECT_FAIL is also the state before the first connect, since connectStatus starts there.
     */
    public enum ConnectStatus {
        CONNECTING, CONNECT_SUCCESS, CONNECT_FAIL
    }

    public interface WebSocketListener {
        void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception;

        void onTextMessage(WebSocket websocket, String text) throws Exception;
    }

    /**
     * Wait of 5000 ms before a lost socket is replaced.
     */
    private static final long RETRY_DELAY = 5 * 1000;
    private static NVWebSocketClient instance;
    private final String url;
    /**
     * Daemon timer, so pending retries do not keep the JVM alive; every retry runs on this timer's
     * single thread.
     */
    private final Timer timer = new Timer(true);
    /**
     * These volatile fields are read without the lock by sendText, getConnectStatus and
     * onTextMessage, but they are written only inside synchronized code.
     */
    private volatile WebSocket webSocket;
    private volatile ConnectStatus connectStatus = ConnectStatus.CONNECT_FAIL;
    private volatile WebSocketListener listener;
    // headers of a connection made before any listener was set, handed to the first listener
    private Map<String, List<String>> unannounced;

    private NVWebSocketClient(Context context) {
        // The server choice is read once, when the singleton is built, so a changed setting
        // applies only to a client built later.
        boolean release = SPUtils.getInstance().getBoolean("isRelease");
        url = context.getString(release ? R.string.release_ws_url : R.string.test_ws_url);
    }

    /**
     * Built lazily from the application context on first use; synchronized so that concurrent
     * callers share one instance.
     */
    public static synchronized NVWebSocketClient getInstance() {
        if (instance == null) {
            instance = new NVWebSocketClient(MyApplication.getContext());
        }
        return instance;
    }

    public ConnectStatus getConnectStatus() {
        return connectStatus;
    }

    public synchronized void setWebSocketListener(WebSocketListener listener) {
        this.listener = listener;
        // Headers are delivered only while that connection is still up, and they are cleared
        // either way, so they reach one listener at most.
        if (unannounced != null && connectStatus == ConnectStatus.CONNECT_SUCCESS) {
            try {
                listener.onConnected(webSocket, unannounced);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        unannounced = null;
    }

    /**
     * Opens a new connection, dropping any previous one.
     */
    public synchronized void connect() {
        // The previous socket is closed only after the new one has become current, so its
        // disconnect callback fails the identity check in lost and schedules no retry.
        WebSocket old = webSocket;
        connectStatus = ConnectStatus.CONNECTING;
        try {
            webSocket = new WebSocketFactory().setConnectionTimeout(10 * 1000).createSocket(url)
                    .addHeader("Authorization", SPUtils.getInstance().getString("TOKEN"))
                    .addListener(adapter);
            // Returns at once; the outcome arrives later through the adapter callbacks on the
            // library's threads.
            webSocket.connectAsynchronously();
        } catch (Exception e) {
            // If building the socket throws, the adapter is never attached, so no callback and no
            // retry follow; the status stays failed until connect is called again.
            connectStatus = ConnectStatus.CONNECT_FAIL;
        }
        if (old != null) {
            old.disconnect();
        }
    }

    public void reconnect() {
        connect();
    }

    public void sendText(String text) {
        WebSocket ws = webSocket;
        // Text sent while not connected is dropped, not queued.
        if (ws != null && connectStatus == ConnectStatus.CONNECT_SUCCESS) {
            ws.sendText(text);
        }
    }

    private synchronized void lost(final WebSocket ws) {
        // If one socket reports both a connect error and a disconnect, two retries may be
        // scheduled, but the check in run lets only the first one reconnect.
        if (ws != webSocket) {
            return;
        }
        connectStatus = ConnectStatus.CONNECT_FAIL;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Checked again when the timer fires: if connect was called meanwhile, ws is no
                // longer current and this retry does nothing.
                if (ws == webSocket && connectStatus == ConnectStatus.CONNECT_FAIL) {
                    connect();
                }
            }
        }, RETRY_DELAY);
    }

    private final WebSocketAdapter adapter = new WebSocketAdapter() {
        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
            WebSocketListener l;
            // The status and the listener are read together under the lock, but the listener is
            // called outside it, so its code cannot block connect or lost.
            synchronized (NVWebSocketClient.this) {
                if (websocket != webSocket) {
                    return;
                }
                connectStatus = ConnectStatus.CONNECT_SUCCESS;
                l = listener;
                if (l == null) {
                    unannounced = headers;
                }
            }
            if (l != null) {
                l.onConnected(websocket, headers);
            }
        }

        @Override
        public void onConnectError(WebSocket websocket, WebSocketException exception) {
            lost(websocket);
        }

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame,
                                   WebSocketFrame clientCloseFrame, boolean closedByServer) {
            lost(websocket);
        }

        @Override
        public void onTextMessage(WebSocket websocket, String text) throws Exception {
            WebSocketListener l = listener;
            // Messages from a replaced socket, or arriving while no listener is set, are dropped.
            if (l != null && websocket == webSocket) {
                l.onTextMessage(websocket, text);
            }
        }
    };
}
