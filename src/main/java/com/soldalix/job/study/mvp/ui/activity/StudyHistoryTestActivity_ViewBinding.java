/*
 * Connects StudyHistoryTestActivity's title and settings-icon fields to the views with ids
 * tvHistoryTitle and imgSetting, and sends clicks on imgSetting and imgBack to the activity's
 * onViewClicked. The listeners are debouncing, so a click that follows another too quickly is
 * dropped. unbind nulls the fields, removes both listeners and drops the stored views; it may run
 * only once per binder.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.study.R;

public class StudyHistoryTestActivity_ViewBinding implements Unbinder {
  private StudyHistoryTestActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners; imgBack has no field in
   * the activity.
   */
  private View imgSettingView;
  private View imgBackView;

  @UiThread
  public StudyHistoryTestActivity_ViewBinding(StudyHistoryTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyHistoryTestActivity_ViewBinding(final StudyHistoryTestActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.tvHistoryTitle, "field 'title'", TextView.class);
    // imgSetting is looked up once because it is both a bound field and a click source.
    view = Utils.findRequiredView(source, R.id.imgSetting, "field 'imgSetting' and method 'onViewClicked'");
    target.imgSetting = Utils.castView(view, R.id.imgSetting, "field 'imgSetting'", ImageView.class);
    imgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    imgBackView = view;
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
    StudyHistoryTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgSetting = null;

    // Removing the listeners releases the activity, which the listeners reference.
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
