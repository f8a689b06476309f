/*
 * Binds the candidate profile input screen's views to fields on CandidatesMessageInputActivity and
 * sends clicks on eight views to its single onViewClicked handler. unbind later undoes both. The
 * one-argument constructor uses the window's decor view as the lookup root and passes it to the
 * two-argument constructor, which does all the work. Views that only receive clicks are kept in
 * private fields so that unbind can detach their listeners. unbind may run only once: it clears
 * the target reference first, so a second call throws.
 */
package com.soldalix.job.login.mvp.ui.activity.candidates;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.common.widget.MultipleTextViewGroup;
import com.soldalix.job.login.R;

public class CandidatesMessageInputActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null also marks the binding as already
   * released.
   */
  private CandidatesMessageInputActivity target;

  /**
   * Kept only so unbind can remove this view's listener. The same view is also stored on the
   * activity as tvGroup.
   */
  private View tvGroupClickView;

  private View viewRoleClickView;

  private View imageViewClickView;

  private View viewCityClickView;

  private View viewAdvantageClickView;

  private View viewSkillClickView;

  private View viewBirthdayClickView;

  /**
   * Like the other click-view fields, this is never read except in unbind.
   */
  private View viewJoinWorkTimeClickView;

  public CandidatesMessageInputActivity_ViewBinding(CandidatesMessageInputActivity target) {
    // The decor view holds the whole window hierarchy, so every id below is searched for across
    // the full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CandidatesMessageInputActivity_ViewBinding(final CandidatesMessageInputActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is absent or the view has another type, so the
    // layout must contain every view bound here.
    target.ToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'ToolbarTitle'", Toolbar.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etRole = Utils.findRequiredViewAsType(source, R.id.et_role, "field 'etRole'", AppCompatTextView.class);
    target.etAdvantage = Utils.findRequiredViewAsType(source, R.id.et_advantage, "field 'etAdvantage'", AppCompatTextView.class);
    target.etskill = Utils.findRequiredViewAsType(source, R.id.et_skill, "field 'etskill'", AppCompatTextView.class);
    // tv_group is looked up once as a plain View and then cast, because the same instance serves
    // as both a typed field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onViewClicked'");
    target.tvGroup = Utils.castView(view, R.id.tv_group, "field 'tvGroup'", MultipleTextViewGroup.class);
    tvGroupClickView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a rapid double tap reaches onViewClicked once. All eight views share that one
    // method, which must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line11, "field 'viewLine'");
    // view_role is stored on the activity as an untyped View, because only its clicks and
    // visibility matter to the activity.
    view = Utils.findRequiredView(source, R.id.view_role, "field 'viewRole' and method 'onViewClicked'");
    target.viewRole = view;
    viewRoleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.etBirthday = Utils.findRequiredViewAsType(source, R.id.et_birthday, "field 'etBirthday'", AppCompatTextView.class);
    target.etJoinWorkTime = Utils.findRequiredViewAsType(source, R.id.et_join_work_time, "field 'etJoinWorkTime'", AppCompatTextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", AppCompatImageView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", AppCompatEditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    // image_view and the following click views are not given to the activity as fields; only this
    // binding holds references to them.
    view = Utils.findRequiredView(source, R.id.image_view, "method 'onViewClicked'");
    imageViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_city, "method 'onViewClicked'");
    viewCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_advantage, "method 'onViewClicked'");
    viewAdvantageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_skill, "method 'onViewClicked'");
    viewSkillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_birthday, "method 'onViewClicked'");
    viewBirthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_join_work_time, "method 'onViewClicked'");
    viewJoinWorkTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cb_woman and cb_man are collected into one list in that order, so index 0 is the woman box
    // and index 1 the man box. The required lookups already guarantee that both exist before null
    // entries are filtered.
    target.radios = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.cb_woman, "field 'radios'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.cb_man, "field 'radios'", CheckBox.class));
  }

  @Override
  public void unbind() {
    // The reference is copied to a local so the field can be cleared before the views are
    // released.
    CandidatesMessageInputActivity target = this.target;
    // A second unbind fails here instead of nulling fields and detaching listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ToolbarTitle = null;
    target.tvRight = null;
    target.etRole = null;
    target.etAdvantage = null;
    target.etskill = null;
    target.tvGroup = null;
    target.viewLine = null;
    target.viewRole = null;
    target.etCity = null;
    target.tvTitle = null;
    target.etBirthday = null;
    target.etJoinWorkTime = null;
    target.ivImage = null;
    target.etEmail = null;
    target.etName = null;
    target.group = null;
    target.radios = null;

    // Listeners are removed before the references are dropped, so the released views can no longer
    // call back into the activity.
    tvGroupClickView.setOnClickListener(null);
    tvGroupClickView = null;
    viewRoleClickView.setOnClickListener(null);
    viewRoleClickView = null;
    imageViewClickView.setOnClickListener(null);
    imageViewClickView = null;
    viewCityClickView.setOnClickListener(null);
    viewCityClickView = null;
    viewAdvantageClickView.setOnClickListener(null);
    viewAdvantageClickView = null;
    viewSkillClickView.setOnClickListener(null);
    viewSkillClickView = null;
    viewBirthdayClickView.setOnClickListener(null);
    viewBirthdayClickView = null;
    viewJoinWorkTimeClickView.setOnClickListener(null);
    viewJoinWorkTimeClickView = null;
  }
}
