/*
 * Shows the installed version and lets the user download a newer release when the server reports
 * one. initData starts mPresenter.checkUpdate and fills in the installed version name. updateSuc
 * compares the remote version with the installed one part by part, and on a newer version with a
 * download URL it sets isUpdate and entity. onViewClicked reads those two fields: with an update
 * it opens a dialog holding the release note that starts a DownloadInstaller, and otherwise it
 * shows an up-to-date toast.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerSettingComponent;
import com.soldalix.job.mine.mvp.contract.SettingContract;
import com.soldalix.job.mine.mvp.model.entity.UpdateEntity;
import com.soldalix.job.mine.mvp.presenter.SettingPresenter;
import com.soldalix.job.mine.mvp.widget.DownloadInstaller;
import com.soldalix.job.mine.mvp.widget.UpdateDialog;

public class VersionUpdatesActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R2.id.tv_versions_number)
    TextView tvVersionsNumber;
    @BindView(R2.id.view)
    View view;
    @BindView(R2.id.tv_versions_code)
    TextView tvVersionsCode;
    /**
     * Set to true together with entity, so entity is non-null whenever this is true; onViewClicked
     * depends on that.
     */
    private boolean isUpdate;

    private UpdateEntity entity;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_version_updates;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.checkUpdate();
        // Formats the installed version name into the versions_number string resource.
        tvVersionsNumber.setText(getString(R.string.versions_number, DeviceUtils.getVersionName(this)));
    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void doSuc(String result) {

    }

    @Override
    public void doFail(Throwable error) {

    }

    @Override
    public void doSetPsw(boolean yes) {

    }

    @Override
    public void updateSuc(UpdateEntity result) {
        // A null remote version falls back to the installed one, so the comparison finds no
        // update. Both strings must split into at least three parts, or indexing throws.
        String[] ifversion = result.version==null?DeviceUtils.getVersionName(this).split("\\."):result.version.split("\\.");
        // The dot is escaped because split takes a regex, and an unescaped "." would match every
        // character.
        String[] version = DeviceUtils.getVersionName(this).split("\\.");
        boolean isNeedUpdate;
        // Compare major, then minor, then patch of the remote version against the installed one
        isNeedUpdate = !StringUtils.isEmpty(ifversion[0])&&!StringUtils.isEmpty(version[0])&&
                (leadingNumber(ifversion[0]) > leadingNumber(version[0]) || leadingNumber(ifversion[0]) == leadingNumber(version[0]) &&
                        !StringUtils.isEmpty(ifversion[1])&&!StringUtils.isEmpty(version[1])&&(leadingNumber(ifversion[1]) == leadingNumber(version[1]) ?
                                !StringUtils.isEmpty(ifversion[2])&&!StringUtils.isEmpty(version[2])&& leadingNumber(ifversion[2]) > leadingNumber(version[2]) :
                                leadingNumber(ifversion[1]) > leadingNumber(version[1])));
        // An update needs both a non-empty download URL and a newer version; the else branch shows
        // the installed version and leaves isUpdate and entity unchanged.
        if (!TextUtils.isEmpty(result.dowloadUrl) && isNeedUpdate) {
            view.setVisibility(View.VISIBLE);
            isUpdate = true;
            this.entity = result;
            tvVersionsCode.setText(result.version);
        }else {
            tvVersionsCode.setText(DeviceUtils.getVersionName(this));

        }
    }

    /** The number a version part starts with, e.g. 3 for "3-beta"; 0 if it starts with no digit. */
    private static int leadingNumber(String part) {
        // replaceAll drops the first non-digit and everything after it, and the "0" prefix makes
        // an empty result parse: "12rc1" gives "012", which is 12, and "beta" gives "0", which is
        // 0.
        return Integer.parseInt("0" + part.replaceAll("\\D.*", ""));
    }


    @OnClick(R2.id.fl)
    public void onViewClicked() {
        if (isUpdate) {
            // The dialog shows entity.note, and its click listener starts downloading from
            // entity.dowloadUrl.
            UpdateDialog dialog = new UpdateDialog(this);
            dialog.tvContent.setText(entity.note);
            dialog.setOnClickListener(v -> {
                new DownloadInstaller(this,entity.dowloadUrl).start();
            });
            dialog.show();
        }else {
            // isUpdate is still false before updateSuc finds an update, so an early tap shows the
            // up-to-date toast.
            ArmsUtils.makeText(getApplicationContext(),"已经是最新版本");
        }
    }
}
