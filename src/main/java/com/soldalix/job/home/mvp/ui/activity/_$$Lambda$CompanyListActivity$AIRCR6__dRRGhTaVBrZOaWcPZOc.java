/*
 * A View.OnClickListener holding the activity, the province, city and area adapters, three layout
 * manager and recycler view pairs for province, city and area, and a TextView, all fixed at
 * construction. A click passes the ten non-activity values plus the clicked view to the activity's
 * _lambda$showCityPopDialog$5$CompanyListActivity, in field order.
 */
package com.soldalix.job.home.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalix.job.home.mvp.ui.adapter.AreaAdapter;
import com.soldalix.job.home.mvp.ui.adapter.CityAdapter;
import com.soldalix.job.home.mvp.ui.adapter.ProvinceAdapter;

public final /* synthetic */ class _$$Lambda$CompanyListActivity$AIRCR6__dRRGhTaVBrZOaWcPZOc implements View.OnClickListener {
    private final /* synthetic */ CompanyListActivity activity;

    private final /* synthetic */ ProvinceAdapter provinceAdapter;

    private final /* synthetic */ CityAdapter cityAdapter;

    private final /* synthetic */ AreaAdapter areaAdapter;

    private final /* synthetic */ LinearLayoutManager provinceLayoutManager;

    private final /* synthetic */ RecyclerView provinceRecyclerView;

    private final /* synthetic */ LinearLayoutManager cityLayoutManager;

    private final /* synthetic */ RecyclerView cityRecyclerView;

    private final /* synthetic */ LinearLayoutManager areaLayoutManager;

    private final /* synthetic */ RecyclerView areaRecyclerView;

    private final /* synthetic */ TextView textView;

    /**
     * Arguments pair up in order: the first manager and recycler view are for province, the second
     * for city, the third for area, then the TextView.
     */
    public /* synthetic */ _$$Lambda$CompanyListActivity$AIRCR6__dRRGhTaVBrZOaWcPZOc(CompanyListActivity companyListActivity, ProvinceAdapter provinceAdapter2, CityAdapter cityAdapter2, AreaAdapter areaAdapter2, LinearLayoutManager linearLayoutManager, RecyclerView recyclerView, LinearLayoutManager linearLayoutManager2, RecyclerView recyclerView2, LinearLayoutManager linearLayoutManager3, RecyclerView recyclerView3, TextView textView2) {
        this.activity = companyListActivity;
        this.provinceAdapter = provinceAdapter2;
        this.cityAdapter = cityAdapter2;
        this.areaAdapter = areaAdapter2;
        this.provinceLayoutManager = linearLayoutManager;
        this.provinceRecyclerView = recyclerView;
        this.cityLayoutManager = linearLayoutManager2;
        this.cityRecyclerView = recyclerView2;
        this.areaLayoutManager = linearLayoutManager3;
        this.areaRecyclerView = recyclerView3;
        this.textView = textView2;
    }

    /**
     * The clicked view arrives last, after the TextView.
     */
    public final void onClick(View view) {
        this.activity._lambda$showCityPopDialog$5$CompanyListActivity(this.provinceAdapter, this.cityAdapter, this.areaAdapter, this.provinceLayoutManager, this.provinceRecyclerView, this.cityLayoutManager, this.cityRecyclerView, this.areaLayoutManager, this.areaRecyclerView, this.textView, view);
    }
}
