/*
 * Shows a web page: the "title" extra in the toolbar and the page at the URL passed as "content".
 * initData reads the route extras first, then turns on JavaScript and loads the URL. The back icon
 * closes the screen. There is no presenter, and setupActivityComponent is empty.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;

public class ProtocolActivity extends BaseActivity {
    @Autowired(name = "title")
    String title;

    @Autowired(name = "content")
    String url;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.web_view)
    WebView webView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_protocol;
    }

    @Override
    public void initData(Bundle bundle) {
        // Must run before title and url are used below, or both stay null.
        ARouter.getInstance().inject(this);
        toolbarTitle.setText(title);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    @OnClick({R2.id.iv_back})
    public void onViewClicked() {
        finish();
    }
}
