/*
 * Stand-in for the AMap SDK (a map renderer, GPS and cloud service that cannot run here).
 */
package com.amap.api.location;

public class AMapLocationClientOption {
    long interval = 2000;
    boolean onceLocation;

    public enum AMapLocationMode {
        /** GPS and network fixes both. */
        Hight_Accuracy
    }

    /** Every mode asks both the GPS and the network provider. */
    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    /** No fix is cached here: each one comes fresh from LocationManager. */
    public void setLocationCacheEnable(boolean enable) {
    }

    public void setOnceLocation(boolean once) {
        onceLocation = once;
    }

    /** The one fix of a once-location is always the first fresh one. */
    public void setOnceLocationLatest(boolean latest) {
    }
}
