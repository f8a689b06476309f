/*
 * Connects CompanyDetailsActivity's view fields and click handling to the views under a root. The
 * constructor looks up every required view by id, casts it to its field's type, and sends clicks
 * on four views (the map frame, the more-sites text, the back icon and the bottom frame) to the
 * activity's single onViewClicked through debouncing listeners. unbind is meant to run once: it
 * clears the target, nulls every field and removes those four listeners; a second call throws.
 */
package com.soldalix.job.home.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.common.widget.ExpandableTextView;
import com.soldalix.job.home.R;

public class CompanyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a non-null value means the bindings are still live.
   */
  private CompanyDetailsActivity target;

  /**
   * Kept only so unbind can remove this view's listener; ic_back and fl_bottom have no field on
   * the activity.
   */
  private View icBackView;

  private View flBottomView;

  private View flMapView;

  private View tvMoreSiteView;

  @UiThread
  public CompanyDetailsActivity_ViewBinding(CompanyDetailsActivity target) {
    // Takes the window's decor view as the root, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyDetailsActivity_ViewBinding(final CompanyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view is of another
    // type; the quoted text names the field in that error.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    target.tvCompanyNumber = Utils.findRequiredViewAsType(source, R.id.tv_company_number, "field 'tvCompanyNumber'", TextView.class);
    // The layout must declare ExpandableTextView at this id, or the cast check fails.
    target.tvCompanyContent = Utils.findRequiredViewAsType(source, R.id.tv_company_content, "field 'tvCompanyContent'", ExpandableTextView.class);
    target.tvNotCompanyContent = Utils.findRequiredViewAsType(source, R.id.tv_not_company_content, "field 'tvNotCompanyContent'", TextView.class);
    target.rvWelfare = Utils.findRequiredViewAsType(source, R.id.rv_welfare, "field 'rvWelfare'", RecyclerView.class);
    target.tvElse = Utils.findRequiredViewAsType(source, R.id.tv_elseDirect, "field 'tvElse'", TextView.class);
    target.tvWelfareContent = Utils.findRequiredViewAsType(source, R.id.tv_welfare_content, "field 'tvWelfareContent'", TextView.class);
    target.tvNotOfficial = Utils.findRequiredViewAsType(source, R.id.tv_not_official, "field 'tvNotOfficial'", TextView.class);
    target.tvOfficial = Utils.findRequiredViewAsType(source, R.id.tv_official, "field 'tvOfficial'", TextView.class);
    // Views with a click binding are found once as plain Views and then cast, so the same object
    // fills the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.fl_map, "field 'flMap' and method 'onViewClicked'");
    target.flMap = Utils.castView(view, R.id.fl_map, "field 'flMap'", FrameLayout.class);
    flMapView = view;
    // The debouncing listener ignores further clicks, across all such listeners, until a posted
    // task re-enables them, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four bindings call the same method with the clicked view, which is the only thing
        // that tells the sources apart.
        target.onViewClicked(p0);
      }
    });
    target.tvNotCompanyLocation = Utils.findRequiredViewAsType(source, R.id.tv_not_company_location, "field 'tvNotCompanyLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_site, "field 'tvMoreSite' and method 'onViewClicked'");
    target.tvMoreSite = Utils.castView(view, R.id.tv_more_site, "field 'tvMoreSite'", TextView.class);
    tvMoreSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddressDetails'", TextView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The description names only the method: this view gets a click binding but no field.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_bottom, "method 'onViewClicked'");
    flBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyDetailsActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call trips the guard above.
    this.target = null;

    // The activity stops referring to these views once they are nulled.
    target.ivPicture = null;
    target.tvTitle = null;
    target.tvCompanyName = null;
    target.tvIndustry = null;
    target.tvCompanyType = null;
    target.tvCompanyNumber = null;
    target.tvCompanyContent = null;
    target.tvNotCompanyContent = null;
    target.rvWelfare = null;
    target.tvElse = null;
    target.tvWelfareContent = null;
    target.tvNotOfficial = null;
    target.tvOfficial = null;
    target.flMap = null;
    target.tvNotCompanyLocation = null;
    target.tvMoreSite = null;
    target.tvAddress = null;
    target.tvAddressDetails = null;
    target.rvTitle = null;
    target.coordinator = null;
    target.rvList = null;

    // Removing the listeners drops their hold on the activity, which each one reaches through the
    // captured target.
    flMapView.setOnClickListener(null);
    flMapView = null;
    tvMoreSiteView.setOnClickListener(null);
    tvMoreSiteView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
    flBottomView.setOnClickListener(null);
    flBottomView = null;
  }
}
