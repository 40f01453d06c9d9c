/*
 * Stand-in for the AMap SDK (a map renderer, GPS and cloud service that cannot run here).
 * Success carries the tracks; failure carries only its message.
 */
package com.amap.api.track.query.model;

import com.amap.api.track.query.entity.Track;

import java.util.List;

public class QueryTrackResponse {
    private final List<Track> tracks;
    private final String errorMsg;

    public QueryTrackResponse(List<Track> tracks, String errorMsg) {
        this.tracks = tracks;
        this.errorMsg = errorMsg;
    }

    public boolean isSuccess() {
        return errorMsg == null;
    }

    public List<Track> getTracks() {
        return tracks;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
