/*
 * Binds PositionDetailsActivity's view fields and click handlers to views found in a layout, and
 * releases them again. The constructor looks up each annotated view by id and fails if one is
 * missing or of the wrong type. It attaches debouncing click listeners to the company row, map and
 * chat views, and all three forward to onViewClicked. unbind clears the fields and listeners and
 * can run only once.
 */
package com.soldalix.job.home.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.home.R;

public class PositionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterward, which marks the binding as cleared.
   */
  private PositionDetailsActivity target;

  /**
   * The click views are kept so unbind can detach their listeners.
   */
  private View llCompanyView;

  private View flMapView;

  private View tvCommunicationView;

  @UiThread
  public PositionDetailsActivity_ViewBinding(PositionDetailsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PositionDetailsActivity_ViewBinding(final PositionDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name in its message when the id is missing or the
    // view is not of the given type.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvUrgent = Utils.findRequiredViewAsType(source, R.id.tv_urgent, "field 'tvUrgent'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvPostDetails = Utils.findRequiredViewAsType(source, R.id.tv_post_details, "field 'tvPostDetails'", TextView.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    target.tvCompanyNumber = Utils.findRequiredViewAsType(source, R.id.tv_company_number, "field 'tvCompanyNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddressDetails'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    // The local view is reused for each clickable view, and its reference is saved to the matching
    // field before the next lookup.
    view = Utils.findRequiredView(source, R.id.ll_company, "method 'onViewClicked'");
    llCompanyView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_map, "method 'onViewClicked'");
    flMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_communication, "method 'onViewClicked'");
    tvCommunicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionDetailsActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no view references after unbinding.
    target.tvStatus = null;
    target.tvPost = null;
    target.tvUrgent = null;
    target.tvEducation = null;
    target.tvAge = null;
    target.tvCity = null;
    target.tvSalary = null;
    target.tvPostDetails = null;
    target.ivPicture = null;
    target.tvIndustry = null;
    target.tvCompanyType = null;
    target.tvCompanyNumber = null;
    target.tvAddress = null;
    target.tvAddressDetails = null;
    target.tvCompanyName = null;

    // Each listener is detached before its view is dropped, so the views stop referring to target
    // through their listeners.
    llCompanyView.setOnClickListener(null);
    llCompanyView = null;
    flMapView.setOnClickListener(null);
    flMapView = null;
    tvCommunicationView.setOnClickListener(null);
    tvCommunicationView = null;
  }
}
