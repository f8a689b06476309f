/*
 * Connects InterviewFragment's annotated view fields to its inflated layout, and disconnects them
 * on unbind.
 */
package com.soldalix.job.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldalix.job.R;
import com.soldalix.job.widget.ImgIndicatorTab;

public class InterviewFragment_ViewBinding implements Unbinder {
  private InterviewFragment target;

  @UiThread
  public InterviewFragment_ViewBinding(InterviewFragment target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the field's type. ButterKnife throws
    // IllegalStateException if the view is missing or of another type, and the quoted text names
    // the field in that message.
    target.mIndicatorTab = Utils.findRequiredViewAsType(source, R.id.indicator_tab, "field 'mIndicatorTab'", ImgIndicatorTab.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvInterview = Utils.findRequiredViewAsType(source, R.id.tv_interview, "field 'tvInterview'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewFragment target = this.target;
    // A second unbind throws instead of passing silently. Clearing the fields lets the fragment
    // drop its references to a destroyed view tree.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicatorTab = null;
    target.mViewPager = null;
    target.view = null;
    target.tvInterview = null;
  }
}
