/*
 * Implements each track-service lifecycle callback as an empty method, so a subclass overrides
 * only the bind, track or gather callbacks it needs; status and msg are ignored unless overridden.
 */
package com.example.shuai.anantexi.ui.utils;

import com.amap.api.track.OnTrackLifecycleListener;

/**
 * Track service callbacks that do nothing; override the ones needed.
 */
public class SimpleOnTrackLifecycleListener implements OnTrackLifecycleListener {

    @Override
    public void onBindServiceCallback(int status, String msg) {
    }

    @Override
    public void onStartTrackCallback(int status, String msg) {
    }

    @Override
    public void onStopTrackCallback(int status, String msg) {
    }

    @Override
    public void onStartGatherCallback(int status, String msg) {
    }

    @Override
    public void onStopGatherCallback(int status, String msg) {
    }
}
