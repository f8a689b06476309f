/*
 * Connects an EmailInputActivity to its layout. The constructor finds the toolbar, the right-hand
 * text view, the email edit field and the length counter, and assigns them to the activity's
 * fields. It also sends clicks on the right-hand view to onViewClicked. unbind reverses this by
 * clearing the fields and the click listener, and it may run only once per binding.
 */
package com.soldalix.job.login.mvp.ui.activity.company;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.login.R;

public class EmailInputActivity_ViewBinding implements Unbinder {
  private EmailInputActivity target;

  /**
   * Kept only so unbind can detach the click listener installed on tv_right.
   */
  private View view2131427483;

  @UiThread
  public EmailInputActivity_ViewBinding(EmailInputActivity target) {
    // With no explicit root, the search runs over the activity's window decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailInputActivity_ViewBinding(final EmailInputActivity target, View source) {
    this.target = target;

    View view;
    target.ToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'ToolbarTitle'", Toolbar.class);
    // The view is fetched as a plain View first because the same view both fills tvRight and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131427483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCompanyEmail = Utils.findRequiredViewAsType(source, R.id.et_company_email, "field 'etCompanyEmail'", AppCompatEditText.class);
    target.tvWriteLength = Utils.findRequiredViewAsType(source, R.id.tv_write_length, "field 'tvWriteLength'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailInputActivity target = this.target;
    // target doubles as the bound flag: a second unbind throws instead of doing nothing, because
    // the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ToolbarTitle = null;
    target.tvRight = null;
    target.etCompanyEmail = null;
    target.tvWriteLength = null;

    view2131427483.setOnClickListener(null);
    view2131427483 = null;
  }
}
