/*
 * Stand-in for the AMap SDK (a map renderer, GPS and cloud service that cannot run here).
 * A fix from Android's LocationManager; error code 0 is a fix, any other code has no position.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** No permission to read the location. */
    static final int ERROR_NO_PERMISSION = 12;
    private final int errorCode;

    AMapLocation(Location fix, int errorCode) {
        super(fix);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
