/*
 * Shows the activity_setting layout with no dependency injection and no data setup, since
 * setupActivityComponent and initData are both empty.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.mine.R;

public class ServiceProtocolActivity extends BaseActivity {


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

}
