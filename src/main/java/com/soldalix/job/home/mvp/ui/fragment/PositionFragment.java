/*
 * Shows a paged list of job postings in three tabs: recommended full-time, practice and part-time.
 * The user narrows the list by intended post, by province, city and area, and by experience,
 * education, financing and salary filters. initData marks the first tab and asks the presenter for
 * the screen data. doSuc stores the filter choices and the user's intended posts, takes the
 * default post and city from the first post, and requests the first page. Three popups edit the
 * shared fields proId, cityId, areaId, intentId, min, max and the filter lists, then call refresh,
 * and doRefresh picks the presenter call for the current type.
 */
package com.soldalix.job.home.mvp.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.ApiException;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.widget.EmptyView;
import com.soldalix.job.common.http.entity.ProEntity;
import com.soldalix.job.common.http.entity.event.ManageOpinionEvent;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.util.PopWindowUtil;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.CustomPopWindow;
import com.soldalix.job.common.widget.GridDividerItemDecoration;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.home.R;
import com.soldalix.job.home.R2;
import com.soldalix.job.home.di.component.DaggerPositionComponent;
import com.soldalix.job.home.mvp.contract.PositionContract;
import com.soldalix.job.home.mvp.model.PostListEntity;
import com.soldalix.job.home.mvp.model.entity.ExpEduListEntity;
import com.soldalix.job.home.mvp.model.entity.PositionEntity;
import com.soldalix.job.home.mvp.model.entity.SalaryListEntity;
import com.soldalix.job.home.mvp.model.entity.ScreenEntity;
import com.soldalix.job.home.mvp.presenter.PositionPresenter;
import com.soldalix.job.home.mvp.ui.adapter.AreaAdapter;
import com.soldalix.job.home.mvp.ui.adapter.CityAdapter;
import com.soldalix.job.home.mvp.ui.adapter.HomePostAdapter;
import com.soldalix.job.home.mvp.ui.adapter.PositionAdapter;
import com.soldalix.job.home.mvp.ui.adapter.ProvinceAdapter;
import com.soldalix.job.home.mvp.ui.adapter.SalaryAdapter;
import com.soldalix.job.home.mvp.ui.adapter.ScreenAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 职位
 */
public class PositionFragment extends BaseListFragment<PositionEntity, PositionPresenter> implements PositionContract.View {

    /**
     * Filter choices from the server, set in doSuc and null before it; each opening of the screen
     * popup hands them to new adapters.
     */
    private List<ExpEduListEntity> experiencesList;
    private ScreenAdapter experiencesAdapter;
    private ScreenAdapter educationAdapter;
    private ScreenAdapter financingAdapter;
    private SalaryAdapter salaryAdapter;
    private List<ExpEduListEntity> educationList;
    private List<ExpEduListEntity> financingList;
    private List<PostListEntity> poiList;
    /**
     * postPosition is the applied post index; selectPostPosition holds the pending choice inside
     * the post popup until confirm copies it back.
     */
    private int postPosition, selectPostPosition;
    /**
     * proPosition is the index of the current province in cityList, found by code when the city
     * popup opens or resets.
     */
    private int proPosition, selectProPosition;
    /**
     * cityPosition indexes the city inside the current province's list; selectCityPosition is the
     * last tapped city row, used to scroll the city column when the popup opens.
     */
    private int cityPosition, selectCityPosition;
    private int selectAreaPosition;
    /**
     * Bounds of the chosen salary range. 0 and 0 mean no salary filter, and only the recommend
     * request sends them.
     */
    private int min, max;
    private String cityName;
    /**
     * Pending post name and intent id from the post popup, copied to postName and intentId only on
     * confirm.
     */
    private String selectPostName, selectIntentId;
    private PositionAdapter positionAdapter;
    private String postName;

    /**
     * proId and cityId start empty and take the first post's location in doSuc. An empty or null
     * areaId means no area. intentId is the id of the applied post, and userId is read from
     * UserManager in initData.
     */
    private String proId = "", cityId = "", areaId, intentId, userId;
    @BindView(R2.id.view)
    View view;
    @BindView(R2.id.tv_screen_num)
    TextView tvScreenNum;
    @BindView(R2.id.iv_screen)
    ImageView ivScreen;
    @BindView(R2.id.tv_post)
    TextView tvPost;
    @BindView(R2.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R2.id.tv_practice)
    TextView tvPractice;

    @BindView(R2.id.tv_city)
    TextView tvCity;

