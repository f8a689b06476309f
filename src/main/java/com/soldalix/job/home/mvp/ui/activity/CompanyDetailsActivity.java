/*
 * Shows a company's profile, welfare, addresses and a paged list of its job postings. The company
 * comes either from a company-list entity or from the company view inside a position entity, and
 * type chooses which. initData fills the header, requests the profile and starts the first
 * postings request. The presenter answers through the CompanyListContract.View callbacks, which
 * fill the welfare and address views and feed pages into the postings adapter. mPageIndex decides
 * append versus replace and when loading ends, while isLoad and positionId decide whether all
 * postings or one group are fetched.
 */
package com.soldalix.job.home.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.Pager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.CustomLoadMoreView;
import com.jess.arms.widget.EmptyView;
import com.soldalix.job.common.MapActivity;
import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.util.ImageHelper;
import com.soldalix.job.common.widget.ExpandableTextView;
import com.soldalix.job.home.R;
import com.soldalix.job.home.di.component.DaggerCompanyListComponent;
import com.soldalix.job.home.mvp.contract.CompanyListContract;
import com.soldalix.job.home.mvp.model.entity.AllPoiListEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyAllPostEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyDetailsEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyDictEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyListEntity;
import com.soldalix.job.home.mvp.model.entity.PoiGroupEntity;
import com.soldalix.job.home.mvp.model.entity.PositionEntity;
import com.soldalix.job.home.mvp.presenter.CompanyListPresenter;
import com.soldalix.job.home.mvp.ui.adapter.AddressAdapter;
import com.soldalix.job.home.mvp.ui.adapter.CompanyDetailsAdapter;
import com.soldalix.job.home.mvp.ui.adapter.PoiGroupAdapter;
import com.soldalix.job.home.mvp.ui.adapter.WelfareAdapter;

import java.util.ArrayList;
import java.util.List;

