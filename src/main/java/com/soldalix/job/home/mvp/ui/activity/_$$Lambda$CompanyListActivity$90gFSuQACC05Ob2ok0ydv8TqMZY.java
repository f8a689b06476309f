/*
 * An OnItemClickListener holding the activity, the province, city and area adapters, and the
 * province and city layout managers and recycler views, all fixed at construction. On each item
 * click it passes the seven non-activity values, followed by the clicked adapter, the clicked view
 * and the position, to the activity's _lambda$showCityPopDialog$2$CompanyListActivity in that
 * order; the handling itself lives in that method.
 */
package com.soldalix.job.home.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.soldalix.job.home.mvp.ui.adapter.AreaAdapter;
import com.soldalix.job.home.mvp.ui.adapter.CityAdapter;
import com.soldalix.job.home.mvp.ui.adapter.ProvinceAdapter;

public final /* synthetic */ class _$$Lambda$CompanyListActivity$90gFSuQACC05Ob2ok0ydv8TqMZY implements OnItemClickListener {
    private final /* synthetic */ CompanyListActivity activity;

    private final /* synthetic */ ProvinceAdapter provinceAdapter;

    private final /* synthetic */ CityAdapter cityAdapter;

    private final /* synthetic */ AreaAdapter areaAdapter;

    private final /* synthetic */ LinearLayoutManager provinceLayoutManager;

    private final /* synthetic */ RecyclerView provinceRecyclerView;

    private final /* synthetic */ LinearLayoutManager cityLayoutManager;

    private final /* synthetic */ RecyclerView cityRecyclerView;

    /**
     * Arguments map to fields by position: the first LinearLayoutManager and RecyclerView form the
     * province pair, the second the city pair.
     */
    public /* synthetic */ _$$Lambda$CompanyListActivity$90gFSuQACC05Ob2ok0ydv8TqMZY(CompanyListActivity companyListActivity, ProvinceAdapter provinceAdapter2, CityAdapter cityAdapter2, AreaAdapter areaAdapter2, LinearLayoutManager linearLayoutManager, RecyclerView recyclerView, LinearLayoutManager linearLayoutManager2, RecyclerView recyclerView2) {
        this.activity = companyListActivity;
        this.provinceAdapter = provinceAdapter2;
        this.cityAdapter = cityAdapter2;
        this.areaAdapter = areaAdapter2;
        this.provinceLayoutManager = linearLayoutManager;
        this.provinceRecyclerView = recyclerView;
        this.cityLayoutManager = linearLayoutManager2;
        this.cityRecyclerView = recyclerView2;
    }

    /**
     * The adapter, view and position i come from the click itself and follow the captured values.
     */
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.activity._lambda$showCityPopDialog$2$CompanyListActivity(this.provinceAdapter, this.cityAdapter, this.areaAdapter, this.provinceLayoutManager, this.provinceRecyclerView, this.cityLayoutManager, this.cityRecyclerView, baseQuickAdapter, view, i);
    }
}
