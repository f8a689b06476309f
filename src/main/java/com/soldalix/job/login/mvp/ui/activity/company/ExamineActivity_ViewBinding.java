/*
 * Binds ExamineActivity's seven view fields to views in its layout. It connects three views, the
 * retry button, the refresh text and the toolbar back button, to onViewClicked through debouncing
 * listeners. The three clickable views are held in fields so unbind can remove their listeners
 * after it clears the activity's fields. unbind works once and throws on any later call.
 */
package com.soldalix.job.login.mvp.ui.activity.company;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.login.R;

public class ExamineActivity_ViewBinding implements Unbinder {
  private ExamineActivity target;

  private View view2131429075;

  private View view2131428225;

  private View view2131427539;

  @UiThread
  public ExamineActivity_ViewBinding(ExamineActivity target) {
    // The search covers the whole window decor view, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineActivity_ViewBinding(final ExamineActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type, so the layout and the fields must stay in step.
    target.ToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'ToolbarTitle'", Toolbar.class);
    target.tvCallCustomers = Utils.findRequiredViewAsType(source, R.id.tv_call_customers, "field 'tvCallCustomers'", AppCompatTextView.class);
    target.ivExamine = Utils.findRequiredViewAsType(source, R.id.iv_examine, "field 'ivExamine'", AppCompatImageView.class);
    // The retry button is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_examine_retry, "field 'btnExamineRetry' and method 'onViewClicked'");
    target.btnExamineRetry = Utils.castView(view, R.id.btn_examine_retry, "field 'btnExamineRetry'", AppCompatButton.class);
    view2131429075 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.groupStatusIng = Utils.findRequiredViewAsType(source, R.id.group_status_ing, "field 'groupStatusIng'", Group.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvExamineContent = Utils.findRequiredViewAsType(source, R.id.tv_examine_content, "field 'tvExamineContent'", AppCompatTextView.class);
    // tv_refresh and the toolbar back button get listeners only; the activity holds no field for
    // either of them.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    view2131428225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onViewClicked'");
    view2131427539 = view;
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
    ExamineActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ToolbarTitle = null;
    target.tvCallCustomers = null;
    target.ivExamine = null;
    target.btnExamineRetry = null;
    target.groupStatusIng = null;
    target.tvTitle = null;
    target.tvExamineContent = null;

    // The listeners are removed so these views stop calling into an activity whose fields are now
    // null.
    view2131429075.setOnClickListener(null);
    view2131429075 = null;
    view2131428225.setOnClickListener(null);
    view2131428225 = null;
    view2131427539.setOnClickListener(null);
    view2131427539 = null;
  }
}
