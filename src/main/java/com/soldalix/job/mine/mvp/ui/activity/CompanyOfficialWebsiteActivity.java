package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerCompanyIntroduceComponent;
import com.soldalix.job.mine.mvp.contract.CompanyIntroduceContract;
import com.soldalix.job.mine.mvp.presenter.CompanyIntroducePresenter;
import com.soldalix.job.mine.mvp.widget.ExitDialog;

public class CompanyOfficialWebsiteActivity extends BaseActivity<CompanyIntroducePresenter> implements CompanyIntroduceContract.View {

    @BindView(R2.id.et_company_official)
    EditText etCompanyOfficial;

    private String id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCompanyIntroduceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_company_official_website;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // id is kept because save sends it back together with the address.
        id = UserManager.getInstance().getUserInfo(this).getId();
        mPresenter.getCompanyOfficialWebsite(id);
    }


    @Override
    public void doSuc(String publish) {
        ToastHelper.show(this, publish);
        finish();
    }

    @Override
    public void setData(String companyOfficialWebsite) {
        etCompanyOfficial.setText(companyOfficialWebsite.replace("http://",""));
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick(R2.id.tv_right)
    public void onViewClicked() {
        save();
    }

    public void save() {
        String data = etCompanyOfficial.getText().toString().trim();
        if (TextUtils.isEmpty(data)) {
            ToastHelper.show(this, "请输入官网");
            return;
        }
        boolean hasScheme = data.regionMatches(true, 0, "https://", 0, 8)
                || data.regionMatches(true, 0, "http://", 0, 7);
        mPresenter.saveCompanyOfficialWebsite(hasScheme ? data : "http://" + data, id);
    }

    @Override
    public void onBackPressed() {
        // Back does not call super. The dialog's click runs save, and a successful save closes the
        // screen through doSuc.
        ExitDialog dialog = new ExitDialog(this, "", true);
        dialog.setOnClickListener(view -> {
            save();
        });
        dialog.show();
    }
}
