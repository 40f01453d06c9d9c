/*
 * Stand-in for the AMap SDK (a map renderer, GPS and cloud service that cannot run here).
 * A service id and a terminal id, and the notification shown while the track runs.
 */
package com.amap.api.track;

import android.app.Notification;

public class TrackParam {
    final long sid;
    final long tid;
    Notification notification;

    public TrackParam(long sid, long tid) {
        this.sid = sid;
        this.tid = tid;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }
}
