/*
 * Binds OnlineResumeActivity's views from a root view and wires its clicks. The constructor looks
 * up each bound view by id, assigns it to the activity's field, and gives six views a listener
 * that forwards to onViewClicked. It keeps its own references to those six clickable views so
 * unbind can detach their listeners. unbind clears the activity's fields and listeners, after
 * which this binding cannot be reused.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.common.widget.CircleImageView;
import com.soldalix.job.mine.R;

public class OnlineResumeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which checks it to detect a second call.
   */
  private OnlineResumeActivity target;

  private View knowView;

  private View addWorkView;

  private View addProjectView;

  private View previewView;

  private View ivRightView;

  private View addEduView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set before this
   * constructor runs or the required lookups fail.
   */
  public OnlineResumeActivity_ViewBinding(OnlineResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlineResumeActivity_ViewBinding(final OnlineResumeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the given field when the id is
    // missing from the layout or the view has a different type.
    target.tvMineHint = Utils.findRequiredViewAsType(source, R.id.tv_mine_hint, "field 'tvMineHint'", TextView.class);
    View view;
    // Clickable views are found once and reused for both the field cast and the listener; the
    // description names both uses so a missing view reports them together.
    view = Utils.findRequiredView(source, R.id.tv_know, "field 'tvKnow' and method 'onViewClicked'");
    target.tvKnow = Utils.castView(view, R.id.tv_know, "field 'tvKnow'", TextView.class);
    knowView = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled after
    // the previous one, which guards against a double tap firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flHint = Utils.findRequiredViewAsType(source, R.id.fl_hint, "field 'flHint'", FrameLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.tvAddEducation = Utils.findRequiredViewAsType(source, R.id.tv_add_education, "field 'tvAddEducation'", TextView.class);
    target.rvEducation = Utils.findRequiredViewAsType(source, R.id.rv_education, "field 'rvEducation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_work, "field 'tvAddWork' and method 'onViewClicked'");
    target.tvAddWork = Utils.castView(view, R.id.tv_add_work, "field 'tvAddWork'", TextView.class);
    addWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rv_work, "field 'rvWork'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_project, "field 'tvAddProject' and method 'onViewClicked'");
    target.tvAddProject = Utils.castView(view, R.id.tv_add_project, "field 'tvAddProject'", TextView.class);
    addProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
    target.tvPreview = Utils.castView(view, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_right and tv_add_edu have no field in the activity; they are looked up only to attach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_edu, "method 'onViewClicked'");
    addEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineResumeActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its bound views.
    target.tvMineHint = null;
    target.tvKnow = null;
    target.flHint = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvAge = null;
    target.llHead = null;
    target.tvAddEducation = null;
    target.rvEducation = null;
    target.tvAddWork = null;
    target.rvWork = null;
    target.tvAddProject = null;
    target.rvProject = null;
    target.tvPreview = null;

    // Listeners are removed before the view references are dropped, since each anonymous listener
    // holds the activity.
    knowView.setOnClickListener(null);
    knowView = null;
    addWorkView.setOnClickListener(null);
    addWorkView = null;
    addProjectView.setOnClickListener(null);
    addProjectView = null;
    previewView.setOnClickListener(null);
    previewView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    addEduView.setOnClickListener(null);
    addEduView = null;
  }
}
