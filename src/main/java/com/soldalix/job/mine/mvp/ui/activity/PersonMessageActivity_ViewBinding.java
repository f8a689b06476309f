/*
 * Binds PersonMessageActivity's views from a root view to its fields and routes their clicks and
 * one touch to its handlers, then undoes all of it in unbind. The constructor looks up each view
 * by id and stores it in the matching target field. It also keeps every view that gets a listener
 * in a private field so unbind can detach exactly those listeners later. Eleven views get
 * listeners: ten click listeners all call the single onViewClicked(View), which must tell them
 * apart by the view it receives, and one touch listener goes on the label list.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.common.widget.CircleImageView;
import com.soldalix.job.mine.R;

public class PersonMessageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while the bindings are live; unbind sets it to null, and that null marks
   * the binding as already cleared.
   */
  private PersonMessageActivity target;

  /**
   * This field and the other view fields below keep each view that received a listener, so unbind
   * can remove the listener without looking the view up again.
   */
  private View view1288;

  private View view1354;

  private View view1356;

  private View view1438;

  private View view1334;

  private View view1327;

  private View view1325;

  private View view1345;

  private View view1353;

  private View view1341;

  private View view1342;

  public PersonMessageActivity_ViewBinding(PersonMessageActivity target) {
    // Uses the window's decor view as the search root, so this constructor only works after the
    // activity has set its content view; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is not in source or the view has the wrong type, and
   * its message includes the quoted description, so a layout change shows up here at bind time.
   */
  public PersonMessageActivity_ViewBinding(final PersonMessageActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener.
    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBirthDate = Utils.findRequiredViewAsType(source, R.id.tv_birth_date, "field 'tvBirthDate'", TextView.class);
    target.tvPresentIdentity = Utils.findRequiredViewAsType(source, R.id.tv_present_identity, "field 'tvPresentIdentity'", TextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    target.tvLocationCity = Utils.findRequiredViewAsType(source, R.id.tv_location_city, "field 'tvLocationCity'", TextView.class);
    // The evaluate text is both a field and a click source, so it is found once and then cast with
    // castView, which checks the type, instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    view1354 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous debounced
    // click has been reset on the main thread, so a fast double tap on any of these views runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_label, "field 'rvLabel' and method 'onRvTouch'");
    target.rvLabel = Utils.castView(view, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
    view1356 = view;
    // The touch listener is not debounced and returns onRvTouch's result directly, so a true
    // result consumes the event and the RecyclerView's own touch handling, such as scrolling, does
    // not run for it.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onRvTouch(p0, p1);
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_work_time, "field 'flWorkTime' and method 'onViewClicked'");
    target.flWorkTime = Utils.castView(view, R.id.fl_work_time, "field 'flWorkTime'", FrameLayout.class);
    view1438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to the label frame only need a click handler, so no field on the target
    // is set for them.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view1334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploading, "method 'onViewClicked'");
    view1327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_amend_name, "method 'onViewClicked'");
    view1288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_birth, "method 'onViewClicked'");
    view1341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_email, "method 'onViewClicked'");
    view1342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_identity, "method 'onViewClicked'");
    view1345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_city, "method 'onViewClicked'");
    view1353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_label, "method 'onViewClicked'");
    view1325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Builds the radios list with cb_woman at index 0 and cb_man at index 1. Both lookups throw if
    // the view is missing, so the null filter leaves two entries.
    target.radios = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.cb_woman, "field 'radios'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.cb_man, "field 'radios'", CheckBox.class));
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field first, so a second unbind call throws
    // instead of clearing the views twice.
    PersonMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind; any handler that
    // reads them afterwards gets null.
    target.ivHead = null;
    target.tvName = null;
    target.tvBirthDate = null;
    target.tvPresentIdentity = null;
    target.tvWorkTime = null;
    target.tvLocationCity = null;
    target.tvEvaluate = null;
    target.rvLabel = null;
    target.tvEmail = null;
    target.flWorkTime = null;
    target.radios = null;

    view1354.setOnClickListener(null);
    view1354 = null;
    // The label list got a touch listener, not a click listener, so that is the one removed here.
    view1356.setOnTouchListener(null);
    view1356 = null;
    view1438.setOnClickListener(null);
    view1438 = null;
    view1334.setOnClickListener(null);
    view1334 = null;
    view1327.setOnClickListener(null);
    view1327 = null;
    view1288.setOnClickListener(null);
    view1288 = null;
    view1341.setOnClickListener(null);
    view1341 = null;
    view1342.setOnClickListener(null);
    view1342 = null;
    view1345.setOnClickListener(null);
    view1345 = null;
    view1353.setOnClickListener(null);
    view1353 = null;
    view1325.setOnClickListener(null);
    view1325 = null;
  }
}
