/*
 * Forwards a click on whatever view this listener is attached to straight to the fragment's
 * _lambda$showCityPopDialog$8$PositionFragment method. It holds no logic or state of its own
 * beyond the references captured at construction. Each click hands the fragment those same
 * references plus the clicked view, so all behaviour and any changes to the adapters or lists
 * happen in the fragment.
 */
package com.soldalix.job.home.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalix.job.home.mvp.ui.adapter.AreaAdapter;
import com.soldalix.job.home.mvp.ui.adapter.CityAdapter;
import com.soldalix.job.home.mvp.ui.adapter.ProvinceAdapter;

/**
 * One instance carries the province, city and area adapters, each layout manager and list pair,
 * and a text view, so the fragment method can act on all of them together.
 */
public final class PositionFragmentShowCityPopClickListener implements View.OnClickListener {
  private final PositionFragment fragment;

  private final ProvinceAdapter provinceAdapter;

  private final CityAdapter cityAdapter;

  private final AreaAdapter areaAdapter;

  private final LinearLayoutManager provinceLayoutManager;

  private final RecyclerView provinceRecyclerView;

  private final LinearLayoutManager cityLayoutManager;

  private final RecyclerView cityRecyclerView;

  private final LinearLayoutManager areaLayoutManager;

  private final RecyclerView areaRecyclerView;

  private final TextView textView;

  /**
   * Stores each reference unchanged and without checks; none is ever reassigned, so every click
   * reuses exactly these objects.
   */
  public PositionFragmentShowCityPopClickListener(PositionFragment fragment,
      ProvinceAdapter provinceAdapter, CityAdapter cityAdapter, AreaAdapter areaAdapter,
      LinearLayoutManager provinceLayoutManager, RecyclerView provinceRecyclerView,
      LinearLayoutManager cityLayoutManager, RecyclerView cityRecyclerView,
      LinearLayoutManager areaLayoutManager, RecyclerView areaRecyclerView, TextView textView) {
    this.fragment = fragment;
    this.provinceAdapter = provinceAdapter;
    this.cityAdapter = cityAdapter;
    this.areaAdapter = areaAdapter;
    this.provinceLayoutManager = provinceLayoutManager;
    this.provinceRecyclerView = provinceRecyclerView;
    this.cityLayoutManager = cityLayoutManager;
    this.cityRecyclerView = cityRecyclerView;
    this.areaLayoutManager = areaLayoutManager;
    this.areaRecyclerView = areaRecyclerView;
    this.textView = textView;
  }

  @Override
  public final void onClick(View view) {
    // The ten captured references go first in constructor order, with the clicked view last; this
    // order must match the fragment method's parameter list.
    fragment._lambda$showCityPopDialog$8$PositionFragment(provinceAdapter, cityAdapter, areaAdapter, provinceLayoutManager, provinceRecyclerView, cityLayoutManager, cityRecyclerView, areaLayoutManager, areaRecyclerView, textView, view);
  }
}
