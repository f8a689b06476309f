/*
 * Shows a destination address on a map, measures the route distance to it from the current
 * location, and hands off to the Gaode map app for navigation. initData reads the AddressEntity
 * extra, binds views, sets up the map and starts location through the MapUtil singleton. When a
 * location arrives, its coordinates are stored in fields, a marker is added and, if a destination
 * exists, an asynchronous distance query starts; onDistanceSearched then writes the result into
 * tvDistance. The route button reads the stored coordinates, and the lifecycle overrides forward
 * to the MapView.
 */
package com.soldalix.job.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.common.util.MapRouteUtil;
import com.soldalix.job.common.util.MapUtil;
import com.soldalix.job.common.widget.ToastHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends BaseActivity implements DistanceSearch.OnDistanceSearchListener {


    private TextView tvAddress;
    private TextView tvDistance;

    private MapView mapView;
    /**
     * lat, lng and address stay null until the first locationComplete callback fills them.
     */
    private String lat;
    private String lng;
    private TextView tvGo;
    private String address;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_map;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        getPermissions();
        // May be null; the route button and the location callback both stop early in that case.
        AddressEntity addressEntity = (AddressEntity)getIntent().getSerializableExtra("address");

        tvAddress = (TextView) bind(R.id.tv_address);
        tvDistance = (TextView) bind(R.id.tv_distance);
        bind(R.id.iv_back).setOnClickListener(v -> onClick(v));

        tvGo = (TextView) bind(R.id.tv_go);
        tvGo.setOnClickListener(v -> {
            // Posting defers the work to the view's message queue, after the current click
            // handling returns.
            tvGo.post(() -> {
                if (addressEntity == null) {
                    return;
                }
                if (MapRouteUtil.isInstalled(this, MapRouteUtil.GAODE_MAP)) {
                    // The start point is the last located position; tapping before any location
                    // arrives passes null start values.
                    MapRouteUtil.toGaoDeRoute(this, "appname", "", lat, lng, address, "", addressEntity.lat, addressEntity.lng, addressEntity.cityName + addressEntity.areaName + addressEntity.address, 0 + "", "");
                } else {
                    ToastHelper.show(this, "没有安装地图");
                }
            });
        });



        if (addressEntity != null) {
            // City and area are separated by a space, while area and street address are joined
            // directly.
            tvAddress.setText(addressEntity.cityName + " " + addressEntity.areaName + addressEntity.address);
        }else {
            tvAddress.setText("没有这个地址");
        }

        mapView = (MapView) bind(R.id.mapView);
        // The saved state is forwarded so the map view follows the activity lifecycle, together
        // with onResume, onPause and onDestroy below.
        mapView.onCreate(savedInstanceState);
        AMap map = mapView.getMap();
        UiSettings uiSettings = map.getUiSettings();

        uiSettings.setLogoBottomMargin(-100);//隐藏logo
        uiSettings.setZoomControlsEnabled(false);//设置是否显示缩放按钮
        // Shared with the callback: each completed location appends one origin, so origin ids in
        // the result map to this list in call order.
        final List<LatLonPoint> startPoints = new ArrayList<LatLonPoint>();
        final DistanceSearch mSearch = new DistanceSearch(this);
        mSearch.setDistanceSearchListener(this);

        MapUtil.getInstance().startLocation(map, new MapUtil.LocationCallBack() {
            @Override
            public void locationComplete(LatLng latLng, String locationAddress) {

                lat = String.valueOf(latLng.latitude);
                lng = String.valueOf(latLng.longitude);
                MapActivity.this.address = locationAddress;

                // The map SDK uses LatLng and the search SDK uses LatLonPoint, so the position is
                // converted before querying.
                LatLonPoint latLonPoint = MapActivity.convertToLatLonPoint(latLng);
                map.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_btn_map)));
                if (addressEntity == null) {
                    return;
                }
                // The destination coordinates come from the entity, while the origins are the
                // located positions.
                LatLonPoint latLonPoint2 = new LatLonPoint(Double.valueOf(addressEntity.lat), Double.valueOf(addressEntity.lng));
                startPoints.add(latLonPoint);
                DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
                query.setOrigins(startPoints);
                query.setDestination(latLonPoint2);
                query.setType(1);
                mSearch.calculateRouteDistanceAsyn(query);
            }

            @Override
            public void locationFailed(AMapLocation aMapLocation) {

            }
        });
    }




    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Pairs with startLocation on the same singleton in initData.
        MapUtil.getInstance().onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
        // Only code 1000 is handled; any other code leaves the distance text unchanged.
        if (errorCode == 1000) {

            List<DistanceItem> distanceItems = distanceResult.getDistanceResults();
            DistanceSearch.DistanceQuery query = distanceResult.getDistanceQuery();

            List<LatLonPoint> startPoints = query.getOrigins();
            LatLonPoint destinationPoint = query.getDestination();
            if (distanceItems == null){
                return;
            }

            for (DistanceItem item : distanceItems) {
                StringBuffer result = new StringBuffer();

                // Origin ids are 1-based, so id 1 reads startPoints.get(0).
                result.append("\n\torid: " + item.getOriginId() + " " + startPoints.get(item.getOriginId() - 1) + "\n");
                result.append("\tdeid: " + item.getDestId() + " " + destinationPoint + "\n");
                result.append("\tdis: " + item.getDistance() + " , ");
                result.append("\tdur: " + item.getDuration());

                if (item.getErrorInfo() != null) {
                    result.append(" , ");
                    result.append("err: " + item.getErrorCode() + " " + item.getErrorInfo());
                }

                result.append("\n");

                // The cast drops the fraction, so 1234.7 becomes 1234 and shows as "1234 米 ". Each
                // item overwrites the text, so the last item wins.
                int distance = (int)item.getDistance();
                tvDistance.setText(getString(R.string.distance_location_s, distance + " 米 "));
            }
        }
    }

    /**
     * Uses the same "address" key that initData reads back with getSerializableExtra.
     */
    public static Intent getNewIntent(Context context, AddressEntity address) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra("address",address);
        return intent;
    }

    public static LatLonPoint convertToLatLonPoint(LatLng latlon) {
        return new LatLonPoint(latlon.latitude, latlon.longitude);
    }

    // 6.0 及以上的运行时权限适配
    private void getPermissions(){
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
        // RxPermissions emits a single granted flag that is true only when every listed permission
        // is granted. The request does not block, so initData carries on with map setup either
        // way.
        rxPermissions.request(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.INTERNET",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE").
                subscribe(granted -> {
                    if (!granted) {
                        ToastHelper.show(this, "权限被拒绝,无法查看地图");
                        return;
                    }
                });
    }


    /**
     * Bound to the back icon; closing the activity triggers onPause and onDestroy, which release
     * the map.
     */
    private void onClick(View view) {
        finish();
    }

    /**
     * Left empty, so this screen has no dependency injection.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
