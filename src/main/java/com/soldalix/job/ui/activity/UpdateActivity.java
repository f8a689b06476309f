package com.soldalix.job.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.di.component.DaggerUpdateComponent;
import com.soldalix.job.mine.mvp.model.entity.UpdateEntity;
import com.soldalix.job.mine.mvp.widget.DownloadInstaller;
import com.soldalix.job.mine.mvp.widget.UpdateDialog;
import com.soldalix.job.mvp.contract.UpdateContract;
import com.soldalix.job.mvp.presenter.UpdatePresenter;

/**
 * 版本检查: a screen built on this asks the server for the newest version when it starts and offers a newer one
 * through the update dialog (a forced one, focus 1, cannot be dismissed).
 */
public abstract class UpdateActivity extends BaseActivity<UpdatePresenter> implements UpdateContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUpdateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.checkUpdate();
    }

    @Override
    public void updateSuc(UpdateEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.dowloadUrl) || !isNewer(entity.version, DeviceUtils.getVersionName(this))) {
            return;
        }
        UpdateDialog dialog = new UpdateDialog(this);
        dialog.tvContent.setText(entity.note);
        dialog.setOnClickListener(v -> new DownloadInstaller(this, entity.dowloadUrl).start());
        dialog.setCancelable(entity.focus != 1);
        dialog.show();
    }

    @Override
    public void updateFail() {
    }

    @Override
    public void showMessage(String message) {
        ToastHelper.show(this, message);
    }

    /**
     * Compares dotted versions part by part, e.g. 1.2.0 is newer than 1.1.9.
     */
    private static boolean isNewer(String remote, String local) {
        if (TextUtils.isEmpty(remote) || TextUtils.isEmpty(local)) {
            return false;
        }
        String[] r = remote.split("\\.");
        String[] l = local.split("\\.");
        for (int i = 0; i < Math.max(r.length, l.length); i++) {
            int a = i < r.length ? leadingNumber(r[i]) : 0;
            int b = i < l.length ? leadingNumber(l[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    /** The number a version part starts with, e.g. 3 for "3-beta"; 0 if it starts with no digit. */
    private static int leadingNumber(String part) {
        return Integer.parseInt("0" + part.replaceAll("\\D.*", ""));
    }
}
