/*
 * Lets the user pick one company industry from a list the presenter loads, then sends that pick
 * back over the event bus. initData injects the intent extras, requests the list, and sets up an
 * adapter whose selection starts at the passed-in id; the result arrives in doCompanyIndustryList,
 * which fills the adapter. Tapping an item updates tradeId, tradeName and the highlighted entry.
 * The right-hand button posts the pick under the COMPANY_INDUSTRY tag and closes the screen.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerWorkExperienceComponent;
import com.soldalix.job.mine.mvp.contract.WorkExperienceContract;
import com.soldalix.job.mine.mvp.model.entity.FinanceListEntity;
import com.soldalix.job.mine.mvp.model.entity.WorkExperienceEntity;
import com.soldalix.job.mine.mvp.model.entity.event.CompanyIndustryEvent;
import com.soldalix.job.mine.mvp.presenter.WorkExperiencePresenter;
import com.soldalix.job.mine.mvp.ui.adapter.SingleAdapter;

import java.util.List;

public class CompanyIndustryActivity extends BaseActivity<WorkExperiencePresenter> implements WorkExperienceContract.View {
    /**
     * Holds the preselected industry id from the intent's "id" extra; each tapped item replaces
     * it.
     */
    @Autowired(name = "id")
    String tradeId;
    @Autowired(name = "name")
    String tradeName;

    private SingleAdapter adapter;

    @BindView(R2.id.rv_list)
    RecyclerView rvList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWorkExperienceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_company_industry;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // This must run before the preselect check below, so that tradeId and tradeName already
        // hold the intent extras.
        ARouter.getInstance().inject(this);

        // The result comes back through doCompanyIndustryList, which replaces the adapter's data.
        mPresenter.getCompanyIndustryList();

        CommonUtils.getFlexBoxRecyclerView(this, rvList);

        adapter = new SingleAdapter(null);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        rvList.setAdapter(adapter);

        // The screen preselects only when both extras are present; an id without a name is
        // ignored.
        if (!TextUtils.isEmpty(tradeId) && !TextUtils.isEmpty(tradeName)) {
            adapter.setSelectPosition(tradeId);
        }

    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FinanceListEntity item = (FinanceListEntity) adapter.getItem(position);
        tradeId = item.getId();
        tradeName = item.getName();
        this.adapter.setSelectPosition(item.getId());
    }

    @OnClick(R2.id.tv_right)
    public void onViewClicked() {
        // This checks the name rather than the id, so nothing is posted until an item has been
        // tapped or a name came in with the intent.
        if (TextUtils.isEmpty(tradeName)) {
            ToastHelper.show(getApplicationContext(), getString(R.string.select_company_industry));
            return;
        }
        EventBusManager.getInstance().post(new CompanyIndustryEvent(tradeId, tradeName), "COMPANY_INDUSTRY");
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void doSuc(WorkExperienceEntity entity) {

    }

    @Override
    public void doCompanyIndustryList(List<FinanceListEntity> companyIndustryList) {
        adapter.setNewInstance(companyIndustryList);
    }

    @Override
    public void doSuc(String msg) {

    }
}
