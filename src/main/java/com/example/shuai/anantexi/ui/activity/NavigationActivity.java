/*
 * Trip and pickup navigation screen. initParam reads the order and the mode from the intent.
 * initData stores the start position in the view model and asks AMap for one drive route; only in
 * trip mode does it also start the tracking service, a location subscription and a repeating match
 * task. The route reply arrives in onDriveRouteSearched and is drawn with DrivingRouteOverlay. The
 * map view's lifecycle calls are forwarded from this activity's, and onDestroy undoes the
 * trip-mode setup.
 */
package com.example.shuai.anantexi.ui.activity;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.ActivityNavigationBinding;
import com.example.shuai.anantexi.entity.LocationEntity;
import com.example.shuai.anantexi.entity.bean.ReciveOrderBean;
import com.example.shuai.anantexi.entity.bean.ReciveOrderData;
import com.example.shuai.anantexi.service.TrackService;
import com.example.shuai.anantexi.ui.overlay.DrivingRouteOverlay;
import com.example.shuai.anantexi.ui.view.SlideRightViewDragHelper;
import com.example.shuai.anantexi.ui.vm.NavigationViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Route from the driver's position ("lng", "lat") to the order's destination during a trip, or to
 * its origin when started with "isStart" false (on the way to the passenger). In a trip it gathers
 * the track (TrackService), reports the driven distance of each location, map-matches every 10 s
 * while online, shows the fee pushes and ends the trip with the slider.
 */
public class NavigationActivity extends BaseActivity<ActivityNavigationBinding, NavigationViewModel> implements RouteSearch.OnRouteSearchListener {
    /**
     * 10 * 1000 milliseconds, that is, ten seconds between match attempts.
     */
    private static final long INTERVAL_TIME = 10 * 1000;
    private Bundle bundle;
    private ReciveOrderData data;
    private boolean isStart;
    private Disposable location;
    private Handler handler = new Handler();
    /**
     * Reposts itself after every run, online or not, so matching resumes once isNetworkEnable is
     * true; only removeCallbacks in onDestroy ends the loop.
     */
    private Runnable matchRunnable = new Runnable() {
        @Override
        public void run() {
            if (viewModel.isNetworkEnable) {
                viewModel.jiuPian();
            }
            handler.postDelayed(this, INTERVAL_TIME);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The saved state is kept because the map view needs it in onCreate, which runs later from
        // initData.
        bundle = savedInstanceState;
        return R.layout.activity_navigation;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        data = ((ReciveOrderBean) getIntent().getSerializableExtra("item")).getData();
        // A missing extra means true, so a caller that omits it gets trip mode.
        isStart = getIntent().getBooleanExtra("isStart", true);
    }

    @Override
    public void initData() {
        // If the extras are missing, both coordinates fall back to 0.
        viewModel.lng.set(getIntent().getDoubleExtra("lng", 0));
        viewModel.lat.set(getIntent().getDoubleExtra("lat", 0));
        viewModel.start.set(isStart);
        viewModel.init(this, data.getOrderNo(), data.getUid());
        binding.mapView.onCreate(bundle);
        // Trip mode targets the destination and pickup mode the origin, so isStart false uses
        // originLat and originLng. Both are strings parsed below, and a null or non-numeric value
        // makes parseDouble throw.
        String toLat = isStart ? data.getDestLat() : data.getOriginLat();
        String toLng = isStart ? data.getDestLng() : data.getOriginLng();
        RouteSearch routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        showDialog("路线规划中");
        // LatLonPoint takes latitude first; the query uses mode 0, with no through points, avoided
        // areas or avoided road.
        routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(new RouteSearch.FromAndTo(
                new LatLonPoint(viewModel.lat.get(), viewModel.lng.get()),
                new LatLonPoint(Double.parseDouble(toLat), Double.parseDouble(toLng))), 0, null, null, ""));
        if (!isStart) {
            // On the way to the passenger nothing is billed: no track, no end of trip.
            binding.swipeRight.setVisibility(View.GONE);
            return;
        }
        // The service and the subscription exist only in trip mode, and onDestroy relies on
        // location being non-null to know it must stop them.
        startService(new Intent(this, TrackService.class));
        location = RxBus.getDefault().toObservable(LocationEntity.class).subscribe(new Consumer<LocationEntity>() {
            @Override
            public void accept(LocationEntity entity) throws Exception {
                // Each location posted on the bus is passed to lineDistance as a LatLng, latitude
                // first.
                viewModel.lineDistance(new LatLng(entity.getLat(), entity.getLng()));
            }
        });
        // The first match runs ten seconds after the screen starts, not at once.
        handler.postDelayed(matchRunnable, INTERVAL_TIME);
        binding.swipeRight.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
            @Override
            public void onReleased() {
                // Releasing the slider asks the view model to end the trip, with the order number
                // as text.
                viewModel.endTrip(NavigationActivity.this, data.getOrderNo() + "");
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.isSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change of isSuccess snaps the slider back to its start so the driver can
                // slide again.
                binding.swipeRight.resetView();
            }
        });
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        dismissDialog();
        // 1000 is the AMap success code; the first path is drawn and brought into view.
        if (errorCode == 1000 && result != null && result.getPaths() != null && result.getPaths().size() > 0) {
            // Clearing first removes any earlier route and markers so that only the newest path
            // shows.
            binding.mapView.getMap().clear();
            DrivingRouteOverlay overlay = new DrivingRouteOverlay(this, binding.mapView.getMap(),
                    result.getPaths().get(0), result.getStartPos(), result.getTargetPos(), null);
            overlay.setNodeIconVisibility(false);
            overlay.setIsColorfulline(true);
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the callback stops the rescheduling loop even when the screen is left mid-trip.
        handler.removeCallbacks(matchRunnable);
        if (location != null) {
            location.dispose();
            stopService(new Intent(this, TrackService.class));
        }
        binding.mapView.onDestroy();
    }
}
