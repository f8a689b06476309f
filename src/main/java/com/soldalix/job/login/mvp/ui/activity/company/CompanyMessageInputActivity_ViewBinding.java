/*
 * Connects CompanyMessageInputActivity's annotated fields and its click handler to views in the
 * layout, and later removes those links. The constructor looks up each id under a root view and
 * assigns the typed views to the activity's fields. It routes ten clickable views to
 * onViewClicked, keeping those views in fields only so unbind can clear their listeners. unbind
 * must be called at most once and leaves every bound field null.
 */
package com.soldalix.job.login.mvp.ui.activity.company;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.login.R;

public class CompanyMessageInputActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect a second call.
   */
  private CompanyMessageInputActivity target;

  private View tvRightView;

  private View btnKnowView;

  private View companyFullNameView;

  private View companySmallNameView;

  private View industryView;

  private View financingView;

  private View companyScaleView;

  private View companyEmailView;

  private View bindingView;

  private View backView;

  @UiThread
  public CompanyMessageInputActivity_ViewBinding(CompanyMessageInputActivity target) {
    // Uses the window's decor view as root, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyMessageInputActivity_ViewBinding(final CompanyMessageInputActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // description string names the field in that error.
    target.ToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'ToolbarTitle'", Toolbar.class);
    // tv_right is both a field and a click source, so it is looked up once untyped, then cast, and
    // the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops a tap that follows another too closely, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.groupTopTitle = Utils.findRequiredViewAsType(source, R.id.group_top_title, "field 'groupTopTitle'", Group.class);
    target.etCompanyFullName = Utils.findRequiredViewAsType(source, R.id.et_company_full_name, "field 'etCompanyFullName'", AppCompatTextView.class);
    target.etCompanySmallName = Utils.findRequiredViewAsType(source, R.id.et_company_small_name, "field 'etCompanySmallName'", AppCompatTextView.class);
    target.etIndustry = Utils.findRequiredViewAsType(source, R.id.et_industry, "field 'etIndustry'", AppCompatTextView.class);
    target.etFinancing = Utils.findRequiredViewAsType(source, R.id.et_financing, "field 'etFinancing'", AppCompatTextView.class);
    target.etCompanyScale = Utils.findRequiredViewAsType(source, R.id.et_company_scale, "field 'etCompanyScale'", AppCompatTextView.class);
    target.etCompanyEmail = Utils.findRequiredViewAsType(source, R.id.et_company_email, "field 'etCompanyEmail'", AppCompatTextView.class);
    // Views used only for clicks are not stored on the activity, only in this binding for unbind.
    view = Utils.findRequiredView(source, R.id.btn_know, "method 'onViewClicked'");
    btnKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_company_full_name, "method 'onViewClicked'");
    companyFullNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_company_small_name, "method 'onViewClicked'");
    companySmallNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_industry, "method 'onViewClicked'");
    industryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_financing, "method 'onViewClicked'");
    financingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_company_scale, "method 'onViewClicked'");
    companyScaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_company_email, "method 'onViewClicked'");
    companyEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_binding, "method 'onViewClicked'");
    bindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    CompanyMessageInputActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below so the check above catches any later call.
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.ToolbarTitle = null;
    target.tvRight = null;
    target.toolbarTitle = null;
    target.groupTopTitle = null;
    target.etCompanyFullName = null;
    target.etCompanySmallName = null;
    target.etIndustry = null;
    target.etFinancing = null;
    target.etCompanyScale = null;
    target.etCompanyEmail = null;

    // Clearing listeners releases the anonymous listeners that hold the activity; on tv_right this
    // removes whichever listener was set last, including one set by the activity itself.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btnKnowView.setOnClickListener(null);
    btnKnowView = null;
    companyFullNameView.setOnClickListener(null);
    companyFullNameView = null;
    companySmallNameView.setOnClickListener(null);
    companySmallNameView = null;
    industryView.setOnClickListener(null);
    industryView = null;
    financingView.setOnClickListener(null);
    financingView = null;
    companyScaleView.setOnClickListener(null);
    companyScaleView = null;
    companyEmailView.setOnClickListener(null);
    companyEmailView = null;
    bindingView.setOnClickListener(null);
    bindingView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
