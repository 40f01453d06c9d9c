/*
 * Stand-in for the AMap SDK (a map renderer, GPS and cloud service that cannot run here).
 * The map's controls are only remembered, as no map is drawn.
 */
package com.amap.api.maps;

public class UiSettings {
    private boolean myLocationButtonEnabled;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
