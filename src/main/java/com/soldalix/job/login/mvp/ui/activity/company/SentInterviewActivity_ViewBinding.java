/*
 * Wires a SentInterviewActivity to its layout. The constructor looks up each required view by id
 * under a root view and stores it in the activity's fields. It also routes clicks on four views to
 * the activity's single onViewClicked method, which has to tell them apart by the clicked view.
 * Those four views are kept here so unbind can detach their listeners. unbind clears the activity
 * fields and the listeners, and may run only once per binding, since a second call throws.
 */
package com.soldalix.job.login.mvp.ui.activity.company;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.login.R;

public class SentInterviewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private SentInterviewActivity target;

  /**
   * The clickable views are kept here as plain View because unbind needs each one to remove its
   * listener, and two of them have no field in the activity at all.
   */
  private View viewTimeView;

  private View btnSentView;

  private View viewPositionNameView;

  private View ivBackView;

  @UiThread
  public SentInterviewActivity_ViewBinding(SentInterviewActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set,
    // because every lookup below is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SentInterviewActivity_ViewBinding(final SentInterviewActivity target, View source) {
    this.target = target;

    View view;
    target.tvToSeeker = Utils.findRequiredViewAsType(source, R.id.tv_to_seeker, "field 'tvToSeeker'", AppCompatTextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", AppCompatTextView.class);
    // The description string names the field and method that need this id, so a failed lookup
    // points straight at what asked for it.
    view = Utils.findRequiredView(source, R.id.view_time, "field 'viewTime' and method 'onViewClicked'");
    target.viewTime = view;
    viewTimeView = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etvTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etvTel'", AppCompatEditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", AppCompatEditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.etNode = Utils.findRequiredViewAsType(source, R.id.et_node, "field 'etNode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sent, "field 'btnSent' and method 'onViewClicked'");
    // The button is cast to AppCompatButton for the activity field, while the uncast view is kept
    // for removing its listener in unbind.
    target.btnSent = Utils.castView(view, R.id.btn_sent, "field 'btnSent'", AppCompatButton.class);
    btnSentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    // view_position_name has no activity field, so only its listener is bound and the view is
    // remembered here alone.
    view = Utils.findRequiredView(source, R.id.view_position_name, "method 'onViewClicked'");
    viewPositionNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SentInterviewActivity target = this.target;
    // Guards against a second unbind, after which the target and every stored view are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToSeeker = null;
    target.tvPositionName = null;
    target.viewTime = null;
    target.etvTel = null;
    target.etAddress = null;
    target.tvTime = null;
    target.etNode = null;
    target.btnSent = null;
    target.tvTitle = null;

    // Removing each listener drops the anonymous listener's hold on the activity, so the views no
    // longer keep it reachable.
    viewTimeView.setOnClickListener(null);
    viewTimeView = null;
    btnSentView.setOnClickListener(null);
    btnSentView = null;
    viewPositionNameView.setOnClickListener(null);
    viewPositionNameView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
