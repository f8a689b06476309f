/*
 * Binds a ResumeFragment's view fields to views found by id inside a source view and routes clicks
 * on five views to the fragment's single onViewClicked handler. The constructor resolves each id
 * with Butter Knife's required-view helpers, which throw on a missing or wrongly typed view. It
 * keeps the five clickable views in its own fields so that unbind can later detach their
 * listeners. unbind clears the fragment's fields and those listeners, and throws if it is called a
 * second time.
 */
package com.soldalix.job.home.mvp.ui.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.home.R;

public class ResumeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already released.
   */
  private ResumeFragment target;

  /**
   * These five fields exist only so unbind can reach each clickable view and remove its listener.
   */
  private View view7f0b018a;

  private View view7f0b01fa;

  private View view7f0b0194;

  private View view7f0b01f7;

  private View view7f0b01f6;

  public ResumeFragment_ViewBinding(final ResumeFragment target, View source) {
    this.target = target;

    View view;
    // The description text is used in the exception message if the id is absent; findRequiredView
    // followed by castView keeps the raw view for the listener, which findRequiredViewAsType alone
    // would not.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view7f0b018a = view;
    // The debouncing listener ignores repeat clicks until a reset posted after the first click
    // runs; all five views call the same handler, which must tell them apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.ll_select_post, "field 'llSelectPost' and method 'onViewClicked'");
    target.llSelectPost = Utils.castView(view, R.id.ll_select_post, "field 'llSelectPost'", LinearLayout.class);
    view7f0b01fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    target.tvScreenNum = Utils.findRequiredViewAsType(source, R.id.tv_screen_num, "field 'tvScreenNum'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f0b0194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // ll_search and ll_screen are bound for clicks only; the fragment has no field for them, so
    // this binding's fields are the only handles it keeps.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view7f0b01f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen, "method 'onViewClicked'");
    view7f0b01f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ResumeFragment target = this.target;
    // The second call finds target already nulled by the first and fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterward every bound field on the fragment is null, so code that reads them after unbind
    // gets null.
    target.ivAdd = null;
    target.ivDown = null;
    target.tvPost = null;
    target.vsEmpty = null;
    target.llSelectPost = null;
    target.tvScreen = null;
    target.viewBg = null;
    target.llTop = null;
    target.ivScreen = null;
    target.tvScreenNum = null;
    target.tvSearch = null;
    target.ivDelete = null;
    target.view = null;

    // Removing each listener drops the anonymous listener's reference to target; this must happen
    // before the field is nulled, since the field is the only handle to that view.
    view7f0b018a.setOnClickListener(null);
    view7f0b018a = null;
    view7f0b01fa.setOnClickListener(null);
    view7f0b01fa = null;
    view7f0b0194.setOnClickListener(null);
    view7f0b0194 = null;
    view7f0b01f7.setOnClickListener(null);
    view7f0b01f7 = null;
    view7f0b01f6.setOnClickListener(null);
    view7f0b01f6 = null;
  }
}
