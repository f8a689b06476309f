/*
 * Binds SettingResumeActivity's status text and switch button. The switch's debouncing listener
 * calls the no-argument onViewClicked, so the clicked view is not passed on. unbind nulls both
 * fields, detaches the listener through the saved view and may run only once.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class SettingResumeActivity_ViewBinding implements Unbinder {
  private SettingResumeActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's ibSwitch field is nulled.
   */
  private View view2131427637;

  public SettingResumeActivity_ViewBinding(SettingResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingResumeActivity_ViewBinding(final SettingResumeActivity target, View source) {
    this.target = target;

    View view;
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_switch, "field 'ibSwitch' and method 'onViewClicked'");
    target.ibSwitch = Utils.castView(view, R.id.ib_switch, "field 'ibSwitch'", ImageButton.class);
    view2131427637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingResumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.ibSwitch = null;

    view2131427637.setOnClickListener(null);
    view2131427637 = null;
  }
}
