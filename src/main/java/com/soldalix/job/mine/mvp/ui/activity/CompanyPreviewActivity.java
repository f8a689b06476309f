/*
 * Shows one company's profile on a screen whose presenter fetches the data and calls doSuc with
 * it; the profile covers the logo, name, industry, finance and scale labels, welfare tags,
 * website, description and addresses. initData first pulls the launch extras through ARouter, then
 * picks either the search request or the own-company request. It then prepares the welfare list
 * and the address bottom sheet. doSuc fills the views and rebuilds welfareList. It also hands the
 * addresses to the sheet's adapter, and the first address becomes the target of the location
 * click. onViewClicked routes the four clickable views to the sheet, the authentication screen,
 * the map, or closing the screen.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.EmptyView;
import com.soldalix.job.common.MapActivity;
import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.util.ImageHelper;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.ExpandableTextView;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerCompanyPreviewComponent;
import com.soldalix.job.mine.mvp.contract.CompanyPreviewContract;
import com.soldalix.job.mine.mvp.model.entity.CompanyDetailsEntity;
import com.soldalix.job.mine.mvp.presenter.CompanyPreviewPresenter;
import com.soldalix.job.mine.mvp.ui.adapter.CompanyWelfareAdapter;
import com.soldalix.job.mine.mvp.ui.adapter.MoreSiteAdapter;

import java.util.ArrayList;
import java.util.List;

public class CompanyPreviewActivity extends BaseActivity<CompanyPreviewPresenter> implements CompanyPreviewContract.View {

    @BindView(R2.id.iv_picture)
    ImageView ivPicture;
    @BindView(R2.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R2.id.tv_industry)
    TextView tvIndustry;
    @BindView(R2.id.tv_company_type)
    TextView tvCompanyType;
    @BindView(R2.id.tv_company_number)
    TextView tvCompanyNumber;
    @BindView(R2.id.tv_else)
    TextView tvElse;
    @BindView(R2.id.tv_welfare_content)
    TextView tvWelfareContent;
    @BindView(R2.id.tv_company_content)
    ExpandableTextView tvCompanyContent;
    @BindView(R2.id.tv_official)
    TextView tvOfficial;
    @BindView(R2.id.tv_more_site)
    TextView tvMoreSite;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_address_details)
    TextView tvAddressDetails;
    @BindView(R2.id.rv_welfare)
    RecyclerView rvWelfare;
    @BindView(R2.id.tv_not_official)
    TextView tvNotOfficial;
    @BindView(R2.id.toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.tv_not_company_content)
    TextView tvNotCompanyContent;
    @BindView(R2.id.tv_not_company_location)
    TextView tvNotCompanyLocation;
    @BindView(R2.id.fl_map)
    FrameLayout flMap;
    @BindView(R2.id.view_line)
    View viewLine;
    @BindView(R2.id.cv_add_company)
    CardView cvAddCompany;

    /**
     * Reused on every doSuc call: it is cleared, then refilled in order with the work-time range,
     * rest, overtime and other benefit names, and then handed to the welfare adapter.
     */
    private List<String> welfareList = new ArrayList<>();

    private CompanyWelfareAdapter companyWelfareAdapter;
    private MoreSiteAdapter moreSiteAdapter;
    /**
     * Built once in showBottomDialog and shown from the more-sites click; its list holds every
     * address of the company.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * The first address of the latest doSuc result with addresses, passed to MapActivity when the
     * location row is tapped; it stays null until such a result arrives.
     */
    private AddressEntity addressEntity;

    /**
     * Filled from the id extra during ARouter injection in initData; it is the key of the search
     * request and is passed on to the authentication screen.
     */
    @Autowired(name = "id")
    String id;

    /**
     * When true, initData sends the search request and reveals the add-company card and divider;
     * it stays false when the extra is missing.
     */
    @Autowired(name = "company_search")
    boolean isCompanySearch = false;
    private List<AddressEntity> addressList;

    /**
     * Builds the Dagger component from the app component and this view; injecting this activity
     * sets mPresenter through the members injector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCompanyPreviewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_company_preview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Has to come first, because id and isCompanySearch are read from the intent here and both
        // steer the branch below.
        ARouter.getInstance().inject(this);
        // Only the non-search branch uses this user's id.
        UserEntity userInfo = UserManager.getInstance().getUserInfo(this);
        if (isCompanySearch) {
            mPresenter.getCompanySearchMessage(id);
            cvAddCompany.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            tvTitle.setText(getString(R.string.alteration_company));
        } else {
            tvTitle.setText(getString(R.string.mine_company));
            mPresenter.getCompanyDetailsData(userInfo.getId());
        }
        // Configures rvWelfare through CommonUtils; doSuc swaps in a LinearLayoutManager only when
        // there is nothing to show.
        CommonUtils.getFlexBoxRecyclerView(this, rvWelfare);
        // Starts with no data; doSuc supplies welfareList later.
        companyWelfareAdapter = new CompanyWelfareAdapter(null);
        rvWelfare.setAdapter(companyWelfareAdapter);
        // Creates bottomSheetDialog and moreSiteAdapter, which doSuc and the more-sites click both
        // use.
        showBottomDialog();
    }

    /**
     * Fills every section from one result. The website, note and location sections fall back to
     * their hint texts when empty, and the welfare section gets an empty view.
     */
    @Override
    public void doSuc(CompanyDetailsEntity data) {
        ImageHelper.loadAvatar(ivPicture, data.getCompanyId(), R.mipmap.icon_company_default);
        tvCompanyName.setText(data.getAbbrName());
        tvIndustry.setText(data.getTradeObj().getName());
        tvCompanyType.setText(data.getFinanceObj().getName());
        tvCompanyNumber.setText(data.getScaleObj().getName());
        welfareList.clear();
        // The work time becomes one tag only when both ends are set; for example, min 9 and max 18
        // give the tag "9-18".
        if (data.getWorkTimeObj() != null && data.getWorkTimeObj().max != null && data.getWorkTimeObj().min != null) {
            welfareList.add(data.getWorkTimeObj().min + "-" + data.getWorkTimeObj().max);
        }
        if (data.getRestTimeObj() != null && !TextUtils.isEmpty(data.getRestTimeObj().getName())) {
            welfareList.add(data.getRestTimeObj().getName());
        }
        if (data.getWorkoverTimeObj() != null && !TextUtils.isEmpty(data.getWorkoverTimeObj().getName())) {
            welfareList.add(data.getWorkoverTimeObj().getName());
        }
        if (data.getOtherBenefitList() != null) {
            welfareList.addAll(data.getOtherBenefitList());
        }
        companyWelfareAdapter.setNewData(welfareList);
        // Only when there are no tags and also no extra benefit text; if either is present, no
        // empty view is set.
        if (welfareList.size() <= 0 && TextUtils.isEmpty(data.getMoreBenefit())) {
            ArmsUtils.configRecyclerView(rvWelfare, new LinearLayoutManager(this));
            EmptyView emptyView = new EmptyView(this, R.layout.view_company_empty);
            TextView textView = emptyView.findViewById(R.id.tv_content);
            textView.setText(getString(R.string.welfare_empty));
            companyWelfareAdapter.setEmptyView(emptyView);
        }
        // tvElse is shown only when there is extra benefit text. The texts below are set even when
        // empty, and in that case the matching "not" hint is shown instead.
        tvElse.setVisibility(!TextUtils.isEmpty(data.getMoreBenefit()) ? View.VISIBLE : View.GONE);
        tvWelfareContent.setText(data.getMoreBenefit());
        tvNotOfficial.setVisibility(TextUtils.isEmpty(data.getWebsite()) ? View.VISIBLE : View.GONE);
        tvOfficial.setText(data.getWebsite());
        tvNotCompanyContent.setVisibility(TextUtils.isEmpty(data.getNote()) ? View.VISIBLE : View.GONE);
        tvCompanyContent.setText(data.getNote());

        tvOfficial.setText(data.getWebsite());
        // Makes links inside the website text respond to taps.
        tvOfficial.setMovementMethod(LinkMovementMethod.getInstance());

        tvCompanyContent.setText(data.getNote());

        // A null or empty address list hides the map area and shows the no-location hint, and
        // addressEntity is left unchanged.
        if (data.getAddrList() == null || data.getAddrList().isEmpty()) {
            flMap.setVisibility(View.GONE);
            tvNotCompanyLocation.setVisibility(View.VISIBLE);
        } else {
            addressList = data.getAddrList();
            // The more-sites entry appears only for two or more addresses: three addresses show
            // it, one does not. Nothing here hides it again.
            if (addressList != null && addressList.size() > 1) {
                tvMoreSite.setVisibility(View.VISIBLE);
            }

            // The sheet lists all addresses, including the first one that is also shown inline.
            moreSiteAdapter.setNewInstance(addressList);
            addressEntity = addressList.get(0);
            // Two lines are shown: province and city, then area and street address, each pair
            // joined by one space.
            tvAddress.setText(addressList.get(0).proName + " " + addressList.get(0).cityName);
            tvAddressDetails.setText(addressList.get(0).areaName + " " + addressList.get(0).address);
        }
    }

    /**
     * iv_back has no branch of its own: it falls to the else and finishes the activity.
     */
    @OnClick({R2.id.tv_more_site, R2.id.tv_add_company, R2.id.iv_back, R2.id.ll_company_location})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_more_site) {
            bottomSheetDialog.show();
        } else if (view.getId() == R.id.tv_add_company) {
            // Opens the authentication screen with the same id this screen was launched with.
            ARouter.getInstance().build("/mine/IdentityAuthenticationActivity").withString("id", id).navigation();
        } else if (view.getId() == R.id.ll_company_location) {
            // Opens the map for the first address from doSuc; addressEntity is still null if no
            // address list has arrived.
            startActivity(MapActivity.getNewIntent(this, addressEntity));
        } else {
            finish();
        }
    }

    /**
     * Inflates the more-sites layout into a bottom sheet that closes on an outside touch or on
     * back, and sets up its list. Tapping an item opens the map for that address and closes the
     * sheet.
     */
    private void showBottomDialog() {
        View dialog = getLayoutInflater().inflate(R.layout.dialog_more_site, null);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(dialog);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setCancelable(true);
        RecyclerView rvData = dialog.findViewById(R.id.rv_data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvData.setLayoutManager(linearLayoutManager);
        moreSiteAdapter = new MoreSiteAdapter(null);
        rvData.setAdapter(moreSiteAdapter);
        moreSiteAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(MapActivity.getNewIntent(this, (AddressEntity) adapter.getItem(position)));
            bottomSheetDialog.dismiss();
        });
    }

    /**
     * Maps the presenter's loading state onto the base activity's dialog.
     */
    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