public class CompanyDetailsActivity extends BaseActivity<CompanyListPresenter> implements CompanyListContract.View {

    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_company_type)
    TextView tvCompanyType;
    @BindView(R.id.tv_company_number)
    TextView tvCompanyNumber;
    @BindView(R.id.tv_company_content)
    ExpandableTextView tvCompanyContent;
    @BindView(R.id.tv_not_company_content)
    TextView tvNotCompanyContent;
    @BindView(R.id.rv_welfare)
    RecyclerView rvWelfare;
    @BindView(R.id.tv_elseDirect)
    TextView tvElse;
    @BindView(R.id.tv_welfare_content)
    TextView tvWelfareContent;
    @BindView(R.id.tv_not_official)
    TextView tvNotOfficial;
    @BindView(R.id.tv_official)
    TextView tvOfficial;
    @BindView(R.id.fl_map)
    FrameLayout flMap;
    @BindView(R.id.tv_not_company_location)
    TextView tvNotCompanyLocation;
    @BindView(R.id.tv_more_site)
    TextView tvMoreSite;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_details)
    TextView tvAddressDetails;
    @Autowired(name = "object")
    CompanyListEntity entity;
    private WelfareAdapter welfareAdapter;
    private List<String> welfareList;

    @BindView(R.id.rv_title)
    RecyclerView rvTitle;

    private PoiGroupAdapter poiGroupAdapter;
    private CompanyDetailsAdapter companyDetailsAdapter;

    private List<PoiGroupEntity> poiGroup;

    private BottomSheetDialog bottomSheetDialog;

    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;

    /**
     * Controls the bottom sheet inside coordinator; clicks on fl_bottom toggle it between
     * collapsed and expanded.
     */
    private BottomSheetBehavior behavior;

    /**
     * One-based page for the next request. refresh resets it to 1, and doSuc advances it after
     * each page arrives.
     */
    private int mPageIndex = 1;
    private int mPageSize = 10;

    /**
     * Position group chosen in the chip row. It is only used once isLoad is true.
     */
    private String positionId;

    private AddressAdapter addressAdapter;

    /**
     * Only the value 1 reads from entity; any other value reads the company from
     * positionEntity.getComDocView().
     */
    @Autowired(name = "type")
    int type;  //1从公司列表进入 2从岗位详情进入

    @Autowired(name = "position_object")
    PositionEntity positionEntity;

    private AddressEntity addressEntity;
    /**
     * Stays false until a group chip is tapped, so the first requests fetch all postings together
     * with the group counts.
     */
    private boolean isLoad;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCompanyListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_company_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This must come first: it fills entity, positionEntity and type from the intent, and
        // every line below reads them.
        ARouter.getInstance().inject(this);
        tvTitle.setText(type == 1 ? entity.getAbbrName() : positionEntity.getComDocView().getAbbrName());
        ImageHelper.loadAvatar(ivPicture, type == 1 ? entity.getCompanyId() : positionEntity.getComDocView().getCompanyId(), R.mipmap.icon_company_default);
        tvCompanyName.setText(type == 1 ? entity.getAbbrName() : positionEntity.getComDocView().getAbbrName());
        tvIndustry.setText(type == 1 ? entity.getTradeName() : positionEntity.getComDocView().getTradeName());
        tvCompanyType.setText(type == 1 ? entity.getFinanceName() : positionEntity.getComDocView().getFinanceName());
        tvCompanyNumber.setText(type == 1 ? entity.getScaleName() : positionEntity.getComDocView().getScaleName());
        // The profile request is separate from the postings request; its answer arrives in
        // doCompanyContentSuc.
        mPresenter.getCompanyContent(type == 1 ? entity.getCompanyId() : positionEntity.getComDocView().getCompanyId());
        welfareList = new ArrayList<>();
        welfareAdapter = new WelfareAdapter();
        CommonUtils.getFlexBoxRecyclerView(this, rvWelfare);
        rvWelfare.setAdapter(welfareAdapter);

        poiGroup = new ArrayList<>();

        behavior = BottomSheetBehavior.from(coordinator.findViewById(R.id.bottomsheet));
        if (behavior != null) {
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {

                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {

                }
            });
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ArmsUtils.configRecyclerView(rvTitle, linearLayoutManager);
        poiGroupAdapter = new PoiGroupAdapter();
        // Tapping a group switches paging to that group's postings. isLoad makes loadMore call
        // getCompanyPost with the chosen positionId, and refresh restarts from page 1.
        poiGroupAdapter.setOnItemClickListener((adapter, view, position) -> {
            PoiGroupEntity item = (PoiGroupEntity) adapter.getItem(position);
            isLoad = true;
            positionId = item.getPositionId();
            poiGroupAdapter.setSelectPosition(position);
            refresh();
        });
        rvTitle.setAdapter(poiGroupAdapter);

        // The postings adapter has to exist before refresh, which touches its load-more module.
        initRecyclerView(rvList);
        refresh();
        // This also creates addressAdapter, which doCompanyContentSuc later fills with the
        // company's addresses.
        showBottomDialog();
    }

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    protected void initRecyclerView(RecyclerView mRecyclerView) {
        ArmsUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(this));
        companyDetailsAdapter = new CompanyDetailsAdapter();
        // With auto load-more on, the adapter calls loadMore when the list is scrolled to its end.
        companyDetailsAdapter.getLoadMoreModule().setAutoLoadMore(true);
        companyDetailsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadMore();
        });
        // With this off, a first page too short to fill the screen does not trigger a load-more by
        // itself.
        companyDetailsAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        companyDetailsAdapter.setEmptyView(new EmptyView(this));
        companyDetailsAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        companyDetailsAdapter.setOnItemClickListener((adapter, view, position) -> {
            itemClick(adapter, view, position);
        });
    }

    /**
     * Reached through doFail, this marks the current load-more as failed. mPageIndex is only
     * advanced in doSuc, so the next attempt asks for the same page again.
     */
    protected void doError(Throwable throwable) {
        companyDetailsAdapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * No page count comes back with a page, so one is estimated from the page size. A full page of
     * 10 on page 1 gives total 3, which keeps load-more open. Fewer than 10 items, or null, gives
     * total equal to the current page, and doSuc then ends loading.
     */
    public void doSucNew(List<AllPoiListEntity> entities) {
        int total = 0;
        if (entities != null && entities.size() >= mPageSize) {
            total = mPageIndex + 2;
        } else {
            total = mPageIndex;
        }
        doSuc(entities, total);
    }

    public void doSuc(List<AllPoiListEntity> entities, int total) {
        // The adapter is attached on the first success, so the list and its empty view appear only
        // once data has arrived.
        if (rvList.getAdapter() != companyDetailsAdapter) {
            rvList.setAdapter(companyDetailsAdapter);
        }
        companyDetailsAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (mPageIndex == 1) {
            companyDetailsAdapter.setList(entities);
        } else {
            companyDetailsAdapter.addData(entities);
        }
        // Compares first, then advances the index. On page 2 with 4 items, total is 2, so 2 >= 2
        // ends loading and the index becomes 3. On page 1 with 10 items, total is 3, so 1 >= 3 is
        // false and page 2 is requested next.
        if (mPageIndex++ >= total) {
            companyDetailsAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }


    /**
     * Requests page mPageIndex. Results arrive in doCompanyAllPostSuc for all postings, or in
     * doCompanyPostSuc for a single group.
     */
    protected void loadMore() {
        String companyId = type == 1 ? entity.getCompanyId() : positionEntity.getComDocView().getCompanyId();
        if (!isLoad) {
            mPresenter.getCompanyAllPost(getPager(), companyId);
        } else {
            mPresenter.getCompanyPost(getPager(), companyId, positionId);
        }
    }


    /**
     * Built fresh from the fields each time, so it always carries the latest mPageIndex.
     */
    public Pager getPager() {
        return new Pager(mPageIndex, mPageSize);
    }


    protected void refresh() {
        mPageIndex = 1;
        // Disabling load-more while page 1 is in flight stops the scroll trigger from requesting a
        // second page early; doSuc enables it again.
        companyDetailsAdapter.getLoadMoreModule().setEnableLoadMore(false);
        loadMore();
    }

    /**
     * Opens position details for the tapped posting with type 1, and passes both incoming entities
     * along with it.
     */
    private void itemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AllPoiListEntity item = (AllPoiListEntity) adapter.getItem(position);
        ARouter.getInstance().build("/home/PositionDetailsActivity")
                .withSerializable("object", item)
                .withInt("type", 1)
                .withString("intentId", item.getId())
                .withBoolean("isFromComDetail", true)
                .withSerializable("position_object", positionEntity)
                .withSerializable("company_object", entity)
                .navigation();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void doFail(Throwable e) {
        doError(e);
    }

    @Override
    public void doSuc(CompanyDictEntity entity) {

    }

    @Override
    public void doCompanyListSuc(List<CompanyListEntity> entity) {

    }

    /**
     * Rebuilds the welfare chips, then fills the extra-benefit, website, description and address
     * views. Each of these shows its placeholder view when the matching field is empty.
     */
    @Override
    public void doCompanyContentSuc(CompanyDetailsEntity entity) {
        welfareList.clear();
        // Work time needs both ends: a min of 9 and a max of 18 give the chip "9-18". If either
        // end is null, no chip is added.
        if (entity.getWorkTimeObj() != null && entity.getWorkTimeObj().max != null && entity.getWorkTimeObj().min != null) {
            welfareList.add(entity.getWorkTimeObj().min + "-" + entity.getWorkTimeObj().max);
        }
        if (entity.getRestTimeObj() != null && !TextUtils.isEmpty(entity.getRestTimeObj().getName())) {
            welfareList.add(entity.getRestTimeObj().getName());
        }
        if (entity.getWorkoverTimeObj() != null && !TextUtils.isEmpty(entity.getWorkoverTimeObj().getName())) {
            welfareList.add(entity.getWorkoverTimeObj().getName());
        }
        if (entity.getOtherBenefitList() != null) {
            welfareList.addAll(entity.getOtherBenefitList());
        }
        welfareAdapter.setNewInstance(welfareList);
        // Only when there are no chips and no extra benefit text does the welfare area switch to a
        // vertical list with an empty view showing the welfare_empty string.
        if (welfareList.size() <= 0 && TextUtils.isEmpty(entity.getMoreBenefit())) {
            ArmsUtils.configRecyclerView(rvWelfare, new LinearLayoutManager(this));
            EmptyView emptyView = new EmptyView(this, R.layout.view_company_empty);
            TextView tv_empty = emptyView.findViewById(R.id.tv_content);
            tv_empty.setText(getString(R.string.welfare_empty));
            welfareAdapter.setEmptyView(emptyView);
        }

        tvElse.setVisibility(TextUtils.isEmpty(entity.getMoreBenefit()) ? View.GONE : View.VISIBLE);
        tvWelfareContent.setText(entity.getMoreBenefit());
        tvNotOfficial.setVisibility(TextUtils.isEmpty(entity.getWebsite()) ? View.VISIBLE : View.GONE);
        tvOfficial.setText(entity.getWebsite());
        tvNotCompanyContent.setVisibility(TextUtils.isEmpty(entity.getNote()) ? View.VISIBLE : View.GONE);
        tvCompanyContent.setText(entity.getNote());
        // A null or empty address list hides the map and shows the no-location text instead.
        if (entity.getAddrList() == null || entity.getAddrList().size() <= 0) {
            flMap.setVisibility(View.GONE);
            tvNotCompanyLocation.setVisibility(View.VISIBLE);
        } else {
            // The first address is shown inline and kept for the map click. The more-sites link
            // appears only with two or more addresses, and the whole list goes to the dialog
            // adapter.
            addressEntity = entity.getAddrList().get(0);
            tvMoreSite.setVisibility(entity.getAddrList().size() > 1 ? View.VISIBLE : View.GONE);
            tvAddress.setText(entity.getAddrList().get(0).proName + " " + entity.getAddrList().get(0).cityName);
            tvAddressDetails.setText(entity.getAddrList().get(0).areaName + entity.getAddrList().get(0).address);
            addressAdapter.setNewInstance(entity.getAddrList());
        }

    }

    /**
     * total labels the leading group entry's count; paging uses the estimate from doSucNew
     * instead.
     */
    @Override
    public void doCompanyAllPostSuc(CompanyAllPostEntity entity, int total) {
        // The group row is rebuilt only for page 1, so later pages do not duplicate it. It starts
        // with an entry that has an empty position id, the total count and a fixed label, followed
        // by the groups from the response.
        if (mPageIndex == 1) {
            poiGroup.clear();
            PoiGroupEntity poiGroupEntity = new PoiGroupEntity();
            poiGroupEntity.setPositionId("");
            poiGroupEntity.setCount(total);
            poiGroupEntity.setPositionName("全部");
            poiGroup.add(poiGroupEntity);
            poiGroup.addAll(entity.getPoiGroup());
            poiGroupAdapter.setNewInstance(poiGroup);
        }
        // Postings are passed on whether or not this is page 1, so later pages still append to the
        // list.
        doSucNew(entity.getAllPoiList());
    }

    @Override
    public void doCompanyPostSuc(List<AllPoiListEntity> entity) {
        doSucNew(entity);
    }

    @OnClick({R.id.ic_back, R.id.fl_bottom, R.id.fl_map, R.id.tv_more_site})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ic_back) {
            finish();
        } else if (id == R.id.fl_bottom) {
            // Any state other than collapsed, including expanded, collapses the sheet.
            if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        } else if (id == R.id.fl_map) {
            // Opens the map at the first address saved by doCompanyContentSuc.
            startActivity(MapActivity.getNewIntent(this, addressEntity));
        } else if (id == R.id.tv_more_site) {
            bottomSheetDialog.show();
        }
    }

    /**
     * Builds the more-sites dialog once; tv_more_site only shows it. Tapping an address opens that
     * address on the map and closes the dialog.
     */
    private void showBottomDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_more_site, null);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setCancelable(true);
        RecyclerView rvData = view.findViewById(R.id.rv_data);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        // The null check keeps an existing adapter, and any data already set on it, if this method
        // runs again.
        if (addressAdapter == null) {
            addressAdapter = new AddressAdapter();
        }
        rvData.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener((adapter, view1, position) -> {
            startActivity(MapActivity.getNewIntent(this, (AddressEntity) adapter.getItem(position)));
            bottomSheetDialog.dismiss();
        });
    }

}
