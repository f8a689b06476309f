/*
 * Connects MineCompanyActivity's layout to its seven view fields and to its single click handler.
 * The constructor finds each view and puts a debouncing listener on seven clickable views. Every
 * listener calls onViewClicked with the tapped view, and that method branches on the view's id.
 * tv_right is both a field and a click source. unbind clears target, then the activity's fields,
 * then detaches each listener, and a second call throws.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class MineCompanyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which marks the binding as cleared.
   */
  private MineCompanyActivity target;

  /**
   * This field and the six below each hold one clickable view, so unbind can detach that view's
   * listener.
   */
  private View view2131428116;

  private View view2131428039;

  private View view2131428037;

  private View view2131428032;

  private View view2131428035;

  private View view2131427452;

  private View view2131427448;

  public MineCompanyActivity_ViewBinding(MineCompanyActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public MineCompanyActivity_ViewBinding(final MineCompanyActivity target, View source) {
    this.target = target;

    View view;
    // tv_right is found once as a plain View. It is then cast to TextView for the field, and the
    // same instance gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131428116 = view;
    // The debouncing listener collapses rapid repeated taps into a single doClick, so a double tap
    // doesn't open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed on so that onViewClicked can tell the clickable views apart by id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    target.tvCompanyNumber = Utils.findRequiredViewAsType(source, R.id.tv_company_number, "field 'tvCompanyNumber'", TextView.class);
    target.tvCompanyIndustry = Utils.findRequiredViewAsType(source, R.id.tv_company_industry, "field 'tvCompanyIndustry'", TextView.class);
    target.tvSuperAdmin = Utils.findRequiredViewAsType(source, R.id.tv_super_admin, "field 'tvSuperAdmin'", TextView.class);
    // The clickable views from here on have no field on the activity and are only kept here so
    // their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.tv_company_welfare, "method 'onViewClicked'");
    view2131428039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_site, "method 'onViewClicked'");
    view2131428037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_introduce, "method 'onViewClicked'");
    view2131428032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_official, "method 'onViewClicked'");
    view2131428035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_leave_company, "method 'onViewClicked'");
    view2131427452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_company, "method 'onViewClicked'");
    view2131427448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineCompanyActivity target = this.target;
    // The first unbind set target to null, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields so the activity holds no views after unbinding.
    target.tvRight = null;
    target.ivHead = null;
    target.tvCompanyName = null;
    target.tvCompanyType = null;
    target.tvCompanyNumber = null;
    target.tvCompanyIndustry = null;
    target.tvSuperAdmin = null;

    // Removes each listener, because the anonymous listener captures target and would otherwise
    // keep the activity reachable from its view.
    view2131428116.setOnClickListener(null);
    view2131428116 = null;
    view2131428039.setOnClickListener(null);
    view2131428039 = null;
    view2131428037.setOnClickListener(null);
    view2131428037 = null;
    view2131428032.setOnClickListener(null);
    view2131428032 = null;
    view2131428035.setOnClickListener(null);
    view2131428035 = null;
    view2131427452.setOnClickListener(null);
    view2131427452 = null;
    view2131427448.setOnClickListener(null);
    view2131427448 = null;
  }
}