    @BindView(R2.id.view_bg)
    View viewBg;
    @BindView(R2.id.iv_down)
    ImageView ivDown;
    private LayoutInflater inflater;
    @BindView(R2.id.ll_select_post)
    LinearLayout llSelectPost;
    @BindView(R2.id.tv_part_time)
    TextView tvPartTime;
    private List<ProEntity> cityList;
    /**
     * True while the location holds a chosen city. A province tap clears it, which blocks area
     * taps and the city popup's confirm until a city is tapped.
     */
    private boolean isCity;
    /**
     * The first post's city name and ids, kept so the city popup's reset can return to them.
     */
    private String defaultCity, initialProId = "", initialCityId = "";
    /**
     * isError takes isNeedLoading from doFail and makes doRefresh retry the screen data instead of
     * the list. isEvent is set by the MANAGE_OPINION event and is set back to false nowhere in
     * this class.
     */
    private boolean isError, isEvent;
    /**
     * Current tab, one of the TYPE_ constants. It is 0 until doSuc or a tab tap sets it, and while
     * it is 0 doRefresh matches no case and sends nothing.
     */
    private int type;
    /**
     * Applied filter ids, null until the first confirm or reset in the screen popup; they are
     * passed to the presenter as they are, even when null.
     */
    private List<String> expList, eduList, finList;
    /**
     * Pending filter ids that item taps toggle. They are static and public, so every instance of
     * this fragment and any other class see the same sets, and they last beyond one fragment.
     */
    public static Set<String> checkExpSet = new HashSet<>();
    public static Set<String> checkEduSet = new HashSet<>();
    public static Set<String> checkFinSet = new HashSet<>();
    /**
     * Number of applied filters shown on the screen badge through setScreenNum.
     */
    private int count = 0;

    /**
     * First entry is always a 0/0 range acting as the no-limit choice; doSuc appends the server's
     * ranges after it.
     */
    private List<SalaryListEntity> salaryList = new ArrayList<>();
    /**
     * Index of the highlighted salary range; -1 highlights none.
     */
    private int salaryPosition = -1;

    /**
     * Tab values; getAdapter also passes the current one to HomePostAdapter.
     */
    public static final int TYPE_RECOMMEND = 1;
    public static final int TYPE_PRACTICE = 2;
    public static final int TYPE_PART_TIME = 3;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this fragment as the view, then
        // injects into this fragment.
        DaggerPositionComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_position;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The inflater is kept for building the three popups later.
        inflater = getLayoutInflater();
        userId = UserManager.getInstance().getUserInfo(getActivity()).getId();
        // Uses the bound view as the status bar spacer and switches the status bar to dark icons.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(view)
                .init();
        // Styles the first tab before data arrives, then requests the screen data; the city tree
        // is loaded for the city popup.
        selectPosition(0);
        mPresenter.getScreenData(userId);
        cityList = CommonUtils.getCityList(getActivity());

