/*
 * Shows a titled web page opened from a banner. ARouter injection fills the title and address from
 * the launching Intent. The toolbar then shows the title, and the web view loads the address with
 * JavaScript on. The back image closes the screen.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.study.R;

/**
 * @description: 横幅跳转
 */
public class BannerAdvertActivity extends BaseActivity {

    @Autowired(name = "title")
    String title;
    @Autowired(name = "content")
    String url;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Left empty, so no component or presenter is set up for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_banner_advert;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Must run before the fields are read; without it, title and url stay null.
        ARouter.getInstance().inject(this);
        toolbarTitle.setText(title);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
