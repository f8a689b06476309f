/*
 * Connects the layout's examSetting button to the activity. The constructor finds the view, casts
 * it into the activity's ImageButton field and installs a debouncing click listener that forwards
 * to onViewClicked. unbind clears the field and the listener, and it works only once: a second
 * call throws IllegalStateException.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.study.R;

public class ExamResSettingActivity_ViewBinding implements Unbinder {
  private ExamResSettingActivity target;

  private View examSettingView;

  @UiThread
  public ExamResSettingActivity_ViewBinding(ExamResSettingActivity target) {
    // With no explicit root, the lookup starts at the window's decor view, so the whole window
    // hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamResSettingActivity_ViewBinding(final ExamResSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.examSetting, "field 'examSetting' and method 'onViewClicked'");
    target.examSetting = Utils.castView(view, R.id.examSetting, "field 'examSetting'", ImageButton.class);
    examSettingView = view;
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
    ExamResSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.examSetting = null;

    examSettingView.setOnClickListener(null);
    examSettingView = null;
  }
}
