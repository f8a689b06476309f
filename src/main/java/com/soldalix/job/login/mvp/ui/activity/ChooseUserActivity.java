/*
 * Shows a screen with two images that send the user, through ARouter paths, either to the
 * candidate details-input screen or to the company one. It also turns the back key into a
 * double-press exit. The first press shows a toast and records the time. A second press within
 * 2000 ms closes the app.
 */
package com.soldalix.job.login.mvp.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.login.R;

public class ChooseUserActivity extends BaseActivity {

    @BindView(R.id.iv_bg_top)
    AppCompatImageView ivBgTop;
    @BindView(R.id.iv_bg_bottom)
    AppCompatImageView ivBgBottom;

    /**
     * Time in milliseconds of the last back press that did not exit. Because it starts at 0, the
     * first press always shows the toast: the current time minus 0 is far above 2000.
     */
    private long firstTime = 0;//第一次点击的时间

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_choose_user; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Switches the status bar to dark text and icons; this screen loads no other data.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Both images share this handler. The clicked view's id picks the route, and any other id does
     * nothing.
     */
    @OnClick({R.id.iv_bg_top, R.id.iv_bg_bottom})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_bg_top) {
            ARouter.getInstance().build("/login/CandidatesMessageInputActivity").navigation();
        } else if (id == R.id.iv_bg_bottom) {
            ARouter.getInstance().build("/login/CompanyMessageInputActivity").navigation();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms stores 10000. A next press at 11500 gives 1500, which
            // is under 2000, so the app exits. A next press at 12500 gives 2500, so the toast
            // shows again and the stored time resets.
            if (secondTime - firstTime < 2000) {
                ArmsUtils.exitApp();

            } else {
                ToastHelper.show(this, "再点一次退出程序");
                firstTime = System.currentTimeMillis();
            }
            // Returning true consumes the back key, so the default finish never runs; all other
            // keys go to the superclass.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
