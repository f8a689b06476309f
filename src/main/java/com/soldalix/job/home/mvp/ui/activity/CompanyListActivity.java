/*
 * Shows a paged company list that the user can narrow by province, city and area, by a search
 * name, and by financing, scale and industry ids. initData reads the launch extras, asks the
 * presenter for the filter options (doSuc receives them), and keeps the launch province and city
 * as the defaults that reset returns to. The city popup and the filter popup edit shared fields:
 * proId, cityId, areaId, comName and the three id lists. getData sends all of these to the
 * presenter on every refresh, and page rows come back through doCompanyListSuc. The filter
 * selections live in static sets that every instance shares, and initData clears them.
 */
package com.soldalix.job.home.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.widget.EmptyView;
import com.soldalix.job.common.http.entity.ProEntity;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.util.PopWindowUtil;
import com.soldalix.job.common.widget.CustomPopWindow;
import com.soldalix.job.common.widget.GridDividerItemDecoration;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.home.R;
import com.soldalix.job.home.R2;
import com.soldalix.job.home.di.component.DaggerCompanyListComponent;
import com.soldalix.job.home.mvp.contract.CompanyListContract;
import com.soldalix.job.home.mvp.model.entity.AllPoiListEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyAllPostEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyDetailsEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyDictEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyListEntity;
import com.soldalix.job.home.mvp.model.entity.ExpEduListEntity;
import com.soldalix.job.home.mvp.presenter.CompanyListPresenter;
import com.soldalix.job.home.mvp.ui.adapter.AreaAdapter;
import com.soldalix.job.home.mvp.ui.adapter.CityAdapter;
import com.soldalix.job.home.mvp.ui.adapter.CompanyListAdapter;
import com.soldalix.job.home.mvp.ui.adapter.ProvinceAdapter;
import com.soldalix.job.home.mvp.ui.adapter.ScreenAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 查看公司列表的实现类
 */
