/*
 * Binds twenty-five views of the resume preview layout to fields of the activity with ButterKnife.
 * Clicks on iv_right and tv_immediately go to the activity's onViewClicked(View) handler. Every
 * lookup is required and throws IllegalStateException naming the field when an id is missing or
 * has the wrong class, so the layout must already sit under the source view. unbind reverses the
 * work: it forgets the activity, nulls each bound field and detaches the two click listeners kept
 * in this class.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class ResumePreviewActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already cleared.
   */
  private ResumePreviewActivity target;

  /**
   * Kept only so unbind can remove the click listener. The same views also sit in the activity's
   * ivRight and tvImmediately fields, which unbind clears separately.
   */
  private View ivRightView;

  private View tvImmediatelyView;

  /**
   * Searches the window's decor view, so the activity's content view must be set before this runs.
   */
  public ResumePreviewActivity_ViewBinding(ResumePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because the anonymous click listeners below capture it.
   */
  public ResumePreviewActivity_ViewBinding(final ResumePreviewActivity target, View source) {
    this.target = target;

    View view;
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Looked up once as a View so the same instance can be cast for the ivRight field and also be
    // given the listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // The debouncing listener ignores clicks that arrive while an earlier one is still being
    // dispatched. Both clickable views call the same handler, which tells them apart by the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    target.tvUniversityName = Utils.findRequiredViewAsType(source, R.id.tv_university_name, "field 'tvUniversityName'", TextView.class);
    target.tvGoSchoolTime = Utils.findRequiredViewAsType(source, R.id.tv_go_school_time, "field 'tvGoSchoolTime'", TextView.class);
    target.tvSpecialty = Utils.findRequiredViewAsType(source, R.id.tv_specialty, "field 'tvSpecialty'", TextView.class);
    target.tvEducationBackground = Utils.findRequiredViewAsType(source, R.id.tv_education_background, "field 'tvEducationBackground'", TextView.class);
    // The three RecyclerViews are only located here. No layout manager or adapter is attached by
    // this class.
    target.rvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rv_work_experience, "field 'rvWorkExperience'", RecyclerView.class);
    target.rvProjectExperience = Utils.findRequiredViewAsType(source, R.id.rv_project_experience, "field 'rvProjectExperience'", RecyclerView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_immediately, "field 'tvImmediately' and method 'onViewClicked'");
    target.tvImmediately = Utils.castView(view, R.id.tv_immediately, "field 'tvImmediately'", TextView.class);
    tvImmediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCheckResume = Utils.findRequiredViewAsType(source, R.id.ll_check_resume, "field 'llCheckResume'", LinearLayout.class);
    target.rvSkill = Utils.findRequiredViewAsType(source, R.id.rv_skill, "field 'rvSkill'", RecyclerView.class);
    // Bound without a class, so the field gets a plain View and no cast can fail.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llEdu = Utils.findRequiredViewAsType(source, R.id.ll_edu, "field 'llEdu'", LinearLayout.class);
    target.ivHideEdu = Utils.findRequiredViewAsType(source, R.id.iv_hide_edu, "field 'ivHideEdu'", ImageView.class);
  }

  @Override
  public void unbind() {
    ResumePreviewActivity target = this.target;
    // Calling unbind a second time throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.ivRight = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvPost = null;
    target.tvAge = null;
    target.tvExperience = null;
    target.tvEducation = null;
    target.ivHead = null;
    target.tvStatus = null;
    target.tvCity = null;
    target.tvAdvantage = null;
    target.tvUniversityName = null;
    target.tvGoSchoolTime = null;
    target.tvSpecialty = null;
    target.tvEducationBackground = null;
    target.rvWorkExperience = null;
    target.rvProjectExperience = null;
    target.tvTopic = null;
    target.tvImmediately = null;
    target.llCheckResume = null;
    target.rvSkill = null;
    target.view = null;
    target.llEdu = null;
    target.ivHideEdu = null;

    // The anonymous listeners hold the activity, so they are removed here. Without this, a view
    // kept past unbinding would still route clicks to the activity.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvImmediatelyView.setOnClickListener(null);
    tvImmediatelyView = null;
  }
}
