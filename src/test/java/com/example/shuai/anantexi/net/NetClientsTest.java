/*
 * Runs one driver through the app's own HTTP client and websocket singleton against the test
 * server, with no screen involved. The REST calls log in by SMS code and read the driver state
 * back. The token then goes into SPUtils before the socket connects, and a location frame is sent.
 * Only after that is a passenger order placed, so the server's order push can be decoded with Gson
 * into a ReciveOrderBean and its distance checked.
 */
package com.example.shuai.anantexi.net;

import com.example.shuai.anantexi.AppTest;
import com.example.shuai.anantexi.entity.bean.ReciveOrderBean;
import com.example.shuai.anantexi.entity.bean.UserInfoBean;
import com.example.shuai.anantexi.service.ApiService;
import com.example.shuai.anantexi.ui.utils.NVWebSocketClient;
import com.example.shuai.anantexi.ui.utils.RetrofitClient;
import com.google.gson.Gson;
import com.neovisionaries.ws.client.WebSocket;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NetClientsTest extends AppTest {

    @Test
    public void requestAndFrameReachTheServerAndComeBackAsBeans() throws Exception {
        String mobile = "13966600051";
        // blockingFirst turns each Observable reply into a plain value, so the steps run strictly
        // in order on the test thread.
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        assertEquals(200, api.getCode(mobile).blockingFirst().getStatus());
        Map<String, Object> login = new HashMap<>();
        login.put("username", mobile);
        // The code is read from the test server, which issued it for the getCode call above;
        // userType 2 and loginType 1 are the same values HomeDriver.token sends.
        login.put("smsCode", server.smsCode(mobile));
        login.put("userType", 2);
        login.put("loginType", 1);
        String token = api.loginCode(login).blockingFirst().getData();
        // Set before userInfo so that the info call reads status 2 back.
        server.setDriverStatus(mobile, 2);
        UserInfoBean info = api.userInfo(token).blockingFirst();
        assertEquals(200, info.getStatus());
        assertEquals(2, info.getData().getDriverStatus());

        // the socket knows the driver by the stored token; the location frame it sends decides
        // whether, and how far away, the server offers the driver an order
        SPUtils.getInstance().put("TOKEN", token);
        // The listener adds frames on the socket's thread while waitFor streams the list on the
        // test thread, so a copy-on-write list keeps iteration from failing on concurrent changes.
        List<String> frames = new CopyOnWriteArrayList<>();
        NVWebSocketClient socket = NVWebSocketClient.getInstance();
        socket.setWebSocketListener(new NVWebSocketClient.WebSocketListener() {
            @Override
            public void onConnected(WebSocket websocket, Map<String, List<String>> headers) {
            }

            @Override
            public void onTextMessage(WebSocket websocket, String text) {
                frames.add(text);
            }
        });
        socket.connect();
        waitFor(() -> socket.getConnectStatus() == NVWebSocketClient.ConnectStatus.CONNECT_SUCCESS);
        socket.sendText("{\"cmd\":\"REPORT_LOCATION\",\"data\":{\"lat\":\"30.500000\",\"lng\":\"120.010000\"}}");
        // Gives the server time to store the reported location before the order is placed.
        settle(500);
        long orderNo = server.placeOrder("{lat:30.5,lng:120.0,originAddr:'西湖',destLat:30.55,destLng:120.05,destAddr:'灵隐寺'}");
        try {
            assertEquals(200, api.listenerOrderStart(token).blockingFirst().getStatus());
            waitFor(() -> frames.stream().anyMatch(f -> f.contains("PUSH_ORDER") && f.contains("" + orderNo)));
            String frame = frames.stream().filter(f -> f.contains("PUSH_ORDER") && f.contains("" + orderNo)).findFirst().get();
            ReciveOrderBean push = new Gson().fromJson(frame, ReciveOrderBean.class);
            assertEquals("PUSH_ORDER", push.getCmd());
            assertEquals(orderNo, push.getData().getOrderNo());
            assertEquals("西湖", push.getData().getOriginAddr());
            // Worked number: both points sit at latitude 30.5 and differ by 0.01 degrees of
            // longitude. That is about 1111.95 m times cos 30.5 (0.862), roughly 958 m, inside the
            // asserted 900 to 1000 window.
            int meters = Integer.parseInt(push.getData().getEstimateDistance());
            assertTrue("distance " + meters, meters > 900 && meters < 1000);
        } finally {
            // Runs even when an assertion fails, so the driver stops listening and the order is
            // cancelled before other tests use the server.
            api.listenerOrderStop(token).blockingFirst();
            server.passengerCancel(orderNo);
        }
    }
}
