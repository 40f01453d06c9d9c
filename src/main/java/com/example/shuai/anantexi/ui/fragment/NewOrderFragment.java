/*
 * Shows a map with a driving route for a new order. initContentView keeps the saved state so that
 * initData can create the map view with it; the view model then receives the fragment arguments.
 * Each time the view model's locationStatus changes, a fresh route search runs from the view
 * model's latitude and longitude to a fixed point. onDriveRouteSearched then draws the first
 * returned path. The lifecycle overrides forward resume, pause, save and destroy to the map view,
 * which the map view needs in order to manage its own resources.
 */
package com.example.shuai.anantexi.ui.fragment;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.FragmentNeworderBinding;
import com.example.shuai.anantexi.ui.overlay.DrivingRouteOverlay;
import com.example.shuai.anantexi.ui.vm.NewOrderViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class NewOrderFragment extends BaseFragment<FragmentNeworderBinding, NewOrderViewModel> implements RouteSearch.OnRouteSearchListener {

    /**
     * Taken from the map view in initData; the null check there keeps the same instance if
     * initData runs again.
     */
    private AMap aMap;
    /**
     * Holds the last successful route result and is only written when at least one path came back.
     */
    private DriveRouteResult mDriveRouteResult;
    private Bundle bundle;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // savedInstanceState is kept here because the map view can only be created later in
        // initData, once the binding exists.
        bundle = savedInstanceState;
        return R.layout.fragment_neworder;
    }

    @Override
    public void initData() {
        binding.newOrderMap.onCreate(bundle);
        //初始化AMap控件
        if (aMap == null) {
            aMap = binding.newOrderMap.getMap();
        }
        viewModel.initData(getArguments());
    }

    @Override
    public void initViewObservable() {
        viewModel.locationStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Latitude and longitude are read at the moment the status changes, so the route
                // starts from the position the view model holds at that time.
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                        new LatLonPoint(viewModel.latitude, viewModel.longitude), new LatLonPoint(38.062219, 114.513908));
                RouteSearch routeSearch = new RouteSearch(getActivity());
                routeSearch.setRouteSearchListener(NewOrderFragment.this);
                showDialog("路线规划中");
                // Built with no waypoints, no avoid polygons and an empty avoid-road string; the
                // result comes back through onDriveRouteSearched.
                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
                routeSearch.calculateDriveRouteAsyn(query);//异步路径规划驾车模式查询
            }
        });

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        dismissDialog();
        // The map is cleared before the result is checked, so a failed search still removes the
        // previous route and markers.
        aMap.clear();
        // 1000 is the search SDK's success code; any other code leaves the map empty.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mDriveRouteResult = result;
                    // Only the first path is drawn, even when the search returns several
                    // alternatives.
                    final DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);
                    if (drivePath == null) {
                        return;
                    }


                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(getContext()
                            , aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况

                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();

                    // Moves the camera so the whole route fits on screen.
                    drivingRouteOverlay.zoomToSpan();

                } else if (result != null) {
                    result.getPaths();
                }
            }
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
    public void onDestroy() {
        super.onDestroy();
        //地图生命周期管理
        binding.newOrderMap.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //地图生命周期管理
        binding.newOrderMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //地图生命周期管理
        binding.newOrderMap.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //地图生命周期管理
        binding.newOrderMap.onSaveInstanceState(outState);
    }

}
