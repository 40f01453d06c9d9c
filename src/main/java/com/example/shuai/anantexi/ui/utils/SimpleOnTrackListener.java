package com.example.shuai.anantexi.ui.utils;

import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.QueryTrackResponse;

/**
 * Track query callbacks that do nothing; override the ones needed.
 */
public class SimpleOnTrackListener implements OnTrackListener {

    @Override
    public void onQueryTrackCallback(QueryTrackResponse response) {
    }
}
