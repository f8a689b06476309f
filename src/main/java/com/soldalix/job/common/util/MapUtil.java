/*
 * Wraps an AMap map view and a location client behind one lazily created shared instance.
 * setNormalMap styles the map, startLocation gets a position fix, and setLocation or
 * addMarkersToMap move the camera and place markers. Each startLocation call destroys any earlier
 * client through onDestroy, creates a new one on the application context, and stops it after its
 * first successful fix. The city code and coordinates of the last successful fix are kept in
 * instance fields. stopLocation, reLocation and onDestroy act on whichever client was created
 * last, and do nothing before the first startLocation.
 */
package com.soldalix.job.common.util;

import android.graphics.Color;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.poisearch.PoiSearch;
import com.jess.arms.base.BaseApplication;
import com.soldalix.job.common.R;

public class MapUtil {


    /**
     * Created on the first getInstance call and reused from then on.
     */
    private static MapUtil mInstance;
    public AMapLocationClientOption mLocationOption;
    /**
     * Replaced by every startLocation call, and null until the first one.
     */
    public AMapLocationClient mLocationClient = null;

    /**
     * Set by each successful fix and left unchanged when a fix fails.
     */
    private String mCityCode;
    private PoiSearch.Query query;
    private int currentPage = 0;
    private PoiSearch poiSearch;
    private LatLng mLocationLatLng;

    public static MapUtil getInstance() {
        if (mInstance == null) {
            mInstance = new MapUtil();
        }
        return mInstance;
    }

    /**
     * 设置高德地图上一些操作
     */
    public void setNormalMap(MapView mapView) {
        // Styles the map behind mapView: normal map type, own-location layer on, zoom and location
        // buttons off. It also sets a custom location icon with a black stroke of width 1 and a
        // blue accuracy circle at alpha 100 of 255.
        AMap aMap = mapView.getMap();
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);//平面地图
        aMap.setMyLocationEnabled(true);//显示地图上我的位置
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoBottomMargin(-50);// 隐藏logo


        MyLocationStyle style = new MyLocationStyle();
        style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_btn_map));
        style.strokeColor(Color.BLACK);
        style.radiusFillColor(Color.argb(100, 0, 0, 180));
        style.strokeWidth(1);
        aMap.setMyLocationStyle(style);

        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮
        aMap.setMyLocationEnabled(true);// 是否显示定位位置
    }


    /**
     * 开始定位
     */
    public void startLocation(final AMap aMap) {
        // 初始化定位
        onDestroy();
        // The client is built on the application instance rather than on a caller's context.
        mLocationClient = new AMapLocationClient(BaseApplication.getInstance());
        // 设置定位回调监听
        mLocationClient.setLocationListener(aMapLocation -> {
            if (aMapLocation != null) {
                // Error code 0 is the success case. Any other code is ignored here, and the client
                // keeps running until a fix succeeds or stopLocation or onDestroy is called.
                if (aMapLocation.getErrorCode() == 0) {
                    if (aMap != null) {
                        // Passing false only re-centres the camera and leaves existing markers in
                        // place.
                        setLocation(aMap, aMapLocation.getLongitude(), aMapLocation.getLatitude(), false);
                    }
                    mLocationClient.stopLocation();
                    mCityCode = aMapLocation.getCityCode();
                    mLocationLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                }
            }
        });
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // High-accuracy mode with the SignIn purpose; both startLocation variants use the same
        // options.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    public void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * 设置地图中心点及标点位置
     */
    public void setLocation(AMap aMap, double longitude, double latitude) {
        // Convenience form that also clears the map and drops one marker at the point.
        setLocation(aMap, longitude, latitude, true);
    }


    public void setLocation(AMap aMap, double longitude, double latitude, boolean needLocationOnly) {
        LatLng location = new LatLng(latitude, longitude);

        // Zoom 15, tilt 30 and bearing 30, in the order of the CameraPosition constructor. LatLng
        // takes latitude first, so the arguments are swapped relative to this method's signature.
        CameraPosition cameraPosition = new CameraPosition(location, 15, 30, 30);

        //将地图移动到定位点
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        if (needLocationOnly) {
            //在定位点添加标记
            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_btn_map))
                    .position(location)
                    .draggable(true);
            // clear removes all existing markers and overlays, so only this one marker remains.
            aMap.clear();
            aMap.addMarker(markerOptions);
        }
    }

    /**
     * 开始定位
     */
    public void startLocation(final AMap aMap, LocationCallBack callBack) {
        // 初始化定位
        onDestroy();
        mLocationClient = new AMapLocationClient(BaseApplication.getInstance());
        // 设置定位回调监听
        mLocationClient.setLocationListener(aMapLocation -> {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    if (aMap != null) {
                        setLocation(aMap, aMapLocation.getLongitude(), aMapLocation.getLatitude(), false);
                    }
                    mCityCode = aMapLocation.getCityCode();
                    mLocationLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    if (callBack != null) {
                        callBack.locationComplete(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), aMapLocation.getAddress());
                    }
                    mLocationClient.stopLocation();

                } else {
                    if (callBack != null) {
                        callBack.locationFailed(aMapLocation);
                    }
                }
            }
        });
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    /**
     * Restarts the last created client with its earlier listener and options, and does nothing
     * when no client exists yet.
     */
    public void reLocation() {
        // 启动定位
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    /**
     * 添加地图Marker
     */
    public void addMarkersToMap(AMap aMap, LatLng latLng) {
        // Places a marker like setLocation does, but without moving the camera; earlier markers
        // and overlays are cleared first.
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_btn_map))
                .position(latLng)
                .draggable(true);
        aMap.clear();
        aMap.addMarker(markerOptions);
    }

    /**
     * 销毁定位
     */

    public void onDestroy() {
        // The field keeps pointing to the destroyed client until the next startLocation replaces
        // it.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }


    /**
     * Implemented by callers of the two-argument startLocation. locationComplete receives the fix
     * as a LatLng plus the address string, and locationFailed receives the raw result with its
     * error code.
     */
    public interface LocationCallBack {
        void locationComplete(LatLng latlng, String address);

        void locationFailed(AMapLocation aMapLocation);
    }
}
