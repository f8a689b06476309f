/*
 * Binds the education screen's toolbar, next button, two text inputs and three date or degree text
 * views to fields on EduMessageInputActivity. Clicks on the degree, enrollment-time and
 * graduation-time rows go to its onViewClicked. A lookup throws if an id is missing or the view
 * has the wrong type. unbind clears the fields and listeners and throws if called twice.
 */
package com.soldalix.job.login.mvp.ui.activity.candidates;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.login.R;

public class EduMessageInputActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as released.
   */
  private EduMessageInputActivity target;

  /**
   * The three row views are held only so unbind can detach their listeners; the activity has no
   * fields for them.
   */
  private View viewEducationClickView;

  private View viewEnterTimeClickView;

  private View viewGraduationTimeClickView;

  public EduMessageInputActivity_ViewBinding(EduMessageInputActivity target) {
    // Uses the window's decor view so that every id is searched for in the full activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public EduMessageInputActivity_ViewBinding(final EduMessageInputActivity target, View source) {
    this.target = target;

    View view;
    target.ToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'ToolbarTitle'", Toolbar.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etSchoolName = Utils.findRequiredViewAsType(source, R.id.et_school_name, "field 'etSchoolName'", AppCompatEditText.class);
    target.etMajor = Utils.findRequiredViewAsType(source, R.id.et_major, "field 'etMajor'", AppCompatEditText.class);
    target.etEducation = Utils.findRequiredViewAsType(source, R.id.et_education, "field 'etEducation'", AppCompatTextView.class);
    target.etEnterTime = Utils.findRequiredViewAsType(source, R.id.et_enter_time, "field 'etEnterTime'", AppCompatTextView.class);
    target.etGraduationTime = Utils.findRequiredViewAsType(source, R.id.et_graduation_time, "field 'etGraduationTime'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.view_education, "method 'onViewClicked'");
    viewEducationClickView = view;
    // Debounced so a quick double tap opens only one picker. All three rows call the same method,
    // which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_enter_time, "method 'onViewClicked'");
    viewEnterTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_graduation_time, "method 'onViewClicked'");
    viewGraduationTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EduMessageInputActivity target = this.target;
    // Clearing the target first makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ToolbarTitle = null;
    target.tvRight = null;
    target.etSchoolName = null;
    target.etMajor = null;
    target.etEducation = null;
    target.etEnterTime = null;
    target.etGraduationTime = null;

    // Listeners are detached before the references are dropped, so the rows can no longer call
    // into the released activity.
    viewEducationClickView.setOnClickListener(null);
    viewEducationClickView = null;
    viewEnterTimeClickView.setOnClickListener(null);
    viewEnterTimeClickView = null;
    viewGraduationTimeClickView.setOnClickListener(null);
    viewGraduationTimeClickView = null;
  }
}
