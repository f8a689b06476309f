/*
 * Connects UserBindingActivity's layout to its code. The constructor looks up tv_phone into the
 * activity's tvPhone field and puts click listeners on the change-number row and the set-password
 * text, both forwarding the clicked view to onViewClicked. unbind undoes all of this and can
 * succeed only once.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class UserBindingActivity_ViewBinding implements Unbinder {
  private UserBindingActivity target;

  private View flAmendPhoneNumberView;

  private View tvSettingPasswordView;

  public UserBindingActivity_ViewBinding(UserBindingActivity target) {
    // Views are searched under the window's decor view, so the layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public UserBindingActivity_ViewBinding(final UserBindingActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_amend_phone_number, "method 'onViewClicked'");
    flAmendPhoneNumberView = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap does not open the
    // next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_password, "method 'onViewClicked'");
    tvSettingPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserBindingActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;

    // Listeners are removed so the views no longer hold anonymous classes that reference the
    // activity.
    flAmendPhoneNumberView.setOnClickListener(null);
    flAmendPhoneNumberView = null;
    tvSettingPasswordView.setOnClickListener(null);
    tvSettingPasswordView = null;
  }
}
