/*
 * Shows the current phone number in masked form and, on the code button, opens the verification
 * code screen for that number. The number arrives through the "tel" extra, which ARouter injects
 * in initData before the label is set. The SettingContract callbacks have empty bodies here.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerSettingComponent;
import com.soldalix.job.mine.mvp.contract.SettingContract;
import com.soldalix.job.mine.mvp.model.entity.UpdateEntity;
import com.soldalix.job.mine.mvp.presenter.SettingPresenter;

public class AmendPhoneNumberActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @Autowired(name = "tel")
    String tel;


    @BindView(R2.id.tv_tel)
    TextView tvTel;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_amend_phone_number;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // Keeps the first three and the last four characters, so "13812345678" becomes
        // "138****5678". An empty or null tel shows "".
        tvTel.setText(TextUtils.isEmpty(tel) ? "" : tel.substring(0, 3) + "****" + tel.substring(tel.length() - 4));
    }

    @OnClick(R2.id.btn_code)
    public void onViewClicked() {

        // Opens the code input route with the phone number and enter type 3.
        ARouter.getInstance()
                .build("/login/InputCodeActivty")
                .withString("PARAM_LOGIN_PHONE", tel)
                .withInt("PARAM_ENTER_TYPE", 3)
                .navigation();

    }

    /**
     * The view callbacks below have empty bodies.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void doSetPsw(boolean isSuc) {

    }

    @Override
    public void updateSuc(UpdateEntity updateEntity) {

    }

    @Override
    public void doFail(Throwable e) {

    }

    @Override
    public void doSuc(String data) {

    }
}
