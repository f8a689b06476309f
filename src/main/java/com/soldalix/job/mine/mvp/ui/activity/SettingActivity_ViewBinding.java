/*
 * Binds SettingActivity's five text rows. Each row is found in the source view, cast to TextView,
 * stored on the matching activity field and given a debouncing click listener that forwards the
 * clicked view to onViewClicked. The five view fields keep each view that carries a listener, so
 * unbind can detach those listeners after the activity fields are nulled. unbind may run once; a
 * second call throws.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks that the bindings were already cleared.
   */
  private SettingActivity target;

  private View view2131428155;

  private View view2131428135;

  private View view2131428109;

  private View view2131428159;

  private View view2131428057;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_user_binding, "field 'tvUserBinding' and method 'onViewClicked'");
    target.tvUserBinding = Utils.castView(view, R.id.tv_user_binding, "field 'tvUserBinding'", TextView.class);
    view2131428155 = view;
    // DebouncingOnClickListener absorbs rapid repeat taps, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same find, cast, store and listen steps repeat for each row; all five share
    // onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_service_protocol, "field 'tvServiceProtocol' and method 'onViewClicked'");
    target.tvServiceProtocol = Utils.castView(view, R.id.tv_service_protocol, "field 'tvServiceProtocol'", TextView.class);
    view2131428135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onViewClicked'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    view2131428109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_versions_update, "field 'tvVersionsUpdate' and method 'onViewClicked'");
    target.tvVersionsUpdate = Utils.castView(view, R.id.tv_versions_update, "field 'tvVersionsUpdate'", TextView.class);
    view2131428159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'onViewClicked'");
    target.tvExitLogin = Utils.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'", TextView.class);
    view2131428057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before doing anything else, so any later call
    // meets the exception.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserBinding = null;
    target.tvServiceProtocol = null;
    target.tvPrivacyPolicy = null;
    target.tvVersionsUpdate = null;
    target.tvExitLogin = null;

    // Listeners are removed through the saved views because the activity fields were already
    // nulled above.
    view2131428155.setOnClickListener(null);
    view2131428155 = null;
    view2131428135.setOnClickListener(null);
    view2131428135 = null;
    view2131428109.setOnClickListener(null);
    view2131428109 = null;
    view2131428159.setOnClickListener(null);
    view2131428159 = null;
    view2131428057.setOnClickListener(null);
    view2131428057 = null;
  }
}
