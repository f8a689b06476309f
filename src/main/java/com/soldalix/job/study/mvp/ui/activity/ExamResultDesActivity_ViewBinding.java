/*
 * Binds the exam result screen's views to ExamResultDesActivity. It fills five fields: three count
 * labels, the banner and the finish button. imgBack is wired only as a click target and has no
 * field. Both clicks pass through debouncing listeners to onViewClicked. unbind nulls the five
 * fields and removes both listeners, and a second call throws IllegalStateException.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.study.R;
import com.youth.banner.Banner;

public class ExamResultDesActivity_ViewBinding implements Unbinder {
  private ExamResultDesActivity target;

  private View btnFinishView;

  private View imgBackView;

  @UiThread
  public ExamResultDesActivity_ViewBinding(ExamResultDesActivity target) {
    // Searches from the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamResultDesActivity_ViewBinding(final ExamResultDesActivity target, View source) {
    this.target = target;

    View view;
    target.tvSingleTotal = Utils.findRequiredViewAsType(source, R.id.tvSingleTotal, "field 'tvSingleTotal'", AppCompatTextView.class);
    target.tvMultiTotal = Utils.findRequiredViewAsType(source, R.id.tvMultiTotal, "field 'tvMultiTotal'", AppCompatTextView.class);
    target.tvShortTotal = Utils.findRequiredViewAsType(source, R.id.tvShortTotal, "field 'tvShortTotal'", AppCompatTextView.class);
    target.bannerExam = Utils.findRequiredViewAsType(source, R.id.bannerExam, "field 'bannerExam'", Banner.class);
    // The same finish view serves as both the field and the click target.
    view = Utils.findRequiredView(source, R.id.btnFinish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btnFinish, "field 'btnFinish'", Button.class);
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgBack has no activity field, so its view is kept here only so that unbind can remove its
    // listener.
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
    ExamResultDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvSingleTotal = null;
    target.tvMultiTotal = null;
    target.tvShortTotal = null;
    target.bannerExam = null;
    target.btnFinish = null;

    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
