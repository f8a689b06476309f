/*
 * Lets the user pick a province, city and district, type a street address, turn that text into
 * coordinates shown on the map, and save the result. The launch type decides the flow. Adding
 * locates the device. Details, post editing, and post issuing with an address prefill from the
 * passed AddressEntity. On save, issuing posts the address on the event bus and closes, details
 * updates through the presenter, and every other type creates a new site. The picker, the locator,
 * the geocoder and the prefill all write the shared name, code, index and lat/lng fields, and save
 * reads them.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.ProEntity;
import com.soldalix.job.common.listener.SoftKeyBoardListener;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.util.MapUtil;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.MyTextWatcher;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerCompanyMessageComponent;
import com.soldalix.job.mine.mvp.contract.CompanyMessageContract;
import com.soldalix.job.mine.mvp.model.entity.CompanyScaleEntity;
import com.soldalix.job.mine.mvp.model.entity.HeaderEntity;
import com.soldalix.job.mine.mvp.model.entity.event.CompanyAddressEvent;
import com.soldalix.job.mine.mvp.model.entity.request.CompanySiteReq;
import com.soldalix.job.mine.mvp.presenter.CompanyMessagePresenter;
import com.soldalix.job.mine.mvp.widget.ExitDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加地址
 */
public class AddLocationActivity extends BaseActivity<CompanyMessagePresenter> implements CompanyMessageContract.View {

    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.tv_select_city)
    TextView tvSelectCity;
    @BindView(R2.id.et_location)
    EditText etLocation;
    @BindView(R2.id.tv_delete)
    TextView tvDelete;

    @BindView(R2.id.mapView)
    MapView mapView;

    /**
     * With type 1 the device is located. Types 2 and 4 always prefill from the passed address, and
     * only type 2 keeps its id on save. Type 3 hands the address back over the event bus instead
     * of calling the server.
     */
    public static final int TYPE_ADD_LOCATION = 1;
    public static final int TYPE_DETAILS = 2;
    public static final int TYPE_ISSUE_POST = 3;

    public static final int TYPE_REDACT_POST = 4;

    /**
     * With the default 0 no case in initData matches, so the map is neither located nor centered,
     * and save takes the create branch.
     */
    @Autowired(name = "type")
    int type = 0;

    @Autowired(name = "address")
    AddressEntity addressEntity;

    /**
     * These are parallel picker columns: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(j) holds the areas of that city. getCityData appends to them.
     */
    private List<ProEntity> options1Items = new ArrayList<>();
    private ArrayList<List<ProEntity.CityListBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ProEntity.CityListBean.AreaListBean>>> options3Items = new ArrayList<>();

    /**
     * These are the selected names, concatenated for the label and for geocoding, and they default
     * to "" so concatenation never prints null.
     */
    private String opt1tx = "";
    private String opt2tx = "";
    private String opt3tx = "";

    /**
     * These are the codes of the selected province, city and area, copied into the saved entity
     * and matched by getCityData to find picker indices.
     */
    private String proId;
    private String cityId;
    private String areaId;

    /**
     * These are the initial picker positions. They stay 0 unless getCityData finds a matching code
     * or the picker reports a choice.
     */
    private int proIndex;
    private int cityIndex;
    private int areaIndex;

    /**
     * These are kept as strings and set by the prefill, the device locator or the geocoder. They
     * stay null if none of these has run.
     */
    private String lat;// 纬度
    private String lng;// 经度
    private String userId;

    /**
     * The trimmed text of the street field, kept current by the text watcher and read when the
     * keyboard hides.
     */
    private String content = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCompanyMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_location;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first so that type and addressEntity are set before the switch below reads
        // them.
        ARouter.getInstance().inject(this);

        getPermissions();

        userId = UserManager.getInstance().getUserInfo(this).getId();

        tvRight.setText(getString(R.string.save));
        // Posting defers the load until after initData returns, so the proId, cityId and areaId
        // set by the prefill are already in place when getCityData searches for their indices.
        tvSelectCity.post(() -> {
            getCityData();
        });
        etLocation.addTextChangedListener(new MyTextWatcher(() -> content = etLocation.getText().toString().trim()));
        SoftKeyBoard();
        // The map view must receive onCreate before getMap is used.
        mapView.onCreate(savedInstanceState);
        AMap amap = mapView.getMap();

        //设置地图展示的基本属性
        UiSettings settings = amap.getUiSettings();
        settings.setZoomControlsEnabled(false);
        settings.setLogoBottomMargin(-100);

        // Delete is hidden only when issuing a post.
        tvDelete.setVisibility(type == TYPE_ISSUE_POST ? View.GONE : View.VISIBLE);

        switch (type) {
            case TYPE_ADD_LOCATION:
                initMapView(amap);
                break;
            case TYPE_ISSUE_POST:
                // Without an address this behaves like adding. With one, it falls through to the
                // prefill below.
                if (addressEntity == null) {
                    initMapView(amap);
                    return;
                }
                // 有地址时与编辑相同，回显已有地址
            case TYPE_DETAILS:
            case TYPE_REDACT_POST:
                tvSelectCity.setTextColor(ContextCompat.getColor(AddLocationActivity.this, R.color.color_06112C));
                // Requires a non-null addressEntity, for example "Guangdong" + "Shenzhen" +
                // "Nanshan" shown as one label.
                tvSelectCity.setText(addressEntity.proName + addressEntity.cityName + addressEntity.areaName);

                etLocation.setText(addressEntity.address);
                // Places the cursor after the prefilled text.
                etLocation.setSelection(addressEntity.address.length());

                lat = addressEntity.lat;
                lng = addressEntity.lng;
                opt1tx = addressEntity.proName;
                opt2tx = addressEntity.cityName;
                opt3tx = addressEntity.areaName;
                proId = addressEntity.proId;
                cityId = addressEntity.cityId;
                areaId = addressEntity.areaId;

                tvDelete.setEnabled(true);
                // Centers the map on the saved point, passing longitude first. The strings must
                // parse as numbers or parseDouble throws.
                MapUtil.getInstance().setLocation(amap, Double.parseDouble(lng), Double.parseDouble(lat), false);
                break;
        }
    }

    /**
     * Starts device location, and only a success overwrites lat and lng. A failure leaves them as
     * they were.
     */
    private void initMapView(AMap amap) {
        MapUtil.getInstance().startLocation(amap, new MapUtil.LocationCallBack() {
            @Override
            public void locationComplete(LatLng latLng, String desc) {
                lat = String.valueOf(latLng.latitude);
                lng = String.valueOf(latLng.longitude);
            }

            @Override
            public void locationFailed(AMapLocation loc) {

            }
        });
    }

    private void SoftKeyBoard() {
        //监听手机键盘的收起跟弹起
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // When the keyboard hides after typing, the full text is geocoded, for example
                // city "Shenzhen" + area "Nanshan" + street "Keyuan Road". Nothing happens until a
                // city has been picked.
                if (content.length() > 0 && !TextUtils.isEmpty(opt2tx)) {
                    getLatLon(opt2tx + opt3tx + content);
                }
            }
        });
    }

    @OnClick({R2.id.tv_right, R2.id.tv_select_city, R2.id.tv_delete})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_right) {
            save();
        } else if (i == R.id.tv_select_city) {
            // Opens only once getCityData has loaded provinces, and hides the keyboard first so
            // the picker is not covered.
            if (null != options1Items && options1Items.size() > 0) {
                KeyboardUtils.hideSoftInput(etLocation);
                showCityDialog();
            }
        } else if (i == R.id.tv_delete) {
            showExitDialog(true, "是否删除这条地址?");
        }
    }

    /**
     * With isDelete the dialog shows a confirm label and its click deletes this address for the
     * user. Otherwise the label is empty and the click saves.
     */
    public void showExitDialog(boolean isDelete, String msg) {

        ExitDialog dialog = new ExitDialog(this, msg, isDelete ? getString(R.string.confirm) : "");
        dialog.setExit(true);
        dialog.setOnClickListener(view -> {
            if (isDelete) {
                mPresenter.deleteSite(addressEntity.id, userId);
            } else save();
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so leaving always goes through the dialog.
        showExitDialog(false, "");
    }

    private void showCityDialog() {
        // The callback receives the three chosen positions and writes names, codes and indices.
        // Each column is guarded so that an empty level yields "" rather than an index error. For
        // example, a province with no cities gives an empty city name and code.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (opt1, opt2, opt3, v) -> {
            //返回的分别是三个级别的选中位置

            opt1tx = options1Items.size() > 0 ? options1Items.get(opt1).getName() : "";
            proIndex = opt1;
            proId = options1Items.size() > 0 ? options1Items.get(opt1).getCode() : "";

            opt2tx = options2Items.size() > 0 && options2Items.get(opt1).size() > 0 ?
                    options2Items.get(opt1).get(opt2).getName() : "";
            cityIndex = opt2;
            cityId = options2Items.size() > 0 && options2Items.get(opt1).size() > 0 ?
                    options2Items.get(opt1).get(opt2).getCode() : "";

            opt3tx = options2Items.size() > 0
                    && options3Items.get(opt1).size() > 0
                    && options3Items.get(opt1).get(opt2).size() > 0 ?
                    options3Items.get(opt1).get(opt2).get(opt3).getName() : "";
            // A null area name, such as one from a placeholder entry, is turned into "".
            if (opt3tx == null) opt3tx = "";
            areaId = options2Items.size() > 0
                    && options3Items.get(opt1).size() > 0
                    && options3Items.get(opt1).get(opt2).size() > 0 ?
                    options3Items.get(opt1).get(opt2).get(opt3).getCode() : "";
            areaIndex = opt3;

            tvSelectCity.setText(opt1tx + opt2tx + opt3tx);
            tvSelectCity.setTextColor(ContextCompat.getColor(AddLocationActivity.this, R.color.color_06112C));

            // Only city and area are geocoded here, because the street may not be typed yet.
            getLatLon(opt2tx + opt3tx);

        }).setTitleText("城市选择")
                .setTitleBgColor(Color.TRANSPARENT)
                .isCenterLabel(false)
                .setCancelColor(Color.WHITE)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        // Reopening the picker shows the last choice, or the prefilled address found by
        // getCityData.
        pvOptions.setSelectOptions(proIndex, cityIndex, areaIndex);
        pvOptions.show();
    }

    //保存地址
    private void save() {
        String addressDetails = etLocation.getText().toString().trim();
        // Only the street text is required. The region and the coordinates are saved as they
        // stand, even if empty.
        if (TextUtils.isEmpty(addressDetails)) {
            ToastHelper.show(this, "请输入具体地址");
            return;
        }

        AddressEntity addressEntity = new AddressEntity();
        // The id is carried over only for details, so the update targets the existing record.
        // Every other type sends an entity without an id.
        if (null != this.addressEntity && type == TYPE_DETAILS) {
            addressEntity.id = this.addressEntity.id;
        }
        addressEntity.address = addressDetails;
        addressEntity.proName = opt1tx;
        addressEntity.proId = proId;

        addressEntity.cityName = opt2tx;
        addressEntity.cityId = cityId;

        addressEntity.areaName = opt3tx;
        addressEntity.areaId = areaId;

        addressEntity.lat = lat;
        addressEntity.lng = lng;

        if (type == TYPE_ISSUE_POST) { //岗位发布添加地址 EventBus传递

            // The listener registered under the "ADD_SITE" tag receives the entity, and the screen
            // closes without a server call.
            EventBusManager.getInstance().post(addressEntity, "ADD_SITE");

            finish();
            return;
        }

        if (type == TYPE_DETAILS) {
            //修改地址
            mPresenter.updateAddress(addressEntity);
        } else {
            //添加地址
            CompanySiteReq companySiteReq = new CompanySiteReq();
            companySiteReq.addr = addressEntity;
            companySiteReq.userId = userId;
            mPresenter.saveSiteData(companySiteReq);
        }
    }

    //根据地址获取经纬度
    private void getLatLon(String name) {
        // Geocodes asynchronously. On result code 1000 with at least one match, the first match's
        // point replaces lat and lng and recenters the map. Any other outcome only logs, and the
        // previous coordinates stay.
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {

                if (rCode == 1000 && result != null && result.getGeocodeAddressList() != null
                        && result.getGeocodeAddressList().size() > 0) {
                    GeocodeAddress geocodeAddress = result.getGeocodeAddressList().get(0);
                    double lat = geocodeAddress.getLatLonPoint().getLatitude();
                    double lng = geocodeAddress.getLatLonPoint().getLongitude();
                    String adCode = geocodeAddress.getAdcode();
                    AddLocationActivity.this.lat = String.valueOf(lat);
                    AddLocationActivity.this.lng = String.valueOf(lng);
                    MapUtil.getInstance().setLocation(mapView.getMap(), Double.valueOf(AddLocationActivity.this.lng), Double.valueOf(AddLocationActivity.this.lat), false);
                } else {
                    LogUtils.e("AddLocationActivity", "定位失败");
                }
            }
        });

        // The selected city name is passed as the search city alongside the query text.
        GeocodeQuery geocodeQuery = new GeocodeQuery(name, opt2tx);
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
    }

    @Override
    public void doSave(String msg) {
        // Posts a CompanyAddressEvent under "COMPANY_SITE", shows the returned message, and closes
        // the screen.
        EventBusManager.getInstance().post(new CompanyAddressEvent(), "COMPANY_SITE");
        ToastHelper.show(this, msg);
        finish();

    }

    @Override
    public void doSiteList(List<AddressEntity> list) {

    }

    @Override
    public void doFail(Throwable e) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void doSuc(CompanyScaleEntity companyScaleEntity) {

    }

    @Override
    public void getHeaderToken(HeaderEntity headerEntity) {

    }

    @Override
    public void doCityData(List<CityEntity> data) {
        // The result is ignored, because the picker data comes from getCityData instead.
        if (data.size() > 0) {

        }
    }


    /**
     * Loads the region tree and builds the three picker columns from it. If the tree is null or
     * empty it returns and leaves every field unchanged. While building, it records the position
     * of any entry whose code matches proId, cityId or areaId, and the last match wins.
     */
    public void getCityData() {
        List<ProEntity> options1Items = CommonUtils.getCityList(this);

        if (options1Items == null || options1Items.isEmpty()) {
            return;
        }

        this.options1Items = options1Items;


        for (int i = 0; i < options1Items.size(); i++) {

            if (!TextUtils.isEmpty(proId) && options1Items.get(i).getCode().equals(proId)) {
                proIndex = i;
            }

            ArrayList<ProEntity.CityListBean> options2Items_1 = new ArrayList<>();
            ArrayList<ArrayList<ProEntity.CityListBean.AreaListBean>> options3Items_1 = new ArrayList<>();

            // A province without cities still gets empty lists, so positions in all three columns
            // stay aligned with options1Items.
            if (options1Items.get(i).getCityList() == null
                    || options1Items.get(i).getCityList().size() <= 0) {

            } else {
                for (int j = 0; j < options1Items.get(i).getCityList().size(); j++) {

                    if (!TextUtils.isEmpty(cityId) && options1Items.get(i).getCityList().get(j).getCode().equals(cityId)) {
                        cityIndex = j;
                    }

                    options2Items_1.add(options1Items.get(i).getCityList().get(j));

                    ArrayList<ProEntity.CityListBean.AreaListBean> options3Items_0 = new ArrayList<>();

                    if (options1Items.get(i).getCityList().get(j).getAreaList() == null
                            || options1Items.get(i).getCityList().get(j).getAreaList().size() == 0) {
                        // A city without areas gets one empty placeholder, so the third column is
                        // never empty for a listed city.
                        options3Items_0.add(new ProEntity.CityListBean.AreaListBean());
                    } else {
                        options3Items_0.addAll(options1Items.get(i).getCityList().get(j).getAreaList());
                    }

                    if (options1Items.get(i).getCityList().get(j).getAreaList() == null) {

                    } else {


                        // The area position is searched only when an areaId is set, and only in
                        // cities whose area list is non-null.
                        if (!TextUtils.isEmpty(areaId))
                            for (int k = 0; k < options1Items.get(i).getCityList().get(j).getAreaList().size(); k++) {
                                if (options1Items.get(i).getCityList().get(j).getAreaList().get(k).getCode().equals(areaId)) {
                                    areaIndex = k;
                                }
                            }
                    }
                    options3Items_1.add(options3Items_0);
                }
            }
            options2Items.add(options2Items_1);
            options3Items.add(options3Items_1);
        }
    }

    //定位权限获取
    private void getPermissions() {
        RxPermissions permissions = new RxPermissions(this);
        permissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.INTERNET,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                .subscribe(aBoolean -> {
                    // A denial only shows a toast, and the map code still runs.
                    if (!aBoolean) {
                        ToastHelper.show(AddLocationActivity.this, "权限被拒绝,无法查看地图");
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()，实现地图生命周期管理
        mapView.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mapView) {
            // Skipped for details and post editing, the two types that always prefill and never
            // start device location.
            if (type != TYPE_DETAILS && type != TYPE_REDACT_POST)
                MapUtil.getInstance().onDestroy();
            mapView.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()，实现地图生命周期管理
        mapView.onPause();
    }
}
