/*
 * Lists the company's addresses in a list screen and opens the add-location screen to add or edit
 * one. The base list activity calls getData to load, and the presenter answers through doSiteList,
 * or through doFail on error. An event on the COMPANY_SITE tag reloads the list. The tv_right
 * button and the empty view's link both open the add screen with type 1, while a row tap opens it
 * with type 2 and the chosen address.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.widget.EmptyView;
import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.util.SpannableUtil;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerCompanyMessageComponent;
import com.soldalix.job.mine.mvp.contract.CompanyMessageContract;
import com.soldalix.job.mine.mvp.model.entity.CompanyScaleEntity;
import com.soldalix.job.mine.mvp.model.entity.HeaderEntity;
import com.soldalix.job.mine.mvp.model.entity.event.CompanyAddressEvent;
import com.soldalix.job.mine.mvp.presenter.CompanyMessagePresenter;
import com.soldalix.job.mine.mvp.ui.adapter.CompanySiteAdapter;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class CompanySiteActivity extends BaseListActivity<AddressEntity, CompanyMessagePresenter> implements CompanyMessageContract.View {

    @BindView(R2.id.tv_right)
    TextView tvRight;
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
        return R.layout.activity_company_site;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs the list base setup before labelling tvRight as the add action.
        super.initData(savedInstanceState);
        tvRight.setText(getString(R.string.add));
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts empty; rows come from doSiteList.
        return new CompanySiteAdapter(null);
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        AddressEntity item = (AddressEntity) adapter.getItem(position);
        // Type 2 with the tapped address opens the same screen as the add button, but for that
        // entry.
        ARouter.getInstance().build("/mine/AddLocationActivity").withInt("type",2).withSerializable("address",item).navigation();
    }

    @Override
    public void getData() {
        // getSiteList takes no page argument; its result comes back through doSiteList.
        mPresenter.getSiteList(this);
    }

    @Override
    public void doCityData(List<CityEntity> json) {

    }

    @OnClick(R2.id.tv_right)
    public void onViewClicked() {
        ARouter.getInstance().build("/mine/AddLocationActivity").withInt("type",1).navigation();
    }

    @Override
    public void doSave(String data) {
        ToastHelper.show(this, data);
    }

    /**
     * Runs on the posting thread whenever a CompanyAddressEvent is posted with the tag
     * COMPANY_SITE, and reloads the whole list.
     */
    @Subscriber(tag = "COMPANY_SITE", mode = ThreadMode.POST)
    public void getEvent(CompanyAddressEvent event) {
        mPresenter.getSiteList(this);
    }

    @Override
    public void doSuc(CompanyScaleEntity data) {

    }

    @Override
    public void doSiteList(List<AddressEntity> addressList) {
        // Each result is handed on as page 1, since the request carries no page.
        mPageIndex = 1;
        doSucNew(addressList);
    }

    @Override
    public void doFail(Throwable throwable) {
        // Passes errors to the list base class's error handling.
        doError(throwable);
    }

    @Override
    public void getHeaderToken(HeaderEntity data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Empty state: an address image, and a text set up by SpannableUtil with a callback that opens
     * the add screen with type 1, the same as the tv_right button.
     */
    @Override
    public View getEmptyView() {
        EmptyView emptyView = new EmptyView(this, R.layout.view_empty);
        TextView textView = emptyView.findViewById(R.id.tv_content);
        ImageView imageView = emptyView.findViewById(R.id.iv_icon);
        imageView.setImageResource(R.mipmap.position_image_address);
        SpannableUtil.CompanySiteSpannable(this,textView, v -> {
            ARouter.getInstance().build("/mine/AddLocationActivity").withInt("type",1).navigation();
        });
        return emptyView;
    }
}
