/*
 * Connects the interview detail activity to its layout. The two-argument constructor looks up each
 * required view in the source view and stores it in a field of the target. For seven clickable
 * views it also installs a debouncing click listener that forwards to target.onViewClicked. The
 * single-argument constructor uses the activity window's decor view as the source. References to
 * the clickable views are kept in this object's view fields so that unbind can detach their
 * listeners later. unbind may run only once, and it clears both the target's fields and the
 * listeners.
 */
package com.soldalix.job.login.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.login.R;

public class InterviewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in by the constructor. unbind sets it to null, which is how a
   * second unbind call is detected.
   */
  private InterviewDetailActivity target;

  /**
   * Each of these view fields holds one clickable view so that unbind can remove its listener.
   * They are assigned only in the two-argument constructor.
   */
  private View view7f0b0308;

  private View view7f0b0305;

  private View view7f0b02f6;

  private View view7f0b0081;

  private View view7f0b0088;

  private View view7f0b017f;

  private View view7f0b019d;

  public InterviewDetailActivity_ViewBinding(InterviewDetailActivity target) {
    // Binds against the whole window content, so the activity's layout must already be set before
    // this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public InterviewDetailActivity_ViewBinding(final InterviewDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from source, so every view listed here
    // must exist in the layout. The quoted string names the field for that error message.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", AppCompatTextView.class);
    // Clickable views are fetched once as a plain View and cast for the typed field. The same
    // reference is kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", AppCompatTextView.class);
    view7f0b0308 = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession. All seven
    // clickable views share the one onViewClicked handler, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", AppCompatTextView.class);
    view7f0b0305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvStataus = Utils.findRequiredViewAsType(source, R.id.tv_stataus, "field 'tvStataus'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    view7f0b02f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // viewLine6 is a plain View field, so no cast is needed.
    target.viewLine6 = Utils.findRequiredView(source, R.id.view_line6, "field 'viewLine6'");
    target.tvRefuseNoteTitle = Utils.findRequiredViewAsType(source, R.id.tv_refuse_note_title, "field 'tvRefuseNoteTitle'", AppCompatTextView.class);
    target.tvRefuseNote = Utils.findRequiredViewAsType(source, R.id.tv_refuse_note, "field 'tvRefuseNote'", AppCompatTextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", AppCompatTextView.class);
    target.ivRightBg = Utils.findRequiredViewAsType(source, R.id.iv_right_bg, "field 'ivRightBg'", AppCompatImageView.class);
    target.ivheader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivheader'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", AppCompatButton.class);
    view7f0b0081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", AppCompatButton.class);
    view7f0b0088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // iv_back and iv_right get a listener but no target field. After binding, they are reachable
    // only through view7f0b017f and view7f0b019d.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0b017f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    view7f0b019d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the method null the activity's fields while this binding
    // already reads as cleared. Any second call therefore throws.
    InterviewDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to views of a layout that may be
    // discarded.
    target.tvCompanyName = null;
    target.tvChat = null;
    target.tvCall = null;
    target.tvStataus = null;
    target.tvName = null;
    target.tvSalary = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.viewLine6 = null;
    target.tvRefuseNoteTitle = null;
    target.tvRefuseNote = null;
    target.tvNote = null;
    target.ivRightBg = null;
    target.ivheader = null;
    target.btnLeft = null;
    target.btnRight = null;

    // Listeners are removed before the stored views are dropped, because each anonymous listener
    // holds the activity through the captured target.
    view7f0b0308.setOnClickListener(null);
    view7f0b0308 = null;
    view7f0b0305.setOnClickListener(null);
    view7f0b0305 = null;
    view7f0b02f6.setOnClickListener(null);
    view7f0b02f6 = null;
    view7f0b0081.setOnClickListener(null);
    view7f0b0081 = null;
    view7f0b0088.setOnClickListener(null);
    view7f0b0088 = null;
    view7f0b017f.setOnClickListener(null);
    view7f0b017f = null;
    view7f0b019d.setOnClickListener(null);
    view7f0b019d = null;
  }
}
