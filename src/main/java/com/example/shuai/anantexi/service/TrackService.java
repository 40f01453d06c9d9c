/*
 * Starts AMap track recording and keeps it running: onCreate builds one AMapTrackClient with its
 * collection settings, and each start command loads trackId from preferences and then calls
 * startTrack with the constant ids. The result arrives asynchronously in onTrackListener. It sets
 * trackId and starts gathering only for start statuses 2005, 2006 or 2007, so trackId has to be
 * loaded before startTrack is called. The other callbacks log every status and show a toast for
 * the unexpected ones.
 */
package com.example.shuai.anantexi.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.OnTrackLifecycleListener;
import com.amap.api.track.TrackParam;
import com.example.shuai.anantexi.base.Constants;
import com.example.shuai.anantexi.log.manager.LogManager;
import com.example.shuai.anantexi.ui.utils.SimpleOnTrackLifecycleListener;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TrackService extends Service{
    private static final String TAG = "TrackService";

    private AMapTrackClient aMapTrackClient;

    private long trackId;

    @Override
    public void onCreate() {
        super.onCreate();
        aMapTrackClient = new AMapTrackClient(getApplicationContext());
        //设置定位采集时间间隔
        aMapTrackClient.setInterval(3, 10);
        //设置定位模式
        aMapTrackClient.setLocationMode(1);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try {
            // If the "trid_str" value is missing or not a number, the exception is swallowed and
            // trackId keeps its previous value, which is 0 before any successful read.
            trackId = Long.valueOf(SPUtils.getInstance().getString("trid_str"));
        }catch (Exception e){

        }

        TrackParam trackParam = new TrackParam(Constants.SERVICE_ID, Constants.tid);

        aMapTrackClient.startTrack(trackParam, onTrackListener);
        // With START_STICKY Android recreates a killed service, so this method runs again and
        // restarts the track.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    private OnTrackLifecycleListener onTrackListener = new SimpleOnTrackLifecycleListener() {

        @Override
        public void onStartTrackCallback(int status, String msg) {
            LogManager.getManager(getApplicationContext()).log(TAG,"error onStartTrackCallback, status: " + status + ", msg: " + msg, Log.DEBUG);
            // Only these three statuses lead to gathering, which reuses this same listener for the
            // gather callbacks; any other status is shown as a long toast of the message followed
            // by the status in parentheses.
            if (status == 2005 || status == 2006 || status == 2007) {


                aMapTrackClient.setTrackId(trackId);
                aMapTrackClient.startGather(onTrackListener);


            } else {
                ToastUtils.showLong( msg + "(" + status + ")");
            }
        }

        @Override
        public void onStopTrackCallback(int status, String msg) {
            LogManager.getManager(getApplicationContext()).log(TAG,"error onStopTrackCallback, status: " + status + ", msg: " + msg, Log.DEBUG);
            // Status 2014 is only logged; every other stop status is also shown to the user.
            if (status != 2014) {
                ToastUtils.showLong( msg + "(" + status + ")");
            }
        }

        @Override
        public void onBindServiceCallback(int status, String msg) {
            LogManager.getManager(getApplicationContext()).log(TAG,"onBindServiceCallback, status: " + status + ", msg: " + msg,Log.DEBUG);
        }


        @Override
        public void onStartGatherCallback(int status, String msg) {
            LogManager.getManager(getApplicationContext()).log(TAG,"error onStartGatherCallback, status: " + status + ", msg: " + msg,Log.DEBUG);
            // Statuses 2009 and 2010 are only logged; any other gather status is shown as a short
            // toast.
            if (status != 2010 && status != 2009) {
                ToastUtils.showShort("error onStartGatherCallback, status: " + status + ", msg: " + msg);
            }
        }

        @Override
        public void onStopGatherCallback(int status, String msg) {
            LogManager.getManager(getApplicationContext()).log(TAG,"error onStopGatherCallback, status: " + status + ", msg: " + msg,Log.DEBUG);
            // Only 2013 shows the stop-success toast; every other status shows the raw status and
            // message.
            if (status == 2013) {

                ToastUtils.showShort("定位采集停止成功");
            } else {
                ToastUtils.showShort("error onStopGatherCallback, status: " + status + ", msg: " + msg);
            }
        }

    };
}
