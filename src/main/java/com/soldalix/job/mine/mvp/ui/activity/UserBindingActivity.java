/*
 * Shows the user's bound phone number with its middle digits masked, and opens screens for
 * changing that number or setting a password. Dagger fills mPresenter in setupActivityComponent,
 * and initData then calls getTel on it with this activity. doSuc receives a number string, keeps
 * it unmasked in tel and displays the masked form. A tap on the change-number row sends tel on as
 * the "tel" route extra, so it is null if doSuc has not run yet.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerSettingComponent;
import com.soldalix.job.mine.mvp.contract.SettingContract;
import com.soldalix.job.mine.mvp.model.entity.UpdateEntity;
import com.soldalix.job.mine.mvp.presenter.SettingPresenter;

public class UserBindingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R2.id.tv_phone)
    TextView tvPhone;

    /**
     * Unmasked number from doSuc, passed as the "tel" extra to the change-number screen; null
     * until doSuc runs.
     */
    private String tel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the setting component with this activity as the view, and inject fills
        // mPresenter, which initData dereferences.
        DaggerSettingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.getTel(UserBindingActivity.this);
    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void doSuc(String result) {
        // Example: "13812345678" keeps its first three and last four characters and shows as
        // "138****5678".
        tel = result;
        // Mask the middle digits of the phone number
        tvPhone.setText(result.substring(0,3)+"****"+result.substring(result.length()-4));
    }

    @Override
    public void doFail(Throwable error) {

    }

    @Override
    public void doSetPsw(boolean yes) {

    }

    @Override
    public void updateSuc(UpdateEntity result) {

    }

    @OnClick({R2.id.fl_amend_phone_number, R2.id.tv_setting_password})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The ids are compared against R while the click annotation uses R2 ids; only the
        // change-number route carries data.
        if (id == R.id.fl_amend_phone_number) {
            ARouter.getInstance().build("/mine/AmendPhoneNumberActivity").withString("tel",tel).navigation();
        } else if (id == R.id.tv_setting_password) {
                ARouter.getInstance().build("/mine/SettingPasswordActivity").navigation();
        }
    }
}
