/*
 * Connects TestDescriptionActivity's title, start button and user-count fields to the views with
 * ids tvTitle, btnStartSkillTest and tvTotalUserCount. Clicks on btnStartSkillTest and imgBack go
 * to the activity's onViewClicked through debouncing listeners, which drop a click that follows
 * another too quickly. unbind nulls the three fields, removes both listeners and drops the stored
 * views; a second call throws IllegalStateException.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.study.R;

public class TestDescriptionActivity_ViewBinding implements Unbinder {
  private TestDescriptionActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners; imgBack has no field in
   * the activity.
   */
  private View startSkillTestView;
  private View imgBackView;

  @UiThread
  public TestDescriptionActivity_ViewBinding(TestDescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestDescriptionActivity_ViewBinding(final TestDescriptionActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", AppCompatTextView.class);
    // btnStartSkillTest is looked up once because it is both a bound field and a click source.
    view = Utils.findRequiredView(source, R.id.btnStartSkillTest, "field 'mBtnStartSkillTest' and method 'onViewClicked'");
    target.mBtnStartSkillTest = Utils.castView(view, R.id.btnStartSkillTest, "field 'mBtnStartSkillTest'", AppCompatButton.class);
    startSkillTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A required lookup throws if the layout has no view with this id.
    target.tvTotalUserCount = Utils.findRequiredViewAsType(source, R.id.tvTotalUserCount, "field 'tvTotalUserCount'", AppCompatTextView.class);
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
    TestDescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mBtnStartSkillTest = null;
    target.tvTotalUserCount = null;

    // Removing the listeners releases the activity, which the listeners reference.
    startSkillTestView.setOnClickListener(null);
    startSkillTestView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
