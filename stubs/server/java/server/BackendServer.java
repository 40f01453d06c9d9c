/*
 * Stand-in for the app's company backend (REST under api/... and the order websocket), which can't
 * be had. A small working replacement with state of its own, in memory, seeded from
 * stubs/server/seed.json (or -Dbackend.seed=FILE, or a classpath resource seed.json).
 *
 * Start: BackendServer.main (see README), or in the same JVM BackendServer.start() ... stop().
 * REST (com.sun.net.httpserver) on 127.0.0.1:8080 (release) and :8090 (test), websocket
 * (Java-WebSocket) on :8081 and :8091; all four share one state. Every REST reply is HTTP 200 with
 * {"status":200,"message":...,"rel":true,"data":...}; a missing or unknown token on a call that sends
 * the Authorization header gets status 40301, other refusals status 500 with the reason.
 * SMS codes are not sent anywhere: each one is written to System.out ("[sms] ...").
 *
 * Websocket: the driver is known by the login token, given as the header "token", the query
 * parameter "token" (ws://127.0.0.1:8091/?token=...) or the header "Authorization"; without a valid
 * one the handshake is refused; a driver whose socket closes stops listening. Frames in:
 * REPORT_LOCATION, DRIVING_ROUTE_REPORT (ORDER_FEE_PUSH answers it in a trip, as does orderMapMatch, which
 * takes the way along the positions reported in the trip when longer). Frames out: PUSH_ORDER, ORDER_SEND_NOTIFY,
 * ORDER_STATUS_CHANGE, ORDER_FEE_PUSH, SYS_MSG.
 *
 * Passenger side, for runs and tests (no token; JSON bodies; same envelope):
 *   POST /passenger/order  {lat, lng, originAddr?, destLat?, destLng?, destAddr?, mobile?, tipAmount?,
 *                           rewardAmount?, force?, waitSeconds?}  -> data {orderNo, offered}. Pushes PUSH_ORDER to the
 *        approved drivers who listen, are connected, have reported a location within their listening
 *        range ("0" = any distance) and have no open order; force=true instead dispatches it to the
 *        nearest of them (ORDER_SEND_NOTIFY with forceSendOrder=true, sent again each second with the
 *        seconds left as totalWaitTime, from waitSeconds or the seed's; unanswered, it goes to the others).
 *   POST /passenger/cancel {orderNo}   cancels an order not yet under way (status 1-3).
 *   POST /passenger/pay    {orderNo}   pays an order the driver submitted for online payment (status 6).
 *   GET  /passenger/order/{orderNo}    the order as the driver's details show it.
 * Operator side: POST /admin/driverStatus {mobile, driverStatus} (review result: 2 approved,
 *   5 rejected, 3 disabled, 4 banned); POST /admin/sysMsg {mobile?, content} (SYS_MSG + message).
 * The same in Java: placeOrder(json), passengerCancel(no), passengerPay(no), order(no),
 *   setDriverStatus(mobile, status), sysMsg(mobile, content), smsCode(mobile).
 *
 * Order status: 1 waiting, 2 taken, 3 at pickup, 4 on board, 5 arrived, 6 to pay, 7 paid,
 * 8 evaluated, 9 cancelled. Fare = start amount (covers startKm) + km beyond x perKm + minutes x
 * perMinute, at least minLimitAmount; the driver pays the info fee per paid order. submitOrderAndToPay
 * payType 2 = cash taken by the driver (paid at once, record 91), payType 1 = online (status 6 until
 * the passenger pays, then record 1, message and SYS_MSG).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.WebSocketServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Keeps drivers, tokens, SMS codes, orders and uploaded files in maps guarded by the instance's
 * monitor: HTTP handlers run api() inside synchronized(this), and the websocket callbacks and the
 * dispatch timer lock the same object. An order moves through status() by driver calls and
 * passenger calls, and each change is framed to the drivers it was offered to and to its driver.
 * Fares come from price(), and money moves only as Rec entries written by book(), from which
 * balances and daily sums are added up.
 */
public final class BackendServer {
    public static final int[] HTTP_PORTS = {8080, 8090}, WS_PORTS = {8081, 8091};
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Cleared by stop(), so a later start() builds a new server with fresh state.
     */
    private static BackendServer running;

    static final class Driver {
        int uid, driverStatus, areaCode, serviceScore = 100;
        String mobile, password, driverName, idcardNo, clientId, firstApplyDate, areaName, avatarImgUrl,
                mapTid, listenRange = "0", onlineDay = "";
        boolean listening;
        long listenSince, onlineMs;
        Double lat, lng;
        JsonObject registration;
        Map<Integer, String> imgs = new HashMap<>();
        List<JsonObject> cars = new ArrayList<>(), msgs = new ArrayList<>();
        List<Rec> recs = new ArrayList<>();
    }

    static final class Rec {
        int balanceEventType, direction;
        String amount, createDate;
        long orderNo;
    }