public class CompanyListActivity extends BaseListActivity<CompanyListEntity, CompanyListPresenter> implements CompanyListContract.View {
    private LayoutInflater inflater;
    @BindView(R2.id.view_bg)
    View viewBg;
    @BindView(R2.id.tv_screen_num)
    TextView tvScreenNum;
    @BindView(R2.id.iv_screen)
    ImageView ivScreen;
    /**
     * Total number of selected filter ids at the last confirm. The filter reset sets it to zero.
     * When it is above zero, tvScreenNum shows it in place of ivScreen.
     */
    private int count = 0; // 记录筛选的条件个数
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.tv_city)
    TextView tvCity;
    /**
     * A new adapter is built each time the filter popup opens, and the add*Remove methods refresh
     * whichever instance is current.
     */
    private ScreenAdapter scaleAdapter;//规模适配器
    private ScreenAdapter tradeAdapter;//行业适配器
    private ScreenAdapter financingAdapter;//融资适配器
    /**
     * Filter options set by doSuc; they stay null until that callback has run.
     */
    private List<ExpEduListEntity> scaleList;
    private List<ExpEduListEntity> tradeList;
    private List<ExpEduListEntity> financingList;
    /**
     * Ids sent to getCompanyList. They are refilled from the static sets only on filter confirm,
     * so toggles that were never confirmed do not reach queries. Reset clears only the sets, so
     * these lists keep their old ids until the next confirm.
     */
    private List<String> scaleStringList = new ArrayList<>();
    private List<String> tradeStringList = new ArrayList<>();
    private List<String> financingStringList = new ArrayList<>();
    /**
     * Filled by ARouter.inject in initData. The city popup later overwrites cityId, cityName and
     * proId as the user taps.
     */
    @Autowired(name = "city_id")
    String cityId;
    @Autowired(name = "city_name")
    String cityName;
    @Autowired(name = "pro_id")
    String proId;
    /**
     * Launch city name kept for the city popup's reset; it stays null when no name was passed.
     */
    private String city;
    private List<ProEntity> cityList;
    /**
     * Selected area code for queries. It starts null, and city taps, reset and the area header set
     * it empty.
     */
    private String areaId;
    /**
     * Index of cityId in the current province's city list, or 0 when there is no match.
     */
    private int cityPosition;
    /**
     * Search name returned by SearchActivity; it is passed back to the search screen and to every
     * query.
     */
    private String comName;
    /**
     * Launch ids that the city reset restores; both stay empty when no city name was passed.
     */
    private String initialCityId = "";
    private String initialProId = "";

    /**
     * 判断该选中的是 省份  还是 城市
     */
    private boolean isCity;
    /**
     * Last tapped positions in the city and area lists, used to scroll those lists when the popup
     * reopens; reset sets both to 0.
     */
    private int selectCityPosition;
    private int selectAreaPosition;
    /**
     * Index of proId in cityList. It keeps its previous value (0 at first) when no province
     * matches.
     */
    private int proPosition;

    /**
     * Builds the Dagger component from the app component and this view; the inject call fills
     * mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCompanyListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_company_list;
    }

    /**
     * Injection comes first so that cityName, cityId and proId hold the launch extras before this
     * method reads them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.initData(savedInstanceState);
        // The sets are static and outlive earlier instances, so they are emptied for each new
        // screen.
        checkExpSet.clear();
        checkEduSet.clear();
        checkFinSet.clear();
        inflater = getLayoutInflater();
        // Filter options arrive later in doSuc; a filter popup opened before then gets null lists.
        mPresenter.getCompanyData();
        cityList = CommonUtils.getCityList(this);
        // With no city name, the initial ids used by the city dialog's reset stay empty and the
        // launch name null.
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        // Drops the last character for display; a five-character name shows four. cityName itself
        // keeps the full text.
        tvCity.setText(cityName.substring(0, cityName.length() - 1));
        city = cityName;
        initialProId = proId;
        initialCityId = cityId;
    }

    /**
     * All three views share this handler and are told apart by id. Search opens SearchActivity
     * with request code 10002 and the current comName, and its answer comes back in
     * onActivityResult.
     */
    @OnClick({R2.id.tv_search, R2.id.tv_city, R2.id.ll_screen})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_city) {
            showCityPopDialog(view);
        } else if (view.getId() == R.id.ll_screen) {
            showScreenPopDialog(view);
        } else {
            ARouter.getInstance().build("/home/SearchActivity")
                    .withString("key", "seek_search")
                    .withString("name", comName).navigation(this, 10002);
        }
    }


    /**
     * 城市选择对话框
     */
    private void showCityPopDialog(View view) {
        // tvCity stays selected while the popup is open; the dismiss callback clears it and hides
        // the dimmed background.
        tvCity.setSelected(true);
        View inflate = inflater.inflate(R.layout.dialog_city, null);
        CustomPopWindow customPopWindow = PopWindowUtil.buildPopWindow(this, view, inflate, () -> {
            viewBg.setVisibility(View.GONE);
            tvCity.setSelected(false);
            return null;
        });
        RecyclerView rvPro = inflate.findViewById(R.id.rv_province);
        RecyclerView rvCity = inflate.findViewById(R.id.rv_city);
        RecyclerView rvArea = inflate.findViewById(R.id.rv_area);
        LinearLayoutManager provinceLayoutManager = new LinearLayoutManager(this);
        LinearLayoutManager cityLayoutManager = new LinearLayoutManager(this);
        LinearLayoutManager areaLayoutManager = new LinearLayoutManager(this);
        rvPro.setLayoutManager(provinceLayoutManager);
        rvCity.setLayoutManager(cityLayoutManager);
        rvArea.setLayoutManager(areaLayoutManager);

        // Highlights the province whose code equals proId.
        ProvinceAdapter proAdapter = new ProvinceAdapter(cityList);
        rvPro.setAdapter(proAdapter);
        proAdapter.selectedPosition(proId);

        // The "城市" header takes adapter position 0, which is why province scrolling uses
        // proPosition + 1.
        View headerView = getLayoutInflater().inflate(R.layout.item_city, (ViewGroup) rvPro.getParent(), false);
        ((TextView) (headerView.findViewById(R.id.tv_name))).setText("城市");
        proAdapter.addHeaderView(headerView);

        // With no matching province, proPosition keeps its old value, so the city list below comes
        // from that earlier province.
        for (int i = 0; i < cityList.size(); i++) {
            if (cityList.get(i).getCode().equals(proId)) {
                proPosition = i;
                break;
            }
        }
        CommonUtils.moveToPosition(provinceLayoutManager, rvPro, proPosition + 1);
        CityAdapter cityAdapter = new CityAdapter(cityList.get(proPosition).getCityList());
        rvCity.setAdapter(cityAdapter);
        cityAdapter.selectedPosition(cityId);
        // With no match, cityPosition falls back to the province's first city.
        cityPosition = 0;
        for (int i = 0; i < cityAdapter.getData().size(); i++) {
            if (cityAdapter.getData().get(i).getCode().equals(cityId)) {
                cityPosition = i;
                break;
            }
        }

        // Needs the chosen province to have at least one city, since a city miss falls back to
        // index 0.
        AreaAdapter areaAdapter = new AreaAdapter(cityAdapter.getData().get(cityPosition).getAreaList());
        rvArea.setAdapter(areaAdapter);

        View headerAreaView = getLayoutInflater().inflate(R.layout.item_city, (ViewGroup) rvPro.getParent(), false);
        TextView tvList = headerAreaView.findViewById(R.id.tv_name);
        tvList.setText("不限");
        // The header tap clears the area choice, but it is refused while isCity is false.
        headerAreaView.findViewById(R.id.tv_name).setOnClickListener(v -> {
            if (!isCity) {
                ToastHelper.show(this, "请选择城市");
                return;
            }
            areaId = "";
            tvList.setSelected(true);
            areaAdapter.selectedPosition("0");
        });
        areaAdapter.addHeaderView(headerAreaView);
        // Highlights the stored area, or no area when areaId is null or empty.
        areaAdapter.selectedPosition(TextUtils.isEmpty(areaId) ? "" : areaId);

        // Restores the scroll of the last tapped city and area.
        CommonUtils.moveToPosition(cityLayoutManager, rvCity, selectCityPosition);
        CommonUtils.moveToPosition(areaLayoutManager, rvArea, selectAreaPosition);

        // A province tap sets isCity false, so area taps and confirm are refused until a city is
        // tapped. proId changes at once, while cityId keeps its old value until a city is tapped.
        proAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ProEntity item = (ProEntity) adapter.getItem(position);
            isCity = false;
            proId = item.getCode();
            proAdapter.selectedPosition(item.getCode());
            cityAdapter.setNewInstance(item.getCityList());
            areaAdapter.selectedPosition("0");
            cityAdapter.selectedPosition("0");
            // Shows the first city's areas; this needs the province's city list to be non-empty.
            areaAdapter.setNewInstance(item.getCityList().get(0).getAreaList());
            CommonUtils.moveToPosition(cityLayoutManager, rvCity, 0);
            CommonUtils.moveToPosition(areaLayoutManager, rvArea, 0);
        });

        // cityName and cityId change at once, before confirm, and the area choice is cleared.
        cityAdapter.setOnItemClickListener((adapter, view1, position) -> {
            isCity = true;
            ProEntity.CityListBean item = (ProEntity.CityListBean) adapter.getItem(position);
            cityName = item.getName();
            cityId = item.getCode();
            areaId = "";
            selectCityPosition = position;
            cityAdapter.selectedPosition(item.getCode());
            areaAdapter.setNewInstance(item.getAreaList());
            areaAdapter.selectedPosition("0");
        });
        // Records the picked area and unselects the "不限" header.
        areaAdapter.setOnItemClickListener((adapter, view12, position) -> {
            if (!isCity) {
                ToastHelper.show(this, "请选择城市");
                return;
            }
            ProEntity.CityListBean.AreaListBean item = (ProEntity.CityListBean.AreaListBean) adapter.getItem(position);
            areaId = item.getCode();
            selectAreaPosition = position;
            tvList.setSelected(false);
            areaAdapter.selectedPosition(item.getCode());
        });
        // Restores the launch province and city, clears the area, and reloads the list right away
        // without closing the popup. With a launch city, setting isCity true lets confirm go through.
        inflate.findViewById(R.id.tv_reset).setOnClickListener(v -> {
            proAdapter.selectedPosition(initialProId);
            proId = initialProId;
            cityId = initialCityId;
            // isCity becomes true only when a launch city name exists.
            isCity = !TextUtils.isEmpty(city);
            cityName = city;
            areaId = "";
            if (!TextUtils.isEmpty(city)) {
                // Shows the text before the first "市"; for example, "ABC市" becomes "ABC".
                tvCity.setText(city.split("市")[0]);
            }
            LogUtils.warnInfo("cityName=" + city + "--");
            proAdapter.setNewInstance(cityList);
            proAdapter.selectedPosition(initialProId);
            // Reloads the launch province's cities. If initialProId matches nothing, as when it is
            // empty, the city list and proPosition keep their current values.
            for (int i = 0; i < cityList.size(); i++) {
                if (cityList.get(i).getCode().equals(proId)) {
                    proPosition = i;
                    cityAdapter.setNewInstance(proAdapter.getData().get(i).getCityList());
                    break;
                }
            }
            // Reloads the areas of the launch city; with no match, the area list is left as it
            // was.
            for (int i = 0; i < cityAdapter.getData().size(); i++) {
                if (cityAdapter.getData().get(i).getCode().equals(cityId)) {
                    cityPosition = i;
                    areaAdapter.setNewInstance(cityAdapter.getData().get(i).getAreaList());
                    break;
                }
            }
            CommonUtils.moveToPosition(cityLayoutManager, rvCity, cityPosition);
            // Clears the remembered positions, so the next opening scrolls the city and area lists
            // to the top.
            selectCityPosition = 0;
            selectAreaPosition = 0;
            CommonUtils.moveToPosition(provinceLayoutManager, rvPro, proPosition + 1);
            CommonUtils.moveToPosition(areaLayoutManager, rvArea, 0);
            tvList.setSelected(false);
            cityAdapter.selectedPosition(initialCityId);
            areaAdapter.selectedPosition("0");
            refresh();
        });
        // Confirm needs isCity, which means a city was tapped or reset restored a launch city, so
        // cityName is non-null for the trim below.
        inflate.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (!isCity) {
                ToastHelper.show(this, "请选择城市");
                return;
            }
            tvCity.setText(cityName.substring(0, cityName.length() - 1));
            CommonUtils.moveToPosition(cityLayoutManager, rvCity, selectCityPosition);
            CommonUtils.moveToPosition(areaLayoutManager, rvArea, selectAreaPosition);
            // Refresh runs before dismiss, so the query uses the fields just picked.
            refresh();
            customPopWindow.dismiss();
        });
        // Dims the screen behind the popup; the dismiss callback hides it again.
        viewBg.setVisibility(View.VISIBLE);
    }

    /**
     * 筛选对话框
     */
    private void showScreenPopDialog(View view) {
        View inflate = inflater.inflate(R.layout.item_company_screen, null);
        CustomPopWindow customPopWindow = PopWindowUtil.buildPopWindow(this, view, inflate, () -> {
            viewBg.setVisibility(View.GONE);
            return null;
        });
        RecyclerView financingRv = inflate.findViewById(R.id.rv_financing);
        RecyclerView scaleRv = inflate.findViewById(R.id.rv_scale);
        RecyclerView tradeRv = inflate.findViewById(R.id.rv_industry);
        // Each filter group is shown as a three-column grid.
        ArmsUtils.configRecyclerView(financingRv, new GridLayoutManager(this, 3));
        financingRv.addItemDecoration(new GridDividerItemDecoration(16));

        ArmsUtils.configRecyclerView(scaleRv, new GridLayoutManager(this, 3));
        scaleRv.addItemDecoration(new GridDividerItemDecoration(16));

        ArmsUtils.configRecyclerView(tradeRv, new GridLayoutManager(this, 3));
        tradeRv.addItemDecoration(new GridDividerItemDecoration(16));

        // Fresh adapters are built on each opening from the current option lists. Changes that
        // doSuc makes later show up only at the next opening.
        financingAdapter = new ScreenAdapter(financingList, 3);
        financingRv.setAdapter(financingAdapter);
        financingAdapter.setOnItemClickListener((adapter, view1, position) -> onFinancingItemClick(adapter, view1, position));

        scaleAdapter = new ScreenAdapter(scaleList, 2);
        scaleRv.setAdapter(scaleAdapter);
        scaleAdapter.setOnItemClickListener((adapter, view1, position) -> onScaleItemClick(adapter, view1, position));

        tradeAdapter = new ScreenAdapter(tradeList, 1);
        tradeRv.setAdapter(tradeAdapter);
        tradeAdapter.setOnItemClickListener((adapter, view1, position) -> onTradeItemClick(adapter, view1, position));
        // Empties the selections and the badge without refreshing the list. Queries keep the last
        // confirmed ids until the user confirms again.
        inflate.findViewById(R.id.tv_reset).setOnClickListener(v -> {
            checkEduSet.clear();
            checkExpSet.clear();
            checkFinSet.clear();
            financingAdapter.notifyDataSetChanged();
            scaleAdapter.notifyDataSetChanged();
            tradeAdapter.notifyDataSetChanged();
            count = 0;
            ivScreen.setVisibility(View.VISIBLE);
            tvScreenNum.setVisibility(View.GONE);
        });
        // Copies each set into a new list, so later toggles do not change what getData sends. For
        // example, 2 scale + 1 industry + 0 financing gives count 3: the badge shows "3" and the
        // icon is hidden, while 0 shows the icon again.
        inflate.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            scaleStringList = new ArrayList<>(checkEduSet);
            tradeStringList = new ArrayList<>(checkExpSet);
            financingStringList = new ArrayList<>(checkFinSet);
            count = scaleStringList.size() + tradeStringList.size() + financingStringList.size();
            ivScreen.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
            tvScreenNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            tvScreenNum.setText(String.valueOf(count));
            refresh();
            customPopWindow.dismiss();
        });
        viewBg.setVisibility(View.VISIBLE);
    }

    /**
     * Each grid tap toggles that item's id in the matching set.
     */
    private void onFinancingItemClick(BaseQuickAdapter adapter, View view, int position) {
        addFinRemove(((ExpEduListEntity) adapter.getItem(position)).getId());
    }

    private void onTradeItemClick(BaseQuickAdapter adapter, View view, int position) {
        addTradeRemove(((ExpEduListEntity) adapter.getItem(position)).getId());
    }

    private void onScaleItemClick(BaseQuickAdapter adapter, View view, int position) {
        addScaleRemove(((ExpEduListEntity) adapter.getItem(position)).getId());
    }

    /**
     * Accepts any RESULT_OK result without checking requestCode, and expects data to be non-null.
     * An empty name shows the placeholder text and drops the search filter on the refresh.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            comName = data.getStringExtra("search_name");
            tvSearch.setText(TextUtils.isEmpty(comName) ? getString(R.string.search_company) : comName);
            refresh();
        }
    }

    /**
     * Presenter messages are ignored on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Builds a new adapter on every call.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        return new CompanyListAdapter();
    }

    /**
     * Opens the company details screen, passing the tapped row as a Serializable with type 1.
     */
    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        CompanyListEntity entity = (CompanyListEntity) adapter.getItem(position);

        ARouter.getInstance().build("/home/CompanyDetailsActivity")
                .withSerializable("object", entity)
                .withInt("type", 1)
                .navigation();
    }

    /**
     * Sends the current page and every filter field. areaId and comName can be null when the user
     * has not yet picked an area or run a search.
     */
    @Override
    public void getData() {
        mPresenter.getCompanyList(getPager(), proId, cityId, areaId, comName,
                financingStringList, scaleStringList, tradeStringList);
    }

    /**
     * Failures go to the base list's error handling.
     */
    @Override
    public void doFail(Throwable throwable) {
        doError(throwable);
    }

    /**
     * Stores the options that the next filter popup opening will use.
     */
    @Override
    public void doSuc(CompanyDictEntity entity) {
        scaleList = entity.getScaleObj();
        tradeList = entity.getTradeObj();
        financingList = entity.getFinanceObj();
    }

    /**
     * This callback and the two after it belong to the shared contract and do nothing on this
     * screen.
     */
    @Override
    public void doCompanyContentSuc(CompanyDetailsEntity entity) {

    }

    @Override
    public void doCompanyPostSuc(List<AllPoiListEntity> objList) {

    }

    @Override
    public void doCompanyAllPostSuc(CompanyAllPostEntity mObj, int position) {
    }

    /**
     * Hands the page rows to the base list's doSucNew.
     */
    @Override
    public void doCompanyListSuc(List<CompanyListEntity> objList) {
        doSucNew(objList);
    }

    /**
     * Shown when the list has no rows.
     */
    @Override
    public View getEmptyView() {
        return new EmptyView(this, R.mipmap.post_none_empty, "暂无相关公司");
    }

    /**
     * 筛选条件选中添加和移除
     */
    public static Set<String> checkExpSet = new HashSet<>();
    /**
     * checkExpSet collects industry ids, checkEduSet collects scale ids, and checkFinSet collects
     * financing ids. Because they are static, they outlive the activity until initData clears
     * them.
     */
    public static Set<String> checkEduSet = new HashSet<>();
    public static Set<String> checkFinSet = new HashSet<>();

    /**
     * Toggles the id: tapping the same id a second time removes it. Both branches redraw the whole
     * grid, and tradeAdapter must exist, which means the filter popup has been opened.
     */
    private void addTradeRemove(String o) {
        if (checkExpSet.contains(o)) {
            checkExpSet.remove(o);
        } else {
            checkExpSet.add(o);
        }
        if (checkExpSet.size() == 0) {
            tradeAdapter.notifyDataSetChanged();
        } else {
            tradeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same toggle as above, applied to the scale ids and scaleAdapter.
     */
    private void addScaleRemove(String o) {
        if (checkEduSet.contains(o)) {
            checkEduSet.remove(o);
        } else {
            checkEduSet.add(o);
        }
        if (checkEduSet.size() == 0) {
            scaleAdapter.notifyDataSetChanged();
        } else {
            scaleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same toggle as above, applied to the financing ids and financingAdapter.
     */
    private void addFinRemove(String o) {
        if (checkFinSet.contains(o)) {
            checkFinSet.remove(o);
        } else {
            checkFinSet.add(o);
        }
        if (checkFinSet.size() == 0) {
            financingAdapter.notifyDataSetChanged();
        } else {
            financingAdapter.notifyDataSetChanged();
        }
    }
}
