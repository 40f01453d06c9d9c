/*
 * Stand-in for the AMap SDK (a map renderer, GPS and cloud service that cannot run here).
 */
package com.amap.api.track.query.model;

public interface OnTrackListener {
    void onQueryTrackCallback(QueryTrackResponse response);
}