    static final class Order {
        long orderNo, created, accepted, arrived, began, ended;
        int orderStatus = 1, driver, uid, times, wait;
        String mobile, originAddr, destAddr, mapTrid, date;
        /**
         * mile is the km the fare counts; tracked sums the km between consecutive reported
         * positions during status 4.
         */
        double originLat, originLng, tip, reward, other, estimate, mile, start, mileAmount, timeAmount, amount, info, tracked;
        Double destLat, destLng;
        boolean evaluated;
        /**
         * Uid of the driver a forced dispatch waits on; while it is set, rush() and listen() leave
         * the order alone.
         */
        Integer forcedTo;
        Set<Integer> offered = new HashSet<>(), refused = new HashSet<>();
        List<JsonObject> remarks = new ArrayList<>();
    }

    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final JsonObject seed;
    private final List<HttpServer> https = new ArrayList<>();
    private final List<Ws> sockets = new ArrayList<>();
    private final Map<String, Driver> drivers = new LinkedHashMap<>();
    private final Map<String, Driver> tokens = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>();
    private final Map<String, Long> smsTime = new HashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<String, Object[]> files = new HashMap<>();
    /**
     * One socket per uid; a driver connected on both ports keeps only the later one, and frame()
     * sends only there.
     */
    private final Map<Integer, WebSocket> online = new HashMap<>();
    private final Random random = new Random();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "dispatch");
        t.setDaemon(true);
        return t;
    });
    private int nextUid = 2001, nextId = 1;
    private long nextOrderNo = 100001, nextTrid = 5001;
    /**
     * Segments after the prefix that is() last matched; api() reads them straight after, which
     * relies on running under the lock.
     */
    private String[] args = new String[0];

    public static void main(String[] args) {
        start();
        System.out.println("[backend] REST 127.0.0.1:8080,8090  websocket 127.0.0.1:8081,8091");
    }

    public static synchronized BackendServer start() {
        if (running == null) {
            try {
                running = new BackendServer();
                running.listen();
            } catch (Exception e) {
                throw new IllegalStateException("backend server did not start", e);
            }
        }
        return running;
    }

    public void stop() {
        for (HttpServer h : https) h.stop(0);
        for (Ws w : sockets) {
            try {
                w.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        synchronized (BackendServer.class) {
            if (running == this) running = null;
        }
    }

    private BackendServer() throws Exception {
        String path = System.getProperty("backend.seed", "stubs/server/seed.json");
        if (Files.exists(Paths.get(path))) {
            seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
        } else {
            InputStream in = BackendServer.class.getResourceAsStream("/seed.json");
            if (in == null) throw new IllegalStateException("no seed " + path);
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            Driver d = GSON.fromJson(e, Driver.class);
            for (JsonObject m : d.msgs) {
                m.addProperty("id", nextId++);
                m.addProperty("createDate", now());
            }
            drivers.put(d.mobile, d);
        }
        // the new version's package that checkVersion's downloadUrl names: a stand-in file
        files.put(seed.getAsJsonObject("version").get("downloadUrl").getAsString().replaceFirst("^/files/", ""),
                new Object[]{"application/vnd.android.package-archive", "stand-in package".getBytes(StandardCharsets.UTF_8)});
    }

    private void listen() throws Exception {
        for (int port : HTTP_PORTS) {
            HttpServer h = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            h.createContext("/", this::http);
            h.start();
            https.add(h);
        }
        for (int port : WS_PORTS) {
            Ws w = new Ws(port);
            w.start();
            if (!w.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("websocket " + port);
            sockets.add(w);
        }
    }

    // ---------------------------------------------------------------- Java API (passenger, operator)

    public synchronized long placeOrder(String json) {
        JsonObject b = JsonParser.parseString(json).getAsJsonObject();
        if (!b.has("lat") || !b.has("lng")) throw new Fail(500, "缺少上车点坐标");
        Order o = new Order();
        o.orderNo = nextOrderNo++;
        o.created = System.currentTimeMillis();
        o.date = now();
        o.originLat = b.get("lat").getAsDouble();
        o.originLng = b.get("lng").getAsDouble();
        o.originAddr = str(b, "originAddr", "乘客上车点");
        o.destAddr = str(b, "destAddr", null);
        if (b.has("destLat") && b.has("destLng")) {
            o.destLat = b.get("destLat").getAsDouble();
            o.destLng = b.get("destLng").getAsDouble();
        }
        o.mobile = str(b, "mobile", "13900000000");
        // The last five digits of the mobile, e.g. 13912345678 gives 45678.
        o.uid = (int) (Long.parseLong(o.mobile) % 100000);
        o.tip = num(b, "tipAmount");
        o.reward = num(b, "rewardAmount");
        if (o.destLat != null) {
            double km = meters(o.originLat, o.originLng, o.destLat, o.destLng) / 1000;
            // Straight-line km at avgSpeedKmh, e.g. 12 km at 30 km/h is 24 minutes; fare()[3] is
            // the total, raised to minLimitAmount.
            o.estimate = Math.max(fare(km, (int) Math.round(km / f("fare", "avgSpeedKmh") * 60))[3], f("fare", "minLimitAmount"));
        }
        orders.put(o.orderNo, o);
        boolean force = b.has("force") && b.get("force").getAsBoolean();
        o.wait = b.has("waitSeconds") ? b.get("waitSeconds").getAsInt() : (int) f("force", "waitSeconds");
        int n = force ? dispatch(o) : 0;
        // A forced order that finds nobody falls back to a plain offer; with nobody there either,
        // it waits for a driver to start listening.
        if (n == 0) n = offer(o, null);
        System.out.println("[order] " + o.orderNo + " placed at " + o.originLat + "," + o.originLng + ", offered to " + n);
        return o.orderNo;
    }

    public synchronized void passengerCancel(long orderNo) {
        Order o = findOrder(orderNo);
        if (o.orderStatus > 3) throw new Fail(500, "当前状态不可取消");
        if (o.orderStatus == 3 && late(o)) noShow(o);
        status(o, 9);
    }

    public synchronized void passengerPay(long orderNo) {
        Order o = findOrder(orderNo);
        if (o.orderStatus != 6) throw new Fail(500, "订单不是待付款状态");
        settle(o, 1);
    }

    public synchronized Map<String, Object> order(long orderNo) {
        return details(findOrder(orderNo));
    }

    public synchronized void setDriverStatus(String mobile, int status) {
        Driver d = drivers.get(mobile);
        if (d == null) throw new Fail(500, "司机不存在");
        d.driverStatus = status;
        if (status == 2 && d.mapTid == null) d.mapTid = "" + d.uid;
        if (status != 2) listening(d, false);
        for (JsonObject c : d.cars) c.addProperty("carStatus", status == 2 ? 2 : 1);
    }

    public synchronized int sysMsg(String mobile, String content) {
        int n = 0;
        for (Driver d : drivers.values()) {
            if (mobile != null && !mobile.equals(d.mobile)) continue;
            message(d, 6, content);
            n++;
        }
        return n;
    }

    public synchronized String smsCode(String mobile) {
        return sms.get(mobile);
    }

    // ---------------------------------------------------------------- HTTP

    private void http(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("files/") || path.startsWith("img/") || path.startsWith("pages/")) {
                raw(ex, path);
                return;
            }
            Map<String, Object> env = new LinkedHashMap<>();
            try {
                Object data;
                synchronized (this) {
                    data = api(path, ex, body);
                }
                env.put("status", 200);
                env.put("message", data instanceof Reply ? ((Reply) data).message : "成功");
                env.put("rel", true);
                env.put("data", data instanceof Reply ? ((Reply) data).data : data);
            } catch (Fail f) {
                env.put("status", f.status);
                env.put("message", f.getMessage());
                env.put("rel", false);
                env.put("data", null);
            } catch (RuntimeException e) {
                env.put("status", 500);
                env.put("message", "参数错误: " + e);
                env.put("rel", false);
                env.put("data", null);
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            JsonElement tree = absolute(GSON.toJsonTree(env), "http://" + (host == null ? "127.0.0.1:" + ex.getLocalAddress().getPort() : host));
            System.out.println("[http] " + ex.getRequestMethod() + " /" + path + " -> " + env.get("status") + " " + env.get("message"));
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(tree).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            ex.close();
        }
    }

    static final class Reply {
        final String message;
        final Object data;

        Reply(String message, Object data) {
            this.message = message;
            this.data = data;
        }
    }

    private boolean is(String path, String prefix) {
        if (!path.startsWith(prefix)) return false;
        args = path.substring(prefix.length()).split("/");
        return true;
    }

    private Object api(String p, HttpExchange ex, byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8);
        JsonElement body = text.trim().isEmpty() ? new JsonObject() : ex.getRequestHeaders().getFirst("Content-Type") != null
                && ex.getRequestHeaders().getFirst("Content-Type").startsWith("multipart/") ? new JsonObject() : JsonParser.parseString(text);
        // calls that send no Authorization header
        if (is(p, "api/comm/sms/sendSms/")) return sendSms(args[0]);
        if (p.equals("api/driver/driverUser/login")) return login(body.getAsJsonObject());
        if (p.equals("api/comm/city")) return cities(query(ex, "key"));
        if (is(p, "api/comm/evaluateTag/")) return seed.get("evaluateTags");
        if (is(p, "api/comm/complainTag/")) return seed.get("complainTags");
        // nextOrderNo - 1 is the number placeOrder just used; both run under the same lock.
        if (p.equals("passenger/order")) return map("orderNo", placeOrder(text), "offered", orders.get(nextOrderNo - 1).offered.size());
        if (p.equals("passenger/cancel")) { passengerCancel(body.getAsJsonObject().get("orderNo").getAsLong()); return null; }
        if (p.equals("passenger/pay")) { passengerPay(body.getAsJsonObject().get("orderNo").getAsLong()); return null; }
        if (is(p, "passenger/order/")) return order(Long.parseLong(args[0]));
        if (p.equals("admin/driverStatus")) {
            setDriverStatus(str(body.getAsJsonObject(), "mobile", ""), body.getAsJsonObject().get("driverStatus").getAsInt());
            return null;
        }
        if (p.equals("admin/sysMsg")) return sysMsg(str(body.getAsJsonObject(), "mobile", null), str(body.getAsJsonObject(), "content", ""));
        if (!p.startsWith("api/")) throw new Fail(404, "没有这个接口: " + p);

        // A missing header becomes the text "null", which matches no token and gives 40301.
        Driver d = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
        if (d == null) throw new Fail(40301, "登录令牌过期，请重新登录");
        JsonObject b = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        // account and profile
        if (p.equals("api/driver/driverUser/userInfo")) return userInfo(d);
        if (p.equals("api/driver/driverUser/userInfoUpdate")) return register(d, b);
        if (p.equals("api/driver/driverUser/updatePassword")) return password(d, b);
        if (is(p, "api/driver/driverUser/updateMobile/")) return mobile(d, args[0], args[1]);
        if (is(p, "api/driver/driverUser/checkMobileIsExist/")) return "" + drivers.containsKey(args[0]);
        if (is(p, "api/driver/driverUser/gxClientBinding/")) { d.clientId = args[0]; return new Reply("绑定成功", args[0]); }
        if (p.equals("api/driver/driverUser/uploadImg")) return upload(d, ex, raw, false);
        if (p.equals("api/driver/driverUser/reportLogFile")) return upload(d, ex, raw, true);
        if (is(p, "api/driver/car/getImgUrl/")) return d.imgs.get(Integer.parseInt(args[0]));
        if (p.equals("api/driver/car/myCars")) return d.cars;
        if (p.equals("api/driver/car/carNumPrefix")) return seed.get("plates");
        if (p.equals("api/driver/car/carBrands")) return brands();
        if (is(p, "api/driver/car/carModels/")) return brand(Integer.parseInt(args[0])).get("models");
        if (is(p, "api/driver/car/carColors/")) { model(Integer.parseInt(args[0])); return seed.get("carColors"); }
        if (p.equals("api/comm/listenOrderRangeConfig")) return seed.get("listenRanges");
        if (is(p, "api/driver/order/listenOrderRangeSet/")) return range(d, args[0]);
        // orders
        if (p.equals("api/driver/order/listenerOrderStart")) return listen(d, true);
        if (p.equals("api/driver/order/listenerOrderStop")) return listen(d, false);
        if (p.equals("api/driver/order/unfinishedOrder")) return unfinished(d);
        if (is(p, "api/driver/order/rushOrder/")) return rush(d, Long.parseLong(args[0]));
        if (is(p, "api/driver/order/forceSendOrderResult/")) return forced(d, Long.parseLong(args[0]), Integer.parseInt(args[1]));
        if (is(p, "api/driver/order/arriveAgreeAddr/")) { status(mine(d, args[0], 2), 3); return new Reply("已到达", null); }
        if (is(p, "api/driver/order/beginTrip/")) return begin(mine(d, args[0], 3));
        if (is(p, "api/driver/order/endTrip/")) return end(mine(d, args[0], 4));
        if (is(p, "api/driver/order/orderMapMatch/")) return match(mine(d, args[0], 0));
        if (p.equals("api/driver/order/submitOrderAndToPay")) return pay(d, b);
        if (p.equals("api/driver/order/submitEvaluate")) return evaluate(d, b);
        if (p.equals("api/comm/submitComplain")) { mine(d, str(b, "orderNo", ""), 0).remarks.add(b); return new Reply("提交成功", null); }
        if (is(p, "api/driver/order/isCancelOrderExemption/")) return map("exemption", exempt(mine(d, args[0], -1)));
        if (is(p, "api/driver/order/cancelOrder/")) return cancel(mine(d, args[0], -1));
        if (is(p, "api/driver/order/userOrderDetail/")) {
            // the details screen reads orderStatus as the payment state: 1 unpaid, 2 cancelled, 3 paid
            Map<String, Object> m = details(mine(d, args[0], 0));
            int st = (int) m.get("orderStatus");
            // E.g. status 8 becomes 3, status 5 becomes 1.
            m.put("orderStatus", st == 9 ? 2 : st == 7 || st == 8 ? 3 : 1);
            return m;
        }
        if (is(p, "api/driver/order/userOrderList/")) {
            List<Object> rows = orders.values().stream().filter(o -> o.driver == d.uid).sorted(Comparator.comparingLong((Order o) -> o.orderNo).reversed())
                    .map(o -> map("orderNo", o.orderNo, "orderDate", o.date, "originAddr", o.originAddr, "destAddr", o.destAddr,
                            "orderAmount", money(o.amount), "orderStatus", o.orderStatus))
                    .collect(Collectors.toList());
            return page(rows, Integer.parseInt(args[0]), 10);
        }
        // money
        if (is(p, "api/driver/balance/userBalanceHistory/")) {
            int dir = Integer.parseInt(args[0]);
            List<Object> rows = new ArrayList<>();
            for (int i = d.recs.size() - 1; i >= 0; i--) if (dir == 3 || d.recs.get(i).direction == dir) rows.add(d.recs.get(i));
            return page(rows, Integer.parseInt(args[1]), 10);
        }
        if (is(p, "api/driver/balance/driverBalanceDailys/")) return daily(d, args[0], Integer.parseInt(args[1]));
        if (is(p, "api/comm/withdrawRule/")) return seed.get("withdrawRule");
        // the rest
        if (p.equals("api/driver/notice/list")) return seed.get("notices");
        if (p.equals("api/driver/faq/list")) return seed.get("faq");
        if (p.equals("api/driver/feedback/submit")) {
            if (str(b, "content", "").trim().isEmpty()) throw new Fail(500, "请填写反馈内容");
            System.out.println("[feedback] " + d.mobile + ": " + b.get("content").getAsString());
            return new Reply("提交成功", null);
        }
        if (p.equals("api/driver/msg/userMsgs")) return page(new ArrayList<>(d.msgs), (int) num(b, "page"), (int) num(b, "limit"));
        if (p.equals("api/driver/msg/del")) {
            Set<String> ids = new HashSet<>();
            for (JsonElement e : body.getAsJsonArray()) ids.add(e.getAsString());
            if (!d.msgs.removeIf(m -> ids.contains(m.get("id").getAsString()))) throw new Fail(500, "消息不存在");
            return new Reply("删除成功", null);
        }
        if (p.equals("api/driver/rewardActivity/userRewardActivities")) return page(new ArrayList<>(activities(false)), (int) num(b, "page"), (int) num(b, "limit"));
        if (p.equals("api/driver/rewardActivity/todayRewardActivities")) return activities(true);
        if (p.equals("api/comm/appRecommendConfig")) return seed.get("recommendConfig");
        if (is(p, "api/driver/app/checkVersion/")) return seed.get("version");
        throw new Fail(404, "没有这个接口: " + p);
    }

    // ---------------------------------------------------------------- accounts

    private Object sendSms(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw new Fail(500, "手机号格式错误");
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(mobile, code);
        smsTime.put(mobile, System.currentTimeMillis());
        System.out.println("[sms] code for " + mobile + ": " + code);
        return new Reply("验证码已发送", null);
    }

    private void checkSms(String mobile, String code) {
        Long at = smsTime.get(mobile);
        // A code works once and for 300000 ms; for a mobile never sent one, the equals test fails
        // first, so the null time is never read.
        if (code == null || !code.equals(sms.get(mobile)) || System.currentTimeMillis() - at > 300000) throw new Fail(500, "验证码错误或已过期");
        sms.remove(mobile);
    }

    private Object login(JsonObject b) {
        String mobile = str(b, "username", "");
        if ((int) num(b, "userType") != 2) throw new Fail(500, "用户类型错误");
        Driver d = drivers.get(mobile);
        if ((int) num(b, "loginType") == 1) {
            checkSms(mobile, str(b, "smsCode", null));
            if (d == null) {
                d = new Driver();
                d.uid = nextUid++;
                d.mobile = mobile;
                drivers.put(mobile, d);
            }
        } else if (d == null || d.password == null || !d.password.equals(str(b, "password", null))) {
            throw new Fail(500, "账号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, d);
        return new Reply("登录成功", token);
    }

    private Object userInfo(Driver d) {
        String today = LocalDate.now().toString();
        double day = 0;
        for (Rec r : d.recs) if (r.createDate.startsWith(today)) day += (r.direction == 1 ? 1 : -1) * Double.parseDouble(r.amount);
        long count = orders.values().stream().filter(o -> o.driver == d.uid && o.ended > 0 && o.orderStatus != 9
                && o.date.startsWith(today)).count();
        Map<String, Object> m = map("uid", "" + d.uid, "driverName", d.driverName, "idcardNo", d.idcardNo,
                "dailyAmount", money(day), "dailyOrderCount", "" + count, "serviceScore", d.serviceScore,
                "onlineTime", String.format(Locale.ROOT, "%.1f", onlineMs(d) / 3600000.0), "clientId", d.clientId,
                "firstApplyDate", d.firstApplyDate, "mapSid", d.driverStatus == 2 ? seed.get("mapSid").getAsString() : null,
                "mapTid", d.driverStatus == 2 ? d.mapTid : null, "listenRange", d.listenRange, "areaName", d.areaName,
                "avatarImgUrl", d.avatarImgUrl, "driverStatus", d.driverStatus);
        m.put("totalAmount", money(balance(d, true)));
        m.put("availableAmount", money(balance(d, false)));
        m.put("isFollow", false);
        return m;
    }

    private Object register(Driver d, JsonObject b) {
        if (d.driverStatus == 3 || d.driverStatus == 4) throw new Fail(500, "账号已停用");
        for (String k : new String[]{"driverName", "idcardNo", "carNumSuffix"}) {
            if (str(b, k, "").isEmpty()) throw new Fail(500, "请完善注册信息");
        }
        d.registration = b;
        d.driverName = str(b, "driverName", null);
        d.idcardNo = str(b, "idcardNo", null);
        d.firstApplyDate = str(b, "firstApplyDate", null);
        d.avatarImgUrl = str(b, "avatarImgUrl", d.avatarImgUrl);
        d.areaCode = (int) num(b, "areaCode");
        for (JsonElement c : seed.getAsJsonArray("cities")) {
            if (c.getAsJsonObject().get("areaCode").getAsInt() == d.areaCode) d.areaName = c.getAsJsonObject().get("areaName").getAsString();
        }
        String[] keys = {"", "driverLicenseImgUrl", "drivingLicenseImgUrl", "personImgUrl", "avatarImgUrl", "insuranceImgUrl"};
        for (int i = 1; i < keys.length; i++) if (b.has(keys[i])) d.imgs.put(i, str(b, keys[i], null));
        String model = str(b, "carModelName", null), color = str(b, "carColorName", null);
        if (b.has("carModelId")) {
            JsonObject br = brand((int) num(b, "carBrandId"));
            model = br.get("brandName").getAsString() + model((int) num(b, "carModelId")).get("modelName").getAsString();
        }
        for (JsonElement c : seed.getAsJsonArray("carColors")) {
            if (b.has("carColorId") && c.getAsJsonObject().get("colorId").getAsInt() == (int) num(b, "carColorId")) color = c.getAsJsonObject().get("colorName").getAsString();
        }
        JsonObject car = GSON.toJsonTree(map("carId", nextId++, "carNum", str(b, "carNumPerfixVal", "") + str(b, "carNumSuffix", "").toUpperCase(Locale.ROOT),
                "carModelName", model, "carColor", color, "carImgUrl", str(b, "drivingLicenseImgUrl", null), "carStatus", 1,
                "isUsedNow", true, "uid", d.uid)).getAsJsonObject();
        d.cars.clear();
        d.cars.add(car);
        d.driverStatus = 1;
        System.out.println("[register] " + d.mobile + " submitted, waiting for review (POST /admin/driverStatus)");
        return new Reply("提交成功，等待审核", null);
    }

    private Object password(Driver d, JsonObject b) {
        // With a password set, oldPassword must equal it; without one, oldPassword must be absent
        // or empty.
        if (d.password != null && !d.password.equals(str(b, "oldPassword", null)) || d.password == null && !str(b, "oldPassword", "").isEmpty()) {
            throw new Fail(500, "原密码错误");
        }
        if (str(b, "newPassword", "").length() < 6) throw new Fail(500, "新密码至少6位");
        d.password = str(b, "newPassword", null);
        tokens.values().removeIf(x -> x == d);
        return new Reply("修改成功，请重新登录", null);
    }

    private Object mobile(Driver d, String mobile, String code) {
        if (drivers.containsKey(mobile)) throw new Fail(500, "该手机号已注册");
        checkSms(mobile, code);
        drivers.remove(d.mobile);
        d.mobile = mobile;
        drivers.put(mobile, d);
        tokens.values().removeIf(x -> x == d);
        return new Reply("修改成功，请重新登录", null);
    }

    private Object upload(Driver d, HttpExchange ex, byte[] raw, boolean log) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) throw new Fail(500, "需要multipart上传");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0];
        // ISO-8859-1 maps each byte to one char, so file bytes survive the split and are restored
        // in the same charset.
        String s = new String(raw, StandardCharsets.ISO_8859_1);
        Map<String, String[]> parts = new HashMap<>(); // name -> {filename, contentType, content}
        for (String part : s.split(java.util.regex.Pattern.quote(boundary))) {
            int cut = part.indexOf("\r\n\r\n");
            if (cut < 0) continue;
            String head = part.substring(0, cut);
            String name = head.replaceAll("(?s).*?;\\s*name=\"([^\"]*)\".*", "$1");
            String file = head.contains("filename=\"") ? head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
            String ct = head.matches("(?is).*content-type:.*") ? head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]*).*", "$1") : "application/octet-stream";
            // The content runs from after the blank line to before the CRLF that precedes the next
            // boundary.
            parts.put(name, new String[]{file, ct, part.substring(cut + 4, part.length() - 2)});
        }
        String[] f = parts.get("file");
        if (f == null) throw new Fail(500, "缺少文件");
        String id = "" + nextId++;
        String ext = f[0] != null && f[0].contains(".") ? f[0].substring(f[0].lastIndexOf('.')) : "";
        files.put(id + ext, new Object[]{f[1], f[2].getBytes(StandardCharsets.ISO_8859_1)});
        System.out.println("[upload] " + d.mobile + " " + f[0] + " (" + f[2].length() + " bytes) -> /files/" + id + ext);
        if (log) return new Reply("上传成功", null);
        String url = "/files/" + id + ext;
        String[] t = parts.get("imgType");
        d.imgs.put(t == null ? 0 : Integer.parseInt(new String(t[2].getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).replace("\"", "").trim()), url);
        return new Reply("上传成功", url);
    }

    private Object range(Driver d, String km) {
        boolean known = false;
        for (JsonElement e : seed.getAsJsonArray("listenRanges")) known |= e.getAsString().equals(km);
        if (!known) throw new Fail(500, "不支持的听单范围");
        // Kept in metres, e.g. "1.5" becomes "1500"; "0" stays "0", which eligible() takes as any
        // distance.
        d.listenRange = "" + (int) (Float.parseFloat(km) * 1000);
        return new Reply("设置成功", d.listenRange);
    }

    // ---------------------------------------------------------------- orders

    private Object listen(Driver d, boolean on) {
        if (on && d.driverStatus != 2) throw new Fail(500, "司机未通过审核，不能接单");
        listening(d, on);
        if (on) for (Order o : orders.values()) if (o.orderStatus == 1 && o.forcedTo == null) offer(o, d);
        return new Reply(on ? "开始听单" : "停止听单", null);
    }

    private void listening(Driver d, boolean on) {
        // Rolls the counter to today first, so a session running across midnight counts whole on
        // the new day.
        onlineMs(d);
        long now = System.currentTimeMillis();
        if (d.listening) d.onlineMs += now - d.listenSince;
        d.listening = on;
        d.listenSince = now;
    }

    private long onlineMs(Driver d) {
        String today = LocalDate.now().toString();
        if (!today.equals(d.onlineDay)) {
            d.onlineDay = today;
            d.onlineMs = 0;
        }
        return d.onlineMs + (d.listening ? System.currentTimeMillis() - d.listenSince : 0);
    }

    private Order active(Driver d) {
        for (Order o : orders.values()) if (o.driver == d.uid && o.orderStatus >= 2 && o.orderStatus <= 5) return o;
        return null;
    }

    /** Drivers that may get this order, nearest first. */
    private List<Driver> eligible(Order o, Driver only) {
        List<Driver> list = new ArrayList<>();
        for (Driver d : drivers.values()) {
            if (only != null && d != only || d.driverStatus != 2 || !d.listening || !online.containsKey(d.uid) || d.lat == null
                    || active(d) != null || o.refused.contains(d.uid)) continue;
            int range = Integer.parseInt(d.listenRange);
            if (range == 0 || distance(d, o) <= range) list.add(d);
        }
        // Nearest first, so dispatch() takes the first entry.
        list.sort(Comparator.comparingInt(d -> distance(d, o)));
        return list;
    }

    private int offer(Order o, Driver only) {
        List<Driver> list = eligible(o, only);
        for (Driver d : list) {
            o.offered.add(d.uid);
            frame(d.uid, "PUSH_ORDER", orderData(o, d));
        }
        return list.size();
    }

    private int dispatch(Order o) {
        List<Driver> list = eligible(o, null);
        if (list.isEmpty()) return 0;
        Driver d = list.get(0);
        o.forcedTo = d.uid;
        o.offered.add(d.uid);
        frame(d.uid, "ORDER_SEND_NOTIFY", notify(o, d, true, o.wait));
        countdown(o, d.uid, o.wait);
        return 1;
    }

    /** Each second the pending dispatch goes again with the seconds left; when none are left, to the others. */
    private void countdown(Order o, int uid, int left) {
        timer.schedule(() -> {
            synchronized (this) {
                // A tick stops the chain once the order left status 1 or its dispatch ended or
                // moved.
                if (o.orderStatus != 1 || o.forcedTo == null || o.forcedTo != uid) return;
                // With wait 15 the driver sees 15 at dispatch, then 14 down to 0, and the order
                // goes to the others 16 seconds after dispatch.
                if (left > 0) {
                    frame(uid, "ORDER_SEND_NOTIFY", notify(o, driver(uid), true, left - 1));
                    countdown(o, uid, left - 1);
                } else {
                    o.forcedTo = null;
                    o.refused.add(uid);
                    offer(o, null);
                }
            }
        }, 1, TimeUnit.SECONDS);
    }

    private Map<String, Object> notify(Order o, Driver d, boolean force, int wait) {
        return map("orderNo", "" + o.orderNo, "forceSendOrder", force, "totalWaitTime", wait,
                "originAddr", o.originAddr, "destAddr", o.destAddr, "estimateDistance", "" + distance(d, o),
                "estimateAmount", o.destLat == null ? "" : money(o.estimate), "originLat", coord(o.originLat), "originLng", coord(o.originLng));
    }

    private void take(Order o, Driver d) {
        o.driver = d.uid;
        o.forcedTo = null;
        o.accepted = System.currentTimeMillis();
        frame(d.uid, "ORDER_SEND_NOTIFY", notify(o, d, false, o.wait));
        status(o, 2);
    }

    private Object rush(Driver d, long orderNo) {
        Order o = findOrder(orderNo);
        if (d.driverStatus != 2) throw new Fail(500, "司机未通过审核，不能接单");
        if (o.orderStatus != 1 || o.forcedTo != null) throw new Fail(500, "订单已被抢");
        if (active(d) != null) throw new Fail(500, "您有未完成的订单");
        take(o, d);
        return new Reply("系统抢单中", null);
    }

    private Object forced(Driver d, long orderNo, int agree) {
        Order o = findOrder(orderNo);
        if (o.orderStatus != 1 || o.forcedTo == null || o.forcedTo != d.uid) throw new Fail(500, "派单已失效");
        if (agree == 1) {
            o.reward += f("force", "reward");
            take(o, d);
            return new Reply("接单成功", null);
        }
        o.forcedTo = null;
        o.refused.add(d.uid);
        // The refusal penalty is a debit record of type 12; the refuser is never offered the order
        // again.
        book(d, 12, 2, f("force", "refusePenalty"), o.orderNo);
        offer(o, null);
        return new Reply("已拒绝派单", null);
    }

    private Object begin(Order o) {
        o.mapTrid = "" + nextTrid++;
        o.began = System.currentTimeMillis();
        o.mile = o.tracked = 0;
        status(o, 4);
        return new Reply("行程开始", o.mapTrid);
    }

    private void route(Driver d, JsonObject data) {
        Order o = orders.get(data.get("orderNo").getAsLong());
        if (o == null || o.driver != d.uid || o.orderStatus != 4) return;
        // Reported miles can only raise mile, never lower it.
        o.mile = Math.max(o.mile, Double.parseDouble(str(data, "drivingMiles", "0")));
        fee(o);
    }

    /** Map matching: the trip is as long as the way along the positions the driver reported in it, if longer. */
    private Object match(Order o) {
        if (o.orderStatus == 4) {
            o.mile = Math.max(o.mile, o.tracked);
            fee(o);
        }
        return money(o.mile);
    }

    private void fee(Order o) {
        price(o, System.currentTimeMillis());
        frame(o.driver, "ORDER_FEE_PUSH", map("orderNo", "" + o.orderNo, "times", "" + o.times, "orderAmount", money(o.amount),
                "timeAmount", money(o.timeAmount), "startAmount", money(o.start), "mileAmount", money(o.mileAmount), "mile", money(o.mile)));
    }

    private Object end(Order o) {
        o.ended = System.currentTimeMillis();
        price(o, o.ended);
        o.info = f("fare", "infoAmount");
        status(o, 5);
        return new Reply("行程结束", map("orderNo", "" + o.orderNo, "mile", money(o.mile), "times", "" + o.times, "orderAmount", money(o.amount),
                "mileAmount", money(o.mileAmount), "timeAmount", money(o.timeAmount), "orderMinLimitAmount", money(f("fare", "minLimitAmount")),
                "minLimitAmountFlag", minFlag(o), "infoAmount", money(o.info), "realAmount", money(payable(o) + o.reward - o.info),
                "rewardAmount", money(o.reward), "otherAmount", money(o.other), "tipAmount", money(o.tip)));
    }

    private Object pay(Driver d, JsonObject b) {
        Order o = mine(d, str(b, "orderNo", ""), 5);
        int type = (int) num(b, "payType");
        if (type != 1 && type != 2) throw new Fail(500, "支付方式错误");
        o.other = Math.max(0, num(b, "amount"));
        if (type == 2) settle(o, 91);
        else status(o, 6);
        return new Reply(type == 2 ? "已收款" : "已发起支付", null);
    }

    private void settle(Order o, int fareType) {
        Driver d = driver(o.driver);
        // book() skips zero amounts, so an order without reward or info fee writes fewer records.
        book(d, fareType, 1, payable(o), o.orderNo);
        book(d, 15, 1, o.reward, o.orderNo);
        book(d, 14, 2, o.info, o.orderNo);
        if (fareType == 1) message(d, 1, "订单" + o.orderNo + "车费" + money(payable(o)) + "元已到账");
        // An order evaluated while waiting for payment goes straight to 8.
        status(o, o.evaluated ? 8 : 7);
    }

    private Object evaluate(Driver d, JsonObject b) {
        Order o = mine(d, str(b, "orderNo", ""), 0);
        // Only status 6 or 7 may be evaluated, and once.
        if (o.orderStatus != 6 && o.orderStatus != 7 || o.evaluated) throw new Fail(500, "当前订单不能评价");
        int score = (int) num(b, "score");
        if (score < 0 || score > 5) throw new Fail(500, "评分错误");
        o.evaluated = true;
        o.remarks.add(b);
        if (o.orderStatus == 7) status(o, 8);
        return new Reply("评价成功", null);
    }

    private boolean late(Order o) {
        return System.currentTimeMillis() - o.arrived >= f("cancel", "lateMinutes") * 60000;
    }

    private boolean exempt(Order o) {
        if (o.orderStatus != 2 && o.orderStatus != 3) throw new Fail(500, "当前状态不可取消");
        // Status 2 is free within freeSeconds of acceptance; status 3 is free once lateMinutes
        // have passed since arrival, and then earns the no-show fee.
        return o.orderStatus == 2 ? System.currentTimeMillis() - o.accepted <= f("cancel", "freeSeconds") * 1000 : late(o);
    }

    private Object cancel(Order o) {
        boolean free = exempt(o);
        if (!free) book(driver(o.driver), 11, 2, f("cancel", "penalty"), o.orderNo);
        else if (o.orderStatus == 3) noShow(o);
        status(o, 9, false);
        return new Reply(free ? "免责取消订单" : "有责取消订单", map("exemption", free));
    }

    private void noShow(Order o) {
        Driver d = driver(o.driver);
        book(d, 11, 1, f("cancel", "noShowFee"), o.orderNo);
        message(d, 2, "订单" + o.orderNo + "爽约金" + money(f("cancel", "noShowFee")) + "元已到账");
    }

    private void status(Order o, int status) {
        status(o, status, true);
    }

    /** The driver who cancels is not told: his screens take the change for the passenger's cancellation. */
    private void status(Order o, int status, boolean toDriver) {
        o.orderStatus = status;
        if (status == 3) o.arrived = System.currentTimeMillis();
        Set<Integer> to = new HashSet<>(o.offered);
        if (o.driver != 0) to.add(o.driver);
        if (!toDriver) to.remove(o.driver);
        for (int uid : to) frame(uid, "ORDER_STATUS_CHANGE", map("orderNo", o.orderNo, "orderStatus", status));
    }

    private Object unfinished(Driver d) {
        Order o = active(d);
        return new Reply(o == null ? "没有未完成的订单" : "成功", o == null ? null : orderData(o, d));
    }

    private Map<String, Object> orderData(Order o, Driver d) {
        if (o.orderStatus == 4) price(o, System.currentTimeMillis());
        Map<String, Object> m = map("originAddr", o.originAddr, "originLat", coord(o.originLat), "originLng", coord(o.originLng),
                "destAddr", o.destAddr, "destLat", o.destLat == null ? null : coord(o.destLat), "destLng", o.destLng == null ? null : coord(o.destLng),
                "orderStatus", o.orderStatus, "estimateAmount", o.destLat == null ? "" : money(o.estimate),
                "estimateDistance", "" + distance(d, o), "havaTip", o.tip > 0, "haveReward", o.reward > 0, "orderNo", o.orderNo,
                "rewardAmount", money(o.reward), "sort", 0, "tipAmount", money(o.tip), "uid", o.uid, "mobile", o.mobile);
        m.putAll(map("orderAmount", money(o.amount), "mile", money(o.mile), "times", "" + o.times, "mileAmount", money(o.mileAmount),
                "timeAmount", money(o.timeAmount), "otherAmount", money(o.other),
                "orderCount", "" + orders.values().stream().filter(x -> x.mobile.equals(o.mobile)).count(), "mapTrid", o.mapTrid,
                "orderMinLimitAmount", money(f("fare", "minLimitAmount")), "minLimitAmountFlag", minFlag(o),
                "infoAmount", money(o.info), "realAmount", money(o.orderStatus >= 5 ? payable(o) + o.reward - o.info : 0)));
        return m;
    }

    private Map<String, Object> details(Order o) {
        if (o.orderStatus == 4) price(o, System.currentTimeMillis());
        Map<String, Object> m = map("orderNo", o.orderNo, "orderAmount", money(o.amount), "mile", money(o.mile), "mileAmount", money(o.mileAmount),
                "times", o.times, "timeAmount", money(o.timeAmount), "orderStatus", o.orderStatus, "baseAmount", money(o.start),
                "destAddr", o.destAddr, "originAddr", o.originAddr, "realPayAmount", money(o.orderStatus >= 5 && o.orderStatus != 9 ? payable(o) : 0),
                "otherAmount", money(o.other), "passengerMobile", o.mobile);
        m.putAll(map("parkAmount", "0.00", "expressAmount", "0.00", "orderDate", o.date, "orderInfoAmount", money(o.info),
                "tipAmount", money(o.tip), "rewardAmount", money(o.reward), "couponAmount", "0.00"));
        return m;
    }

    // ---------------------------------------------------------------- fares and money

    private double[] fare(double km, int minutes) {
        // With startKm 3 and perKm 2, 10 km gives mileAmount 14; up to startKm it is 0.
        double start = f("fare", "startAmount"), mileAmount = Math.max(0, km - f("fare", "startKm")) * f("fare", "perKm");
        double timeAmount = minutes * f("fare", "perMinute");
        return new double[]{start, mileAmount, timeAmount, start + mileAmount + timeAmount};
    }

    private void price(Order o, long until) {
        // Whole minutes since began, e.g. 150 seconds gives 2.
        o.times = (int) ((until - o.began) / 60000);
        double[] p = fare(o.mile, o.times);
        o.start = p[0];
        o.mileAmount = p[1];
        o.timeAmount = p[2];
        o.amount = p[3];
    }

    private boolean minFlag(Order o) {
        // The minimum applies only from status 5, when the trip has ended.
        return o.orderStatus >= 5 && o.amount < f("fare", "minLimitAmount");
    }

    private double payable(Order o) {
        return (minFlag(o) ? f("fare", "minLimitAmount") : o.amount) + o.other + o.tip;
    }

    private void book(Driver d, int type, int direction, double amount, long orderNo) {
        if (amount <= 0) return;
        Rec r = new Rec();
        r.balanceEventType = type;
        r.direction = direction;
        r.amount = money(amount);
        r.createDate = now();
        r.orderNo = orderNo;
        d.recs.add(r);
    }

    /** Net balance; the available part leaves out fares taken in cash (type 91). */
    private double balance(Driver d, boolean total) {
        double sum = 0;
        // Credits (direction 1) add and debits subtract, e.g. fare 30, info fee 2 and penalty 5
        // give 23.
        for (Rec r : d.recs) if (total || r.balanceEventType != 91) sum += (r.direction == 1 ? 1 : -1) * Double.parseDouble(r.amount);
        return sum;
    }

    private Object daily(Driver d, String dayTag, int page) {
        // The eight-digit yyyyMMdd tag becomes yyyy-MM-dd to match the prefix of createDate.
        String day = dayTag.substring(0, 4) + "-" + dayTag.substring(4, 6) + "-" + dayTag.substring(6, 8);
        double income = 0, base = 0, reward = 0, other = 0;
        List<Object> rows = new ArrayList<>();
        for (int i = d.recs.size() - 1; i >= 0; i--) {
            Rec r = d.recs.get(i);
            if (!r.createDate.startsWith(day)) continue;
            rows.add(r);
            double v = (r.direction == 1 ? 1 : -1) * Double.parseDouble(r.amount);
            income += v;
            if (r.balanceEventType == 1 || r.balanceEventType == 91) base += v;
            else if (java.util.Arrays.asList(2, 3, 4, 5, 13, 15).contains(r.balanceEventType)) reward += v;
            else other += v;
        }
        Map<String, Object> m = map("id", Integer.parseInt(dayTag), "dayTag", Integer.parseInt(dayTag), "incomeAmount", money(income),
                "baseAmount", money(base), "rewardAmount", money(reward), "otherAmount", money(other));
        m.put("dailyRecords", page(rows, page, 10).get("rows"));
        return m;
    }

    private void message(Driver d, int type, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId++);
        m.addProperty("msgType", type);
        m.addProperty("createDate", now());
        m.addProperty("content", content);
        d.msgs.add(0, m);
        frame(d.uid, "SYS_MSG", map("content", content));
    }

    // ---------------------------------------------------------------- catalogues

    private Object cities(String key) {
        List<JsonObject> all = new ArrayList<>(), hot = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            String name = c.get("areaName").getAsString(), first = c.get("firstChar").getAsString();
            if (key != null && !key.isEmpty() && !name.contains(key) && !first.equalsIgnoreCase(key)) continue;
            JsonObject row = c.deepCopy();
            row.remove("hot");
            all.add(row);
            if (c.has("hot")) hot.add(row);
        }
        all.sort(Comparator.comparing(c -> c.get("firstChar").getAsString()));
        return map("hotCity", hot, "city", all);
    }

    private Object brands() {
        List<JsonObject> all = new ArrayList<>(), hot = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("carBrands")) {
            JsonObject b = e.getAsJsonObject(), row = new JsonObject();
            for (String k : new String[]{"brandId", "brandName", "firstChar"}) row.add(k, b.get(k));
            all.add(row);
            if (b.has("hot")) hot.add(row);
        }
        all.sort(Comparator.comparing(c -> c.get("firstChar").getAsString()));
        return map("hotBrands", hot, "brands", all);
    }

    private JsonObject brand(int id) {
        for (JsonElement e : seed.getAsJsonArray("carBrands")) if (e.getAsJsonObject().get("brandId").getAsInt() == id) return e.getAsJsonObject();
        throw new Fail(500, "品牌不存在");
    }

    private JsonObject model(int id) {
        for (JsonElement e : seed.getAsJsonArray("carBrands")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("models")) if (m.getAsJsonObject().get("modelId").getAsInt() == id) return m.getAsJsonObject();
        }
        throw new Fail(500, "车型不存在");
    }

    private List<JsonObject> activities(boolean today) {
        String now = now();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("rewardActivities")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            // Compared as text against now(), which orders correctly only for times in the same
            // yyyy-MM-dd HH:mm:ss form.
            boolean ended = a.get("endTime").getAsString().compareTo(now) < 0;
            a.addProperty("activityStatus", ended ? 2 : 1);
            if (!today || !ended && a.get("beginTime").getAsString().compareTo(now) <= 0) list.add(a);
        }
        return list;
    }

    // ---------------------------------------------------------------- websocket

    final class Ws extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Ws(int port) {
            super(new InetSocketAddress("127.0.0.1", port));
            setReuseAddr(true);
        }

        private Driver who(ClientHandshake h) {
            String token = h.getFieldValue("token");
            String q = h.getResourceDescriptor();
            if (token.isEmpty() && q.contains("token=")) token = decode(q.substring(q.indexOf("token=") + 6).split("&")[0]);
            if (token.isEmpty()) token = h.getFieldValue("Authorization");
            synchronized (BackendServer.this) {
                return tokens.get(token);
            }
        }

        @Override
        public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn, Draft draft, ClientHandshake request) throws InvalidDataException {
            // A refused token stops the handshake, so onOpen never runs for it.
            if (who(request) == null) throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "token refused");
            return super.onWebsocketHandshakeReceivedAsServer(conn, draft, request);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            Driver d = who(handshake);
            if (d == null) {
                conn.close(CloseFrame.POLICY_VALIDATION, "token refused");
                return;
            }
            synchronized (BackendServer.this) {
                conn.setAttachment(d.uid);
                online.put(d.uid, conn);
            }
            System.out.println("[ws] driver " + d.uid + " connected on " + getPort());
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            Integer uid = conn.getAttachment();
            if (uid == null) return;
            synchronized (BackendServer.this) {
                // A close of an older socket replaced by a newer one leaves the driver online and
                // listening.
                if (online.get(uid) == conn) {
                    online.remove(uid);
                    listening(driver(uid), false);
                }
            }
            System.out.println("[ws] driver " + uid + " disconnected");
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            Integer uid = conn.getAttachment();
            if (uid == null) return;
            try {
                JsonObject m = JsonParser.parseString(message).getAsJsonObject();
                JsonObject data = m.getAsJsonObject("data");
                synchronized (BackendServer.this) {
                    Driver d = driver(uid);
                    if ("REPORT_LOCATION".equals(str(m, "cmd", ""))) {
                        Order o = active(d);
                        // Needs an earlier position; the first report of a trip only sets the
                        // starting point.
                        if (o != null && o.orderStatus == 4 && d.lat != null) {
                            o.tracked += meters(d.lat, d.lng, data.get("lat").getAsDouble(), data.get("lng").getAsDouble()) / 1000;
                        }
                        d.lat = data.get("lat").getAsDouble();
                        d.lng = data.get("lng").getAsDouble();
                    } else if ("DRIVING_ROUTE_REPORT".equals(str(m, "cmd", ""))) {
                        route(d, data);
                    }
                }
            } catch (RuntimeException e) {
                System.out.println("[ws] bad frame from " + uid + ": " + message);
            }
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            System.out.println("[ws] " + ex);
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }

    private void frame(int uid, String cmd, Object data) {
        WebSocket conn = online.get(uid);
        // Frames to a driver without an open socket are dropped, not queued.
        if (conn == null || !conn.isOpen()) return;
        conn.send(GSON.toJson(map("cmd", cmd, "data", data)));
        System.out.println("[ws] -> " + uid + " " + cmd);
    }

    // ---------------------------------------------------------------- helpers

    private Driver driver(int uid) {
        for (Driver d : drivers.values()) if (d.uid == uid) return d;
        throw new Fail(500, "司机不存在");
    }

    private Order findOrder(long orderNo) {
        Order o = orders.get(orderNo);
        if (o == null) throw new Fail(500, "订单不存在");
        return o;
    }

    /** The driver's own order, in the given status (0 any, -1 checked by the caller). */
    private Order mine(Driver d, String orderNo, int status) {
        Order o = orders.get(Long.parseLong(orderNo.trim()));
        if (o == null || o.driver != d.uid) throw new Fail(500, "订单不存在");
        if (status > 0 && o.orderStatus != status) throw new Fail(500, "订单状态已变化");
        return o;
    }

    private int distance(Driver d, Order o) {
        return d.lat == null ? 0 : (int) meters(d.lat, d.lng, o.originLat, o.originLng);
    }

    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Haversine distance on a sphere of radius 6371000 m.
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private double f(String group, String key) {
        return seed.getAsJsonObject(group).get(key).getAsDouble();
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String coord(double v) {
        return String.format(Locale.ROOT, "%.6f", v);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String str(JsonObject o, String key, String def) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : def;
    }

    private static double num(JsonObject o, String key) {
        // Absent, null or empty values give 0, so a missing page or limit reaches page() as 0.
        return o.has(key) && !o.get(key).isJsonNull() && !o.get(key).getAsString().isEmpty() ? o.get(key).getAsDouble() : 0;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> page(List<?> rows, int page, int limit) {
        limit = limit <= 0 ? 10 : limit;
        // E.g. 25 rows with limit 10 give 3 pages; page 4 starts at 25 and is empty.
        int total = Math.max(1, (rows.size() + limit - 1) / limit);
        page = Math.max(page, 1);
        int from = Math.min(rows.size(), (page - 1) * limit); // a page past the last one is empty
        return map("pageNow", page, "limit", limit, "totalPage", total, "rows", rows.subList(from, Math.min(rows.size(), from + limit)));
    }

    private static String query(HttpExchange ex, String key) {
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return null;
        for (String kv : q.split("&")) {
            if (kv.startsWith(key + "=")) return decode(kv.substring(key.length() + 1));
        }
        return null;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Server paths in replies ("/files/..", "/img/..", "/pages/..") become URLs on the port asked. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(absolute(en.getValue(), base));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i), base));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().matches("/(files|img|pages)/.*")) {
            return new com.google.gson.JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    private void raw(HttpExchange ex, String path) throws Exception {
        String name = path.substring(path.indexOf('/') + 1);
        if (path.startsWith("files/")) {
            Object[] f;
            synchronized (this) {
                f = files.get(name);
            }
            if (f == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, (String) f[0], (byte[]) f[1]);
        } else if (path.startsWith("pages/")) {
            JsonElement page = seed.getAsJsonObject("pages").get(name);
            if (page == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "text/html;charset=UTF-8", page.getAsString().getBytes(StandardCharsets.UTF_8));
        } else {
            // a plain solid placeholder picture, its colour taken from the name
            BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
            // The same name always gets the same colour.
            int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
            for (int y = 0; y < 160; y++) for (int x = 0; x < 240; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws java.io.IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
