/*
 * Binds the activity's eight view fields from a root view and routes clicks on six of them, all
 * but the two text inputs, to onViewClicked through debounced listeners. unbind reverses this,
 * clearing the fields and removing each listener, and may run only once.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class EducationExperienceActivity_ViewBinding implements Unbinder {
  private EducationExperienceActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can detach its listener after the
   * activity's own fields are cleared.
   */
  private View view2131428116;

  private View view2131428124;

  private View view2131428126;

  private View view2131428128;

  private View view2131428045;

  private View view2131428120;

  @UiThread
  public EducationExperienceActivity_ViewBinding(EducationExperienceActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EducationExperienceActivity_ViewBinding(final EducationExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131428116 = view;
    // The clicked view is passed on, and onViewClicked picks its action by that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text inputs are only looked up and cast, with no listener and no stored view.
    target.etSchoolName = Utils.findRequiredViewAsType(source, R.id.et_school_name, "field 'etSchoolName'", EditText.class);
    target.etSpecialtyName = Utils.findRequiredViewAsType(source, R.id.et_specialty_name, "field 'etSpecialtyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_education, "field 'tvSelectEducation' and method 'onViewClicked'");
    target.tvSelectEducation = Utils.castView(view, R.id.tv_select_education, "field 'tvSelectEducation'", TextView.class);
    view2131428124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_entrance_time, "field 'tvSelectEntranceTime' and method 'onViewClicked'");
    target.tvSelectEntranceTime = Utils.castView(view, R.id.tv_select_entrance_time, "field 'tvSelectEntranceTime'", TextView.class);
    view2131428126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_graduate_time, "field 'tvSelectGraduateTime' and method 'onViewClicked'");
    target.tvSelectGraduateTime = Utils.castView(view, R.id.tv_select_graduate_time, "field 'tvSelectGraduateTime'", TextView.class);
    view2131428128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view2131428045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131428120 = view;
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
    EducationExperienceActivity target = this.target;
    // A second unbind throws, because target is cleared at the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so any later use of them fails.
    target.tvRight = null;
    target.etSchoolName = null;
    target.etSpecialtyName = null;
    target.tvSelectEducation = null;
    target.tvSelectEntranceTime = null;
    target.tvSelectGraduateTime = null;
    target.tvDelete = null;
    target.tvSave = null;

    // Removing listeners stops the views from calling back into the released activity.
    view2131428116.setOnClickListener(null);
    view2131428116 = null;
    view2131428124.setOnClickListener(null);
    view2131428124 = null;
    view2131428126.setOnClickListener(null);
    view2131428126 = null;
    view2131428128.setOnClickListener(null);
    view2131428128 = null;
    view2131428045.setOnClickListener(null);
    view2131428045 = null;
    view2131428120.setOnClickListener(null);
    view2131428120 = null;
  }
}
