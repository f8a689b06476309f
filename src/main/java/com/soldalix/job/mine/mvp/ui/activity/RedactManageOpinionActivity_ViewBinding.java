/*
 * Connects the activity's views to its fields and routes their clicks. The constructor looks up
 * each required view in the source, assigns the seven TextView fields, and attaches a debouncing
 * listener to seven clickable views, each calling onViewClicked. The clickable views are kept so
 * that unbind can detach their listeners. unbind clears the fields and listeners and can run only
 * once.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class RedactManageOpinionActivity_ViewBinding implements Unbinder {
  private RedactManageOpinionActivity target;

  private View tvRightView;

  private View tvDeleteView;

  private View tvSaveView;

  private View ivBackView;

  private View llExpectPostView;

  private View llExpectSalaryView;

  private View llExpectCityView;

  @UiThread
  public RedactManageOpinionActivity_ViewBinding(RedactManageOpinionActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedactManageOpinionActivity_ViewBinding(final RedactManageOpinionActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with the given description when the id is missing or the view has
    // the wrong type, naming the field or method that needed it.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener guards against rapid repeat clicks, so a quick double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and the three expect rows are bound only for clicks; the activity holds no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expect_post, "method 'onViewClicked'");
    llExpectPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expect_salary, "method 'onViewClicked'");
    llExpectSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expect_city, "method 'onViewClicked'");
    llExpectCityView = view;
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
    RedactManageOpinionActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvRight = null;
    target.tvPost = null;
    target.tvSalary = null;
    target.tvCity = null;
    target.tvDelete = null;
    target.tvSave = null;

    // Removing listeners drops the views' references to the anonymous listeners, which hold the
    // activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llExpectPostView.setOnClickListener(null);
    llExpectPostView = null;
    llExpectSalaryView.setOnClickListener(null);
    llExpectSalaryView = null;
    llExpectCityView.setOnClickListener(null);
    llExpectCityView = null;
  }
}
