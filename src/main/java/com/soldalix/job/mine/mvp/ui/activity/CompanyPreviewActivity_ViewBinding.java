/*
 * Binds CompanyPreviewActivity's view fields and click handlers to the views found under a root
 * view, and clears them again in unbind. The constructor looks up each required id and casts it to
 * the field's type. For the four clickable ids it also keeps the view, so that unbind can remove
 * its listener. Each listener forwards the clicked view to onViewClicked, which tells the views
 * apart by id. unbind works once; a second call throws.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.common.widget.ExpandableTextView;
import com.soldalix.job.mine.R;

public class CompanyPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as its once-only guard.
   */
  private CompanyPreviewActivity target;

  /**
   * Held only so unbind can detach the click listener; the three view fields below serve the same
   * purpose.
   */
  private View tvMoreSiteView;

  private View tvAddCompanyView;

  private View ivBackView;

  private View llCompanyLocationView;

  /**
   * Searches from the window's decor view, so the activity's layout must be set before binding.
   */
  public CompanyPreviewActivity_ViewBinding(CompanyPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyPreviewActivity_ViewBinding(final CompanyPreviewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the id is missing or has
    // another type; the text argument only feeds that message.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    target.tvCompanyNumber = Utils.findRequiredViewAsType(source, R.id.tv_company_number, "field 'tvCompanyNumber'", TextView.class);
    target.tvElse = Utils.findRequiredViewAsType(source, R.id.tv_else, "field 'tvElse'", TextView.class);
    target.tvWelfareContent = Utils.findRequiredViewAsType(source, R.id.tv_welfare_content, "field 'tvWelfareContent'", TextView.class);
    target.tvCompanyContent = Utils.findRequiredViewAsType(source, R.id.tv_company_content, "field 'tvCompanyContent'", ExpandableTextView.class);
    target.tvOfficial = Utils.findRequiredViewAsType(source, R.id.tv_official, "field 'tvOfficial'", TextView.class);
    // tv_more_site is both a field and a click source, so it is found once, cast for the field,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_more_site, "field 'tvMoreSite' and method 'onViewClicked'");
    target.tvMoreSite = Utils.castView(view, R.id.tv_more_site, "field 'tvMoreSite'", TextView.class);
    tvMoreSiteView = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddressDetails'", TextView.class);
    target.rvWelfare = Utils.findRequiredViewAsType(source, R.id.rv_welfare, "field 'rvWelfare'", RecyclerView.class);
    target.tvNotOfficial = Utils.findRequiredViewAsType(source, R.id.tv_not_official, "field 'tvNotOfficial'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvNotCompanyContent = Utils.findRequiredViewAsType(source, R.id.tv_not_company_content, "field 'tvNotCompanyContent'", TextView.class);
    target.tvNotCompanyLocation = Utils.findRequiredViewAsType(source, R.id.tv_not_company_location, "field 'tvNotCompanyLocation'", TextView.class);
    target.flMap = Utils.findRequiredViewAsType(source, R.id.fl_map, "field 'flMap'", FrameLayout.class);
    // viewLine is a plain View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.cvAddCompany = Utils.findRequiredViewAsType(source, R.id.cv_add_company, "field 'cvAddCompany'", CardView.class);
    // tv_add_company, iv_back and ll_company_location have no fields; they are looked up only to
    // attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_add_company, "method 'onViewClicked'");
    tvAddCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company_location, "method 'onViewClicked'");
    llCompanyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyPreviewActivity target = this.target;
    // A second unbind throws here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivPicture = null;
    target.tvCompanyName = null;
    target.tvIndustry = null;
    target.tvCompanyType = null;
    target.tvCompanyNumber = null;
    target.tvElse = null;
    target.tvWelfareContent = null;
    target.tvCompanyContent = null;
    target.tvOfficial = null;
    target.tvMoreSite = null;
    target.tvAddress = null;
    target.tvAddressDetails = null;
    target.rvWelfare = null;
    target.tvNotOfficial = null;
    target.tvTitle = null;
    target.tvNotCompanyContent = null;
    target.tvNotCompanyLocation = null;
    target.flMap = null;
    target.viewLine = null;
    target.cvAddCompany = null;

    // Removes the listeners so the views no longer call back into the activity.
    tvMoreSiteView.setOnClickListener(null);
    tvMoreSiteView = null;
    tvAddCompanyView.setOnClickListener(null);
    tvAddCompanyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llCompanyLocationView.setOnClickListener(null);
    llCompanyLocationView = null;
  }
}
