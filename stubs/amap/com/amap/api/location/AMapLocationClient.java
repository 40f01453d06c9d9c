/*
 * Stand-in for the AMap SDK (a map renderer, GPS and cloud service that cannot run here).
 * Fixes come from Android's LocationManager (GPS and network providers) and reach the listener on
 * the main thread.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private final LocationManager manager;
    private final List<LocationListener> requests = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopLocation();
        try {
            for (String provider : PROVIDERS) {
                // A provider missing from LocationManager is skipped; with neither present, no fix
                // and no error reaches the listener, unlike the real client, whose fixes do not
                // come only from Android's providers.
                if (manager.getAllProviders().contains(provider)) {
                    LocationListener request = new LocationListener() {
                        @Override
                        public void onLocationChanged(Location fix) {
                            if (option.onceLocation) {
                                stopLocation();
                            }
                            deliver(new AMapLocation(fix, 0));
                        }
                    };
                    requests.add(request);
                    manager.requestLocationUpdates(provider, option.interval, 0, request, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            stopLocation();
            deliver(new AMapLocation(new Location(LocationManager.GPS_PROVIDER), AMapLocation.ERROR_NO_PERMISSION));
        }
    }

    public void stopLocation() {
        for (LocationListener request : requests) {
            manager.removeUpdates(request);
        }
        requests.clear();
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
