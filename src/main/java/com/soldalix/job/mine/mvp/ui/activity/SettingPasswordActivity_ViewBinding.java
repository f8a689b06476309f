/*
 * Binds SettingPasswordActivity's views. The four password fields and the ViewAnimator are plain
 * typed lookups, while btnConfirm and tvSubmit also get debouncing click listeners that forward
 * the clicked view to onViewClicked. Two view fields keep those clickable views so unbind can
 * detach their listeners. unbind nulls all seven activity fields and may run only once.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
  private SettingPasswordActivity target;

  /**
   * view2131427450 holds the confirm button and view2131428142 the submit view; both are set in
   * the constructor and cleared in unbind.
   */
  private View view2131427450;

  private View view2131428142;

  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPasswordActivity_ViewBinding(final SettingPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; it is used for views that need no
    // listener.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etFormerPassword = Utils.findRequiredViewAsType(source, R.id.et_former_password, "field 'etFormerPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etAffirmNewPassword = Utils.findRequiredViewAsType(source, R.id.et_affirm_new_password, "field 'etAffirmNewPassword'", EditText.class);
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.view_animator, "field 'viewAnimator'", ViewAnimator.class);
    // A clickable view is first fetched untyped into view, then cast for the activity field and
    // saved for unbind.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131427450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131428142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPasswordActivity target = this.target;
    // A second unbind throws here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.etFormerPassword = null;
    target.etNewPassword = null;
    target.etAffirmNewPassword = null;
    target.viewAnimator = null;
    target.btnConfirm = null;
    target.tvSubmit = null;

    view2131427450.setOnClickListener(null);
    view2131427450 = null;
    view2131428142.setOnClickListener(null);
    view2131428142 = null;
  }
}
