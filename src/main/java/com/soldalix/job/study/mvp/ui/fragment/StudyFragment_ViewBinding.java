/*
 * Finds the fragment's views in the inflated layout, assigns them to its fields, and sends clicks
 * on the skill-test button, the history text and the all-exams text to onViewClicked through
 * debouncing listeners. unbind undoes this by clearing the fields and detaching the listeners, and
 * it may run only once.
 */
package com.soldalix.job.study.mvp.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.study.R;
import com.youth.banner.Banner;

public class StudyFragment_ViewBinding implements Unbinder {
  private StudyFragment target;

  /**
   * The three clickable views are kept so unbind can detach their listeners later.
   */
  private View view2131427440;

  private View view2131427750;

  private View view2131427731;

  public StudyFragment_ViewBinding(final StudyFragment target, View source) {
    this.target = target;

    View view;
    target.mBannerExamination = Utils.findRequiredViewAsType(source, R.id.bannerExamination, "field 'mBannerExamination'", Banner.class);
    target.mBannerBottom = Utils.findRequiredViewAsType(source, R.id.bannerBottom, "field 'mBannerBottom'", Banner.class);
    target.mTvStartLevelTest = Utils.findRequiredViewAsType(source, R.id.tvStartLevelTest, "field 'mTvStartLevelTest'", AppCompatTextView.class);
    // The skill-test button is both a field and a click target, so it is looked up once, used for
    // the listener and cast for the field.
    view = Utils.findRequiredView(source, R.id.btnStartSkillTest, "field 'mBtnStartSkillTest' and method 'onViewClicked'");
    target.mBtnStartSkillTest = Utils.castView(view, R.id.btnStartSkillTest, "field 'mBtnStartSkillTest'", AppCompatButton.class);
    view2131427440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mStatusBarView = Utils.findRequiredView(source, R.id.view, "field 'mStatusBarView'");
    view = Utils.findRequiredView(source, R.id.tvHistoryTest, "method 'onViewClicked'");
    view2131427750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAllExamination, "method 'onViewClicked'");
    view2131427731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StudyFragment target = this.target;
    // A second unbind fails at once because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerExamination = null;
    target.mBannerBottom = null;
    target.mTvStartLevelTest = null;
    target.mBtnStartSkillTest = null;
    target.mStatusBarView = null;

    view2131427440.setOnClickListener(null);
    view2131427440 = null;
    view2131427750.setOnClickListener(null);
    view2131427750 = null;
    view2131427731.setOnClickListener(null);
    view2131427731 = null;
  }
}
