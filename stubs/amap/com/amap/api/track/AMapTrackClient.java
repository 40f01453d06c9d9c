/*
 * Stand-in for the AMap SDK (a map renderer, GPS and cloud service that cannot run here).
 * Gathering takes fixes from Android's LocationManager (through AMapLocationClient) and keeps each
 * as a point of the current track, in this process instead of AMap's cloud; queries are answered
 * from the kept points. Every callback comes on the main thread with the status the app checks.
 */
package com.amap.api.track;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.entity.Track;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.QueryTrackRequest;
import com.amap.api.track.query.model.QueryTrackResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Three fields hold this client's state. startTrack sets param, setTrackId sets trackId, and
 * startGather uses both to take a list from the shared TRACKS map, keyed by sid/tid/trid, which
 * the location listener then appends to. startGather refuses to run before startTrack, and it must
 * come after setTrackId to pick the right list. Unlike the AMap SDK, no tracking service is bound,
 * so onBindServiceCallback and onStopGatherCallback are never called.
 */
public class AMapTrackClient {
    private static final int START_TRACK_OK = 2005, TRACK_ALREADY_STARTED = 2006;
    private static final int GATHER_WITHOUT_TRACK = 2008, GATHER_ALREADY_STARTED = 2009, START_GATHER_OK = 2010;
    private static final int STOP_TRACK_OK = 2014;
    private static final int NOTIFICATION_ID = 2005;
    /** The points gathered for each track, by "sid/tid/trid", with the time each was gathered. */
    private static final Map<String, List<Gathered>> TRACKS = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final NotificationManager notifications;
    private final AMapLocationClient locator;
    private final AMapLocationClientOption option = new AMapLocationClientOption();
    private TrackParam param;
    private long trackId;
    private List<Gathered> gathering;

    public AMapTrackClient(Context context) {
        notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        locator = new AMapLocationClient(context);
        locator.setLocationOption(option);
        locator.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation fix) {
                if (gathering != null && fix.getErrorCode() == 0) {
                    gathering.add(new Gathered(new Point(fix.getLatitude(), fix.getLongitude()), System.currentTimeMillis()));
                }
            }
        });
    }

    /** Points are kept as soon as they are gathered, so the packing period has no use here. */
    public void setInterval(int gatherSeconds, int packSeconds) {
        option.setInterval(gatherSeconds * 1000L);
    }

    /** Fixes come from the GPS and network providers in every mode. */
    public void setLocationMode(int mode) {
    }

    public void startTrack(TrackParam trackParam, OnTrackLifecycleListener listener) {
        boolean running = param != null && param.sid == trackParam.sid && param.tid == trackParam.tid;
        if (!running) {
            stopGathering();
        }
        param = trackParam;
        if (trackParam.notification != null) {
            // The AMap SDK shows this notification for the foreground service that runs its
            // tracking. Here it is only posted, with no service behind it.
            notifications.notify(NOTIFICATION_ID, trackParam.notification);
        }
        reply(listener, Callback.START_TRACK, running ? TRACK_ALREADY_STARTED : START_TRACK_OK,
                running ? "轨迹服务已启动" : "轨迹服务启动成功");
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    public void startGather(OnTrackLifecycleListener listener) {
        if (param == null) {
            reply(listener, Callback.START_GATHER, GATHER_WITHOUT_TRACK, "轨迹服务未启动");
        } else if (gathering != null) {
            reply(listener, Callback.START_GATHER, GATHER_ALREADY_STARTED, "定位采集已启动");
        } else {
            String key = key(param.sid, param.tid, trackId);
            if (!TRACKS.containsKey(key)) {
                TRACKS.put(key, new ArrayList<Gathered>());
            }
            gathering = TRACKS.get(key);
            locator.startLocation();
            reply(listener, Callback.START_GATHER, START_GATHER_OK, "定位采集启动成功");
        }
    }

    public void stopTrack(TrackParam trackParam, OnTrackLifecycleListener listener) {
        stopGathering();
        param = null;
        notifications.cancel(NOTIFICATION_ID);
        reply(listener, Callback.STOP_TRACK, STOP_TRACK_OK, "轨迹服务停止成功");
    }

    /** One track: its points gathered between the start and end times, one page of them. */
    public void queryTerminalTrack(QueryTrackRequest request, final OnTrackListener listener) {
        List<Gathered> kept = TRACKS.get(key(request.getSid(), request.getTid(), request.getTrid()));
        final QueryTrackResponse response;
        if (kept == null) {
            response = new QueryTrackResponse(null, "轨迹不存在");
        } else {
            List<Point> points = new ArrayList<>();
            for (Gathered gathered : kept) {
                if (gathered.time >= request.getStartTime() && gathered.time <= request.getEndTime()) {
                    points.add(gathered.point);
                }
            }
            int from = Math.min(points.size(), (request.getPageIndex() - 1) * request.getPageSize());
            int to = Math.min(points.size(), from + request.getPageSize());
            response = new QueryTrackResponse(Collections.singletonList(
                    new Track(new ArrayList<>(points.subList(from, to)))), null);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryTrackCallback(response);
            }
        });
    }

    private void stopGathering() {
        locator.stopLocation();
        gathering = null;
    }

    private static String key(long sid, long tid, long trid) {
        return sid + "/" + tid + "/" + trid;
    }

    private enum Callback { START_TRACK, START_GATHER, STOP_TRACK }

    private void reply(final OnTrackLifecycleListener listener, final Callback callback, final int status, final String msg) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback == Callback.START_TRACK) {
                    listener.onStartTrackCallback(status, msg);
                } else if (callback == Callback.START_GATHER) {
                    listener.onStartGatherCallback(status, msg);
                } else {
                    listener.onStopTrackCallback(status, msg);
                }
            }
        });
    }

    private static class Gathered {
        final Point point;
        final long time;

        Gathered(Point point, long time) {
            this.point = point;
            this.time = time;
        }
    }
}
