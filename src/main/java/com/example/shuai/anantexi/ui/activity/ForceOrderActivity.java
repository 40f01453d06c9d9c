/*
 * Map screen for an order, bound to ForceOrderViewModel and using an AMap MapView. It keeps the
 * saved state from initContentView to pass into mapView.onCreate in initData. It then zooms to 14,
 * styles the user's location with a car icon, and gives the view model the intent's "data" string.
 * The first change of the view model's longitude places one marker titled with startAddress; later
 * changes are ignored through the first flag. onDestroy forwards to the MapView before the base
 * class tears down.
 */
package com.example.shuai.anantexi.ui.activity;

import android.databinding.Observable;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.example.shuai.anantexi.BR;
import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.databinding.ActivityForceOrderBinding;
import com.example.shuai.anantexi.ui.vm.ForceOrderViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ForceOrderActivity extends BaseActivity<ActivityForceOrderBinding, ForceOrderViewModel> {

    private AMap aMap;
    /**
     * Stays true until the first longitude change has placed the marker.
     */
    private boolean first =true;
    private Bundle bundle;
    MyLocationStyle myLocationStyle;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Kept because initData receives no bundle, but mapView.onCreate needs the saved state.
        bundle = savedInstanceState;
        return R.layout.activity_force_order;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The MapView gets onCreate before getMap is called on it.
        binding.mapView.onCreate(bundle);

        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
        initLocationStyle();
        String data= getIntent().getStringExtra("data");
        viewModel.setData(data);
    }

    @Override
    protected void onDestroy() {
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    private void initLocationStyle() {
        myLocationStyle=new MyLocationStyle();
        BitmapDescriptor bitmapDescriptor= BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_car));
        myLocationStyle.myLocationIcon(bitmapDescriptor);
        myLocationStyle.myLocationType(2);
        myLocationStyle.interval(2000);
        // The border and fill both use alpha 0, so the location circle is invisible and only the
        // car icon shows.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.longitude.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only the first notification adds a marker; later longitude updates neither move
                // it nor add more.
                if (first){
                    upDataMarker();
                    first =false;
                }
            }
        });
    }

    private void upDataMarker() {

        // Latitude is read at the moment longitude changes, so it must already hold its new value
        // when longitude is set.
        LatLng latLng = new LatLng(viewModel.latitude.get(), viewModel.longitude.get());
        Marker marker = aMap.addMarker(new MarkerOptions().position(latLng).title(viewModel.startAddress.get()));
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_pass)));
        marker.setClickable(true);

    }
}
