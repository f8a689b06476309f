/*
 * Adapts the quick-adapter library's item-click callback to the fragment's
 * _lambda$showCityPopDialog$5$PositionFragment method. It captures the three adapters plus the
 * province and city layout manager and list pairs. Unlike the click listener beside it, it holds
 * no area layout manager, area list or text view. On each item click, the adapter, view and
 * position the library reports are appended after the captured references.
 */
package com.soldalix.job.home.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.soldalix.job.home.mvp.ui.adapter.AreaAdapter;
import com.soldalix.job.home.mvp.ui.adapter.CityAdapter;
import com.soldalix.job.home.mvp.ui.adapter.ProvinceAdapter;

public final class PositionFragmentShowCityPopItemClickListener implements OnItemClickListener {
  private final PositionFragment fragment;

  private final ProvinceAdapter provinceAdapter;

  private final CityAdapter cityAdapter;

  private final AreaAdapter areaAdapter;

  private final LinearLayoutManager provinceLayoutManager;

  private final RecyclerView provinceRecyclerView;

  private final LinearLayoutManager cityLayoutManager;

  private final RecyclerView cityRecyclerView;

  /**
   * Stores each reference as given with no checks; every item click reuses these same objects.
   */
  public PositionFragmentShowCityPopItemClickListener(PositionFragment fragment,
      ProvinceAdapter provinceAdapter, CityAdapter cityAdapter, AreaAdapter areaAdapter,
      LinearLayoutManager provinceLayoutManager, RecyclerView provinceRecyclerView,
      LinearLayoutManager cityLayoutManager, RecyclerView cityRecyclerView) {
    this.fragment = fragment;
    this.provinceAdapter = provinceAdapter;
    this.cityAdapter = cityAdapter;
    this.areaAdapter = areaAdapter;
    this.provinceLayoutManager = provinceLayoutManager;
    this.provinceRecyclerView = provinceRecyclerView;
    this.cityLayoutManager = cityLayoutManager;
    this.cityRecyclerView = cityRecyclerView;
  }

  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Seven captured references come first, then the callback's adapter, view and position in that
    // order; the adapter arrives as the raw BaseQuickAdapter type rather than one of the typed
    // fields.
    fragment._lambda$showCityPopDialog$5$PositionFragment(provinceAdapter, cityAdapter, areaAdapter, provinceLayoutManager, provinceRecyclerView, cityLayoutManager, cityRecyclerView, adapter, view, position);
  }
}
