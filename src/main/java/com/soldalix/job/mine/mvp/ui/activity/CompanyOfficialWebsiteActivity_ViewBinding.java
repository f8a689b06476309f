/*
 * Connects a CompanyOfficialWebsiteActivity to its layout and later releases it. The constructor
 * fills the etCompanyOfficial field and attaches a debounced click listener on tv_right that calls
 * onViewClicked. unbind clears the field and the listener, and may run only once.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class CompanyOfficialWebsiteActivity_ViewBinding implements Unbinder {
  private CompanyOfficialWebsiteActivity target;

  private View rightView;

  @UiThread
  public CompanyOfficialWebsiteActivity_ViewBinding(CompanyOfficialWebsiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyOfficialWebsiteActivity_ViewBinding(final CompanyOfficialWebsiteActivity target,
      View source) {
    this.target = target;

    View view;
    target.etCompanyOfficial = Utils.findRequiredViewAsType(source, R.id.et_company_official, "field 'etCompanyOfficial'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This onViewClicked takes no view argument, because the activity binds it to a single id.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyOfficialWebsiteActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCompanyOfficial = null;

    rightView.setOnClickListener(null);
    rightView = null;
  }
}