        // Seeds the no-limit range so the salary grid has an entry before doSuc rebuilds the list
        // the same way.
        SalaryListEntity salaryListEntity = new SalaryListEntity();
        salaryListEntity.setMax(0);
        salaryListEntity.setMin(0);
        salaryList.add(salaryListEntity);

    }


    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter is built with whatever type holds when the base class asks for it.
        return new HomePostAdapter(type);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail page with type 2, the applied intentId and postName, the tapped entity
        // and the company object taken from it.
        PositionEntity positionEntity = (PositionEntity) adapter.getItem(position);
        ARouter.getInstance()
                .build("/home/PositionDetailsActivity")
                .withInt("type", 2)
                .withString("intentId", intentId)
                .withString("positionName", postName)
                .withSerializable("company_object", positionEntity.getComDocView())
                .withSerializable("position_object", positionEntity)
                .navigation();
    }


    @Override
    public void doRefresh() {
        // After a failed screen-data load, a refresh retries it. Otherwise the current tab chooses
        // the call: only recommend sends min and max, and part-time also leaves out intentId,
        // matching the post selector being hidden on that tab. For example, on the practice tab
        // with expList holding one id, getPracticeList gets that list and no salary bounds.
        if (isError) {
            mPresenter.getScreenData(userId);
        } else {
            switch (type) {
                case TYPE_RECOMMEND:
                    mPresenter.getFullTimeList(getPager(), proId, cityId, areaId, intentId, min, max, expList, eduList, finList);
                    break;
                case TYPE_PRACTICE:
                    mPresenter.getPracticeList(getPager(), proId, cityId, areaId, intentId, expList, eduList, finList);
                    break;
                case TYPE_PART_TIME:
                    mPresenter.getPartTimeList(getPager(), proId, cityId, areaId, expList, eduList, finList);
                    break;
            }
        }
    }

    /**
     * Builds a new filter popup on each opening, so its adapters always show the latest lists from
     * doSuc. The salary title and grid appear only on the recommend tab.
     */
    private void showScreenPopDialog(View view) {

        final View contentView = inflater.inflate(R.layout.item_screen, null);
        // Closing the popup by any path hides the dimmed background shown at the end of this
        // method.
        CustomPopWindow customPopWindow = PopWindowUtil.buildPopWindow(getContext(), view, contentView, () -> {
            viewBg.setVisibility(View.GONE);
            return null;
        });

        TextView tvFinancing = contentView.findViewById(R.id.tv_financing);
        TextView tvSalary = contentView.findViewById(R.id.tv_salary);
        tvSalary.setVisibility(type == TYPE_RECOMMEND ? View.VISIBLE : View.GONE);
        tvFinancing.setVisibility(View.VISIBLE);
        RecyclerView recy_salary = contentView.findViewById(R.id.rv_salary);
        recy_salary.setVisibility(type == TYPE_RECOMMEND ? View.VISIBLE : View.GONE);

        RecyclerView recy_education = contentView.findViewById(R.id.rv_education);
        RecyclerView recy_experiences = contentView.findViewById(R.id.rv_experiences);
        RecyclerView recy_financing = contentView.findViewById(R.id.rv_financing);
        // Every grid uses three columns with 16 as the divider spacing.
        ArmsUtils.configRecyclerView(recy_salary, new GridLayoutManager(getActivity(), 3));
        recy_salary.addItemDecoration(new GridDividerItemDecoration(16));
        ArmsUtils.configRecyclerView(recy_education, new GridLayoutManager(getActivity(), 3));
        recy_education.addItemDecoration(new GridDividerItemDecoration(16));
        ArmsUtils.configRecyclerView(recy_experiences, new GridLayoutManager(getActivity(), 3));
        recy_experiences.addItemDecoration(new GridDividerItemDecoration(16));
        ArmsUtils.configRecyclerView(recy_financing, new GridLayoutManager(getActivity(), 3));
        recy_financing.addItemDecoration(new GridDividerItemDecoration(16));

        salaryAdapter = new SalaryAdapter(salaryList);
        recy_salary.setAdapter(salaryAdapter);
        // Restores the highlight of the range picked earlier; -1 leaves all unhighlighted.
        salaryAdapter.setSelectPosition(salaryPosition);
        salaryAdapter.setOnItemClickListener((adapter, view1, position) -> salaryItemClick(adapter, view1, position));

        // The second argument is 1, 2 or 3 per group, and the third is TYPE_PRACTICE on every tab.
        experiencesAdapter = new ScreenAdapter(experiencesList, 1, TYPE_PRACTICE);
        recy_experiences.setAdapter(experiencesAdapter);
        experiencesAdapter.setOnItemClickListener((adapter, view1, position) -> onExperiencesItemClick(adapter, view1, position));
        educationAdapter = new ScreenAdapter(educationList, 2, TYPE_PRACTICE);
        recy_education.setAdapter(educationAdapter);
        educationAdapter.setOnItemClickListener((adapter, view1, position) -> onEducationItemClick(adapter, view1, position));

        financingAdapter = new ScreenAdapter(financingList, 3, TYPE_PRACTICE);
        recy_financing.setAdapter(financingAdapter);

        financingAdapter.setOnItemClickListener((adapter, view1, position) -> onFinancingItemClick(adapter, view1, position));
        // Reset empties the pending sets and the applied lists, drops the salary range and badge,
        // and reloads at once without closing the popup.
        contentView.findViewById(R.id.tv_reset).setOnClickListener(v -> {
            checkEduSet.clear();
            checkExpSet.clear();
            checkFinSet.clear();
            if (eduList != null) {
                eduList.clear();
            }
            if (expList != null) {
                expList.clear();
            }
            if (finList != null) {
                finList.clear();
            }
            // Redraws the three grids after their sets were emptied.
            experiencesAdapter.notifyDataSetChanged();
            educationAdapter.notifyDataSetChanged();
            financingAdapter.notifyDataSetChanged();
            salaryAdapter.setSelectPosition(-1);
            count = 0;
            setScreenNum(count);
            salaryPosition = -1;
            max = min = 0;
            refresh();
        });
        // Confirm copies the shared sets into fresh lists, so later toggles in the popup do not
        // change the applied filters until the next confirm. The salary range counts as one extra
        // filter only on the recommend tab, and only when min or max is non-zero. For example, 2
        // experiences, 1 education, no financing and a chosen range give 4. The list is requested
        // again whatever the count, so emptied filters bring back the whole list.
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            eduList = new ArrayList(checkEduSet);
            expList = new ArrayList(checkExpSet);
            finList = new ArrayList(checkFinSet);
            if (type == TYPE_RECOMMEND) {
                count = (max > 0 || min > 0) ? expList.size() + eduList.size() + finList.size() + 1 : (expList.size() + eduList.size() + finList.size());
            } else {
                count = expList.size() + eduList.size() + finList.size();
            }

            setScreenNum(count);
            refresh();

            customPopWindow.dismiss();
        });
        viewBg.setVisibility(View.VISIBLE);
    }


    /**
     * 薪资
     */
    private void salaryItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped range goes straight into min and max, not into pending state. A later refresh
        // on the recommend tab uses it even if the popup is closed without confirm; the badge
        // counts it only at the next confirm or tab tap.
        SalaryListEntity salaryListEntity = (SalaryListEntity) adapter.getItem(position);
        min = salaryListEntity.getMin();
        max = salaryListEntity.getMax();
        salaryPosition = position;
        salaryAdapter.setSelectPosition(salaryPosition);

    }

    /**
     * 融资
     */
    private void onFinancingItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the financing id in the pending set; nothing is requested until confirm.
        ExpEduListEntity financingEntity = (ExpEduListEntity) adapter.getItem(position);
        addFinRemove(financingEntity.getId());

    }

    /**
     * 工作经验
     */
    private void onExperiencesItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the experience id in the pending set.
        ExpEduListEntity experiencesEntity = (ExpEduListEntity) adapter.getItem(position);

        addExpRemove(experiencesEntity.getId());
    }

    /**
     * 文化程度
     */
    private void onEducationItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the education id in the pending set.
        ExpEduListEntity repEducationEntity = (ExpEduListEntity) adapter.getItem(position);
        addEduRemove(repEducationEntity.getId());
    }

    @Override
    public void doFail(boolean isNeedLoading, Throwable throwable) {
        // Code 999 from the server shows its message, clears the shared preferences, opens the
        // login route with the "to" extra and kills all activities. Other ApiException codes get
        // no further handling here, and other throwables go to doError.
        isError = isNeedLoading;
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            if (apiException.code == 999) {
                ToastHelper.show(getActivity(), apiException.message);
                DataHelper.clearShareprefrence(getActivity());
                ARouter.getInstance()
                        .build("/login/LoginActivity")
                        .withCharSequence("to", "com.soldalix.job.ui.activity")
                        .navigation();
                AppManager.getAppManager().killAll();
            }
        } else {
            doError(throwable);
        }

    }

    @Override
    public void doSuc(ScreenEntity screenEntity) {
        // A successful load clears the error flag so doRefresh goes back to list requests.
        isError = false;
        experiencesList = screenEntity.getExpList();
        educationList = screenEntity.getEduList();
        financingList = screenEntity.getFinanceList();

        // The range list is rebuilt on each load so repeat loads, such as after the event, do not
        // stack duplicate ranges.
        salaryList.clear();
        SalaryListEntity salaryListEntity = new SalaryListEntity();
        salaryListEntity.setMax(0);
        salaryListEntity.setMin(0);
        salaryList.add(salaryListEntity);

        if (screenEntity.getSalaryRangelist() != null) {

            salaryList.addAll(screenEntity.getSalaryRangelist());
        }
        poiList = screenEntity.getPoiList();
        // With no intended posts, doSuc(null, 1) goes to the base list handling and no list is
        // requested.
        if (poiList != null && poiList.size() > 0) {
            postName = screenEntity.getPoiList().get(0).getPositionName();
            cityName = screenEntity.getPoiList().get(0).getCityName();
            postPosition = 0;
            defaultCity = cityName;
            // The label shows the text before the first "市"; a name without it is shown whole.
            tvCity.setText(defaultCity.split("市")[0]);
            cityId = screenEntity.getPoiList().get(0).getCityId();
            proId = screenEntity.getPoiList().get(0).getProId();
            initialProId = screenEntity.getPoiList().get(0).getProId();
            initialCityId = screenEntity.getPoiList().get(0).getCityId();
            intentId = screenEntity.getPoiList().get(0).getId();
            tvPost.setText(postName);
            // The first load always asks for the full-time list with salary bounds 0 and 0,
            // whatever min and max hold. A reload from the event refreshes the current tab from
            // its first page.
            if (isEvent && type != 0) {
                refresh();
            } else {
                mPresenter.getFullTimeList(getPager(), proId, cityId, areaId, intentId, 0, 0, expList, eduList, finList);
            }

            // The location now holds a city. type is set to recommend only on a first load, so a
            // reload from the event keeps the tab the user is on.
            isCity = true;
            if (!isEvent) {
                type = TYPE_RECOMMEND;
            }
        } else {
            doSuc(null, 1);
        }

    }

    @Override
    public void doListDataSuc(List<PositionEntity> list) {
        // Hands the page of results to the base class's paging handling.
        doSucNew(list);

    }

    @OnClick({R2.id.tv_recommend, R2.id.tv_more_company, R2.id.tv_city, R2.id.tv_post, R2.id.ll_screen, R2.id.tv_practice, R2.id.tv_part_time})
    public void onViewClicked(View view) {
        // Each tab tap restyles the tabs, sets type, recounts the badge from the applied lists and
        // reloads. If any list is still null, count keeps its earlier value. For example, 2
        // experiences, 0 educations, 1 financing and min 3000 give 4 on recommend and 3 on
        // practice or part-time.
        if (view.getId() == R.id.tv_recommend) {
            selectPosition(0);
            type = TYPE_RECOMMEND;
            if (expList != null && eduList != null && finList != null) {
                count = (max > 0 || min > 0) ? expList.size() + eduList.size() + finList.size() + 1 : (expList.size() + eduList.size() + finList.size());
            }
            setScreenNum(count);
            llSelectPost.setVisibility(View.VISIBLE);
            refresh();
        } else if (view.getId() == R.id.tv_practice) {
            selectPosition(1);
            llSelectPost.setVisibility(View.VISIBLE);
            type = TYPE_PRACTICE;
            if (expList != null && eduList != null && finList != null) {
                count = expList.size() + eduList.size() + finList.size();
            }
            setScreenNum(count);
            refresh();
        } else if (view.getId() == R.id.tv_part_time) {
            selectPosition(2);
            // Part-time hides the intended-post selector because its request takes no intentId.
            llSelectPost.setVisibility(View.GONE);
            if (expList != null && eduList != null && finList != null) {
                count = expList.size() + eduList.size() + finList.size();
            }
            setScreenNum(count);
            type = TYPE_PART_TIME;
            refresh();
        } else if (view.getId() == R.id.tv_city) {
            // The selected state marks the city label, and the post arrow, while their popup is
            // open.
            tvCity.setSelected(true);
            showCityPopDialog(view);

        } else if (view.getId() == R.id.tv_post) {
            ivDown.setSelected(true);
            showPostPopDialog(view);
        } else if (view.getId() == R.id.ll_screen) {
            showScreenPopDialog(view);
        } else if (view.getId() == R.id.tv_more_company) {
            // Opens the company list for the current province and city, passing an empty city name
            // when none is set.
            ARouter.getInstance()
                    .build("/home/CompanyListActivity")
                    .withString("city_id", cityId)
                    .withString("pro_id", proId)
                    .withString("city_name", TextUtils.isEmpty(cityName) ? "" : cityName)
                    .navigation();
        }
    }

    /**
     * A count above zero swaps the filter icon for the number; zero shows the icon again.
     */
    private void setScreenNum(int count) {
        ivScreen.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
        tvScreenNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvScreenNum.setText(String.valueOf(count));
    }

    /**
     * Three linked columns of province, city and area. Taps change the location fields at once, so
     * the next refresh uses them even if the popup closes without confirm.
     */
    private void showCityPopDialog(View view) {

        final View contentView = inflater.inflate(R.layout.dialog_city, null);
        CustomPopWindow customPopWindow = PopWindowUtil.buildPopWindow(getContext(), view, contentView, () -> {
            viewBg.setVisibility(View.GONE);
            tvCity.setSelected(false);
            return null;
        });
        RecyclerView provinceRecyclerView = contentView.findViewById(R.id.rv_province);
        RecyclerView cityRecyclerView = contentView.findViewById(R.id.rv_city);
        RecyclerView areaRecyclerView = contentView.findViewById(R.id.rv_area);

        LinearLayoutManager provinceLayoutManager = new LinearLayoutManager(getActivity());
        LinearLayoutManager cityLayoutManager = new LinearLayoutManager(getActivity());
        LinearLayoutManager areaLayoutManager = new LinearLayoutManager(getActivity());

        provinceRecyclerView.setLayoutManager(provinceLayoutManager);
        cityRecyclerView.setLayoutManager(cityLayoutManager);
        areaRecyclerView.setLayoutManager(areaLayoutManager);


        // The province adapter highlights by code, not by index.
        ProvinceAdapter provinceAdapter = new ProvinceAdapter(cityList);
        provinceRecyclerView.setAdapter(provinceAdapter);
        provinceAdapter.selectedPosition(proId);

        // A header row sits above the provinces, so adapter row = list index + 1, which is why
        // scrolling uses proPosition + 1.
        View headerView = getLayoutInflater().inflate(R.layout.item_city, (ViewGroup) provinceRecyclerView.getParent(), false);
        TextView cityView = headerView.findViewById(R.id.tv_name);
        cityView.setText("城市");
        provinceAdapter.addHeaderView(headerView);
        // If no province code matches, proPosition keeps its earlier value, 0 before any match.
        for (int i = 0; i < cityList.size(); i++) {
            if (cityList.get(i).getCode().equals(proId)) {
                proPosition = i;
                break;
            }
        }
        CommonUtils.moveToPosition(provinceLayoutManager, provinceRecyclerView, proPosition + 1);

        CityAdapter cityAdapter = new CityAdapter((cityList.get(proPosition).getCityList()));
        cityRecyclerView.setAdapter(cityAdapter);
        cityAdapter.selectedPosition(cityId);
        cityPosition = 0;
        for (int i = 0; i < cityAdapter.getData().size(); i++) {
            if (cityAdapter.getData().get(i).getCode().equals(cityId)) {
                cityPosition = i;
                break;
            }
        }
        // cityPosition is found the same way. If no city matches, it is 0.
        AreaAdapter areaAdapter = new AreaAdapter((cityAdapter.getData().get(cityPosition).getAreaList()));
        areaRecyclerView.setAdapter(areaAdapter);

        // The "不限" header clears areaId so the list spans the whole city; it is refused while no
        // city is chosen.
        View areaHeaderView = getLayoutInflater().inflate(R.layout.item_city, (ViewGroup) provinceRecyclerView.getParent(), false);
        TextView areaView = areaHeaderView.findViewById(R.id.tv_name);
        areaView.setText("不限");
        areaHeaderView.findViewById(R.id.tv_name).setOnClickListener(view1 -> {
            if (!isCity) {
                ToastHelper.show(getActivity(), "请选择城市");
                return;
            }
            areaId = "";
            areaView.setSelected(true);
            areaAdapter.selectedPosition("0");
        });

        areaAdapter.addHeaderView(areaHeaderView);
        // Highlights the applied area, or none when areaId is empty or null.
        areaAdapter.selectedPosition(TextUtils.isEmpty(areaId) ? "" : areaId);

        // Scrolls to the rows stored by the last taps, or to 0 after a reset.
        CommonUtils.moveToPosition(cityLayoutManager, cityRecyclerView, selectCityPosition);
        CommonUtils.moveToPosition(areaLayoutManager, areaRecyclerView, selectAreaPosition);

        /**
         * 省
         */
        provinceAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // A province tap changes proId at once but leaves cityId as it was. It shows the
            // province's cities and the first city's areas and clears isCity, so a city must be
            // tapped before confirm.
            ProEntity proEntity = (ProEntity) adapter.getItem(position);
            isCity = false;
            proId = proEntity.getCode();
            selectProPosition = position;

            provinceAdapter.selectedPosition(proEntity.getCode());
            cityAdapter.setNewInstance(proEntity.getCityList());

            areaAdapter.selectedPosition("0");
            cityAdapter.selectedPosition("0");
            areaAdapter.setNewInstance(proEntity.getCityList().get(0).getAreaList());
            CommonUtils.moveToPosition(cityLayoutManager, cityRecyclerView, 0);
            CommonUtils.moveToPosition(areaLayoutManager, areaRecyclerView, 0);
        });

        // A city tap re-enables area choice and confirm and swaps in that city's areas.
        cityAdapter.setOnItemClickListener((adapter, view12, position) -> {
            isCity = true;
            ProEntity.CityListBean cityListBean = (ProEntity.CityListBean) adapter.getItem(position);
            cityName = cityListBean.getName();
            // cityId and cityName change on tap, and areaId is cleared.
            cityId = cityListBean.getCode();
            areaId = "";
            selectCityPosition = position;
            cityAdapter.selectedPosition(cityListBean.getCode());
            areaAdapter.setNewInstance(cityListBean.getAreaList());
            areaAdapter.selectedPosition("0");

        });

        areaAdapter.setOnItemClickListener((adapter, view13, position) -> {

            // Area taps are refused until a city is chosen; a valid tap sets areaId and unmarks
            // the header.
            if (!isCity) {
                ToastHelper.show(getActivity(), "请选择城市");
                return;
            }
            ProEntity.CityListBean.AreaListBean areaListBean = (ProEntity.CityListBean.AreaListBean) adapter.getItem(position);
            areaId = areaListBean.getCode();
            selectAreaPosition = position;
            areaView.setSelected(false);
            areaAdapter.selectedPosition(areaListBean.getCode());
        });


        // Reset returns the location to the first intended post's province and city with no area,
        // then reloads without closing the popup.
        contentView.findViewById(R.id.tv_reset).setOnClickListener(v -> {
            provinceAdapter.selectedPosition(initialProId);
            proId = initialProId;
            cityId = initialCityId;
            // isCity is restored only when a default city exists; without one, confirm stays
            // blocked.
            isCity = defaultCity != null;
            areaId = "";
            cityName = defaultCity;
            if (cityName != null) {
                tvCity.setText(cityName.split("市")[0]);
            }
            provinceAdapter.setNewInstance(cityList);
            provinceAdapter.selectedPosition(initialProId);
            // The province is found by code, then its city list, then the default city and its
            // areas; a miss leaves that column as it was.
            for (int i = 0; i < cityList.size(); i++) {
                if (cityList.get(i).getCode().equals(proId)) {
                    proPosition = i;
                    cityAdapter.setNewInstance(provinceAdapter.getData().get(i).getCityList());
                    break;
                }
            }

            for (int i = 0; i < cityAdapter.getData().size(); i++) {
                if (cityAdapter.getData().get(i).getCode().equals(cityId)) {
                    cityPosition = i;
                    areaAdapter.setNewInstance((cityAdapter.getData().get(i).getAreaList()));
                    break;
                }
            }

            CommonUtils.moveToPosition(cityLayoutManager, cityRecyclerView, cityPosition);

            // Zeroed so the next opening scrolls the city and area columns to the top.
            selectCityPosition = 0;
            selectAreaPosition = 0;

            CommonUtils.moveToPosition(provinceLayoutManager, provinceRecyclerView, proPosition + 1);
            CommonUtils.moveToPosition(areaLayoutManager, areaRecyclerView, 0);
            areaView.setSelected(false);
            cityAdapter.selectedPosition(initialCityId);
            areaAdapter.selectedPosition("0");

            refresh();
        });

        // Confirm needs a chosen city, shows its name in the label, scrolls to the tapped rows,
        // reloads and closes.
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (!isCity) {
                ToastHelper.show(getActivity(), "请选择城市");
                return;
            }
            tvCity.setText(cityName.split("市")[0]);
            CommonUtils.moveToPosition(cityLayoutManager, cityRecyclerView, selectCityPosition);
            CommonUtils.moveToPosition(areaLayoutManager, areaRecyclerView, selectAreaPosition);
            refresh();
            customPopWindow.dismiss();
        });
        viewBg.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Post popup listing the user's intended posts from doSuc; a choice applies only on confirm.
     */
    private void showPostPopDialog(View view) {

        final View contentView = inflater.inflate(R.layout.item_position, null);
        CustomPopWindow customPopWindow = PopWindowUtil.buildPopWindow(getContext(), view, contentView, () -> {
            ivDown.setSelected(false);
            viewBg.setVisibility(View.GONE);
            return null;
        });
        RecyclerView recy_post = contentView.findViewById(R.id.rv_post_list);
        contentView.findViewById(R.id.tv_add_post).setOnClickListener(v -> {
            customPopWindow.dismiss();
            ARouter.getInstance().build("/mine/RedactManageOpinionActivity").withBoolean("key", true).navigation();
        });
        // Pending values start as the applied ones, so closing without confirm leaves the applied
        // post unchanged.
        positionAdapter = new PositionAdapter(poiList);
        positionAdapter.setSelectPosition(postPosition);
        selectPostPosition = postPosition;
        selectPostName = postName;
        selectIntentId = intentId;
        ArmsUtils.configRecyclerView(recy_post, new GridLayoutManager(getActivity(), 3));
        recy_post.addItemDecoration(new GridDividerItemDecoration(16));
        recy_post.setAdapter(positionAdapter);
        positionAdapter.setOnItemClickListener((adapter, view1, position) -> onPostItemClick(adapter, view1, position));
        // The reset button is hidden, so its listener does not run while hidden.
        contentView.findViewById(R.id.tv_reset).setVisibility(View.GONE);
        contentView.findViewById(R.id.tv_reset).setOnClickListener(v -> {
            positionAdapter.setSelectPosition(0);
        });
        // Confirm applies the pending post, recolors the label and reloads.
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            postName = selectPostName;
            intentId = selectIntentId;
            postPosition = selectPostPosition;
            tvPost.setText(postName);
            tvPost.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_1730F1));
            refresh();
            customPopWindow.dismiss();
        });
        viewBg.setVisibility(View.VISIBLE);
    }


    /**
     * A tap only changes the pending choice and its highlight.
     */
    private void onPostItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectPostPosition = position;
        PostListEntity postListEntity = (PostListEntity) adapter.getItem(position);
        selectPostName = postListEntity.getPositionName();
        selectIntentId = postListEntity.getId();
        positionAdapter.setSelectPosition(position);
    }

    /**
     * The argument is an entity id. It is added if absent and removed if present, and then the
     * financing grid is redrawn.
     */
    private void addFinRemove(String position) {
        if (checkFinSet.contains(position)) {
            checkFinSet.remove(position);
        } else {
            checkFinSet.add(position);
        }
        if (checkFinSet.size() == 0) {
            financingAdapter.notifyDataSetChanged();
        } else {
            financingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same toggle as addFinRemove, for experience ids and the experience grid.
     */
    private void addExpRemove(String position) {
        if (checkExpSet.contains(position)) {
            checkExpSet.remove(position);
        } else {
            checkExpSet.add(position);
        }
        if (checkExpSet.size() == 0) {
            experiencesAdapter.notifyDataSetChanged();
        } else {
            experiencesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same toggle as addFinRemove, for education ids and the education grid.
     */
    private void addEduRemove(String position) {
        if (checkEduSet.contains(position)) {
            checkEduSet.remove(position);
        } else {
            checkEduSet.add(position);
        }
        if (checkEduSet.size() == 0) {
            educationAdapter.notifyDataSetChanged();
        } else {
            educationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs for events posted with the MANAGE_OPINION tag. It marks isEvent so doSuc refreshes the
     * current tab instead of switching to recommend, then reloads the screen data.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "MANAGE_OPINION")
    public void getEvent(ManageOpinionEvent optionEvent) {
        isEvent = true;
        mPresenter.getScreenData(userId);
    }

    /**
     * Styles the tab at the given index (0 recommend, 1 practice, 2 part-time) dark, bold and
     * 22sp, and the other two lighter, normal and 18sp.
     */
    private void selectPosition(int position) {

        tvRecommend.setTextColor(position == 0 ? getResources().getColor(R.color.color_0A193D) : getResources().getColor(R.color.color_324060));
        tvRecommend.setTypeface(position == 0 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        tvRecommend.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 0 ? 22 : 18);

        tvPractice.setTextColor(position == 1 ? getResources().getColor(R.color.color_0A193D) : getResources().getColor(R.color.color_324060));
        tvPractice.setTypeface(position == 1 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        tvPractice.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 1 ? 22 : 18);

        tvPartTime.setTextColor(position == 2 ? getResources().getColor(R.color.color_0A193D) : getResources().getColor(R.color.color_324060));
        tvPartTime.setTypeface(position == 2 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        tvPartTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, position == 2 ? 22 : 18);

    }


    /**
     * Nothing is written to outState here.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    public View getEmptyView() {
        // Supplies the view the base list shows when there are no postings.
        return new EmptyView(getActivity(), R.mipmap.post_none_empty, "暂无相关推荐");
    }


}
