/*
 * Shows a driver the drive from their current position to the passenger's pickup point, and lets
 * them confirm arrival or cancel the order. initParam reads the order and both sets of coordinates
 * from the launching intent. initData then fills the view model, starts the map and fires an
 * asynchronous AMap drive-route search. Its callback, onDriveRouteSearched, draws the first path
 * and writes the remaining distance and time through changeDis. Arrival is confirmed by sliding
 * swipeRight and accepting a dialog, and cancellation starts when the view model changes
 * showCancle.
 */
package com.example.shuai.anantexi.ui.activity;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.ActivityPickPassengersBinding;
import com.example.shuai.anantexi.entity.bean.ReciveOrderBean;
import com.example.shuai.anantexi.ui.overlay.DrivingRouteOverlay;
import com.example.shuai.anantexi.ui.view.SlideRightViewDragHelper;
import com.example.shuai.anantexi.ui.vm.PickPassengersViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PickPassengersActivity extends BaseActivity<ActivityPickPassengersBinding, PickPassengersViewModel> implements RouteSearch.OnRouteSearchListener {
    /**
     * Saved state captured in initContentView and kept for initData, which hands it to the
     * MapView's onCreate later on.
     */
    private Bundle bundle;
    private DriveRouteResult mDriveRouteResult;
    private ReciveOrderBean reciveOrderBean;
    private AMap aMap;
    /**
     * Driver position (longitude, latitude) from the intent extras and pickup point (longitude_t,
     * latitude_t) parsed from the order; these are the route's start and end, and they stay 0.0
     * when the intent carries no "item".
     */
    private double longitude, latitude, longitude_t, latitude_t;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        bundle = savedInstanceState;
        return R.layout.activity_pick_passengers;
    }


    @Override
    public void initParam() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The order and all four coordinates are loaded only when an "item" extra is present.
        if (bundle.getSerializable("item") != null) {
            reciveOrderBean = (ReciveOrderBean) bundle.getSerializable("item");
            longitude = bundle.getDouble("lng");
            latitude = bundle.getDouble("lat");
            // Origin coordinates arrive as strings in the order bean; Double.parseDouble throws
            // NumberFormatException on malformed text and NullPointerException on null.
            latitude_t = Double.parseDouble(reciveOrderBean.getData().getOriginLat());
            longitude_t = Double.parseDouble(reciveOrderBean.getData().getOriginLng());
        }


    }

    @Override
    public void initData() {

        // Concatenating with "" turns the order number into the String the view model takes.
        viewModel.initData(this, reciveOrderBean.getData().getMobile(), getIntent().getExtras(), reciveOrderBean.getData().getOrderNo() + "");
        viewModel.startAdd.set(reciveOrderBean.getData().getOriginAddr());
        if (!TextUtils.isEmpty(reciveOrderBean.getData().getDestAddr())) {
            viewModel.endAdd.set(reciveOrderBean.getData().getDestAddr());
        } else {
            viewModel.endAdd.set("乘客目的地");
        }
        String mobile = reciveOrderBean.getData().getMobile();
        if (TextUtils.isEmpty(mobile)) {
            viewModel.endNum.set("尾号未知");
        } else {
            // Keeps only the last four digits, so a number ending in 5678 shows as "尾号5678".
            viewModel.endNum.set("尾号" + mobile.substring(mobile.length() - 4, mobile.length()));
        }
        // The MapView must get onCreate before getMap is called, and it receives the state saved
        // in initContentView so the map can restore itself.
        binding.pickPassengersMap.onCreate(bundle);
        if (aMap == null) {
            aMap = binding.pickPassengersMap.getMap();
        }


        // Releasing the slider only asks for confirmation; arrival is sent to the server through
        // viewModel.sendData only from the positive button.
        binding.swipeRight.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
            @Override
            public void onReleased() {
                MaterialDialog materialDialog = MaterialDialogUtils.showBasicDialog(PickPassengersActivity.this, "提前点击到达，若订单取消可能会是您的责任。")
                        .canceledOnTouchOutside(false)
                        .positiveText("确认到达")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                viewModel.sendData(PickPassengersActivity.this, reciveOrderBean.getData().getOrderNo() + "");
                            }
                        })
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                // Cancelling puts the slider back at its start so the driver can
                                // slide again.
                                binding.swipeRight.resetView();
                            }
                        })
                        .show();
            }
        });

        RouteSearch mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);

        // This loading dialog is closed at the top of onDriveRouteSearched, whatever the error
        // code.
        showDialog("路线规划中");

        // LatLonPoint takes latitude first, so the argument order here is what keeps start and end
        // correct.
        LatLonPoint a = new LatLonPoint(latitude, longitude);
        LatLonPoint b = new LatLonPoint(latitude_t, longitude_t);

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(a, b);
        RouteSearch.DriveRouteQuery mQuery = new RouteSearch.DriveRouteQuery(fromAndTo,
                0, null, null,  // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
                "");
        mRouteSearch.calculateDriveRouteAsyn(mQuery);


        // Any change to showCancle opens the cancel warning; confirming hands over to
        // viewModel.isCancelOrderExemption.
        viewModel.showCancle.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                MaterialDialogUtils.showBasicDialog(PickPassengersActivity.this, "取消订单会扣除您的服务分并处罚2元，如乘客原因导致您被迫取消，请到订单详情申诉！")
                        .positiveText("确认取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                viewModel.isCancelOrderExemption();
                            }
                        })
                        .negativeText("我再等等")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });


    }


    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }


    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        dismissDialog();
        aMap.clear();// 清理地图上的所有覆盖物
        // 1000 is the AMap success code
        if (errorCode == 1000) {
            // Something is drawn only when the code is 1000 and there is at least one path; any
            // other result leaves the map just cleared.
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mDriveRouteResult = result;
                    final DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);
                    if (drivePath == null) {
                        ToastUtils.showShort("暂无规划路线");
                        return;
                    }
                    // Distance and time come from the same first path that is drawn.
                    changeDis(drivePath);
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            this, aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                } else if (result != null) {
                    result.getPaths();
                }
            }
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }


    /**
     * AMap's MapView expects its host activity to forward the lifecycle, so each callback here
     * passes it on after the base class has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.pickPassengersMap.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.pickPassengersMap.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        binding.pickPassengersMap.onPause();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.pickPassengersMap.onSaveInstanceState(outState);
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        if (viewModel != null && viewModel.flag != null) {
            viewModel.flag.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    // The slider is reset whenever flag becomes even: values 2 or 4 reset it,
                    // while 1 or 3 leave it where it is.
                    if (viewModel.flag.get() % 2 == 0) {
                        binding.swipeRight.resetView();
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back sends the user to the home screen instead of finishing this activity, so the pickup
        // screen is not closed by the back key.
        Intent backHome = new Intent(Intent.ACTION_MAIN);
        backHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        backHome.addCategory(Intent.CATEGORY_HOME);
        startActivity(backHome);
    }


    /**
     * Sums the step distances (metres) and durations (seconds) of the path, then writes text such
     * as "剩余2.3公里 4分钟" into viewModel.distance.
     */
    private void changeDis(DrivePath drivePath) {
        String dur = "";
        String dis = "";
        float costtime = 0;
        float distime = 0;
        for (DriveStep step : drivePath.getSteps()) {
            distime += step.getDistance();
            costtime += step.getDuration();
        }
        // Under 1000 m the distance is shown in whole metres, so 850.6 becomes "850米 ". From 1000
        // m up it is shown in kilometres to one decimal, so 2340 becomes "2.3公里 ".
        if (distime < 1000) {
            dis = (int) distime + "米 ";
        } else {
            dis = String.format("%.1f", (distime / 1000)) + "公里 ";
        }

        // Anything under a minute is shown as one minute; longer times round up, so 61 s gives
        // ceil(1.02) = 2, shown as "2分钟".
        if (costtime < 60) {
            dur = "1分钟";
        } else {
            dur = (int) Math.ceil(costtime / 60) + "分钟";
        }

        viewModel.distance.set("剩余" + dis + dur);

    }

}
