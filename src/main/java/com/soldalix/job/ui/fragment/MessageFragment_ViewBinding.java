/*
 * Wires MessageFragment's fields and its two tab labels to the inflated layout, and undoes this on
 * unbind. Both labels share one click handler, onViewClicked, which tells them apart by view id.
 */
package com.soldalix.job.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * The two clickable labels are kept here so that unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View view7f0a03cc;

  private View view7f0a03bb;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_message_num, "field 'tvMessageNum' and method 'onViewClicked'");
    target.tvMessageNum = Utils.castView(view, R.id.tv_message_num, "field 'tvMessageNum'", AppCompatTextView.class);
    view7f0a03cc = view;
    // DebouncingOnClickListener drops clicks that follow an accepted one too closely, so rapid
    // taps do not queue several tab switches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_interview_invitation, "field 'tvInterviewInvitation' and method 'onViewClicked'");
    target.tvInterviewInvitation = Utils.castView(view, R.id.tv_interview_invitation, "field 'tvInterviewInvitation'", AppCompatTextView.class);
    view7f0a03bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
    target.tvMessageNum = null;
    target.tvInterviewInvitation = null;
    target.container = null;
    target.view = null;

    // The listeners still hold the target captured in the constructor. Without detaching them, the
    // labels would keep a reference to the fragment and could call onViewClicked after its fields
    // are null.
    view7f0a03cc.setOnClickListener(null);
    view7f0a03cc = null;
    view7f0a03bb.setOnClickListener(null);
    view7f0a03bb = null;
  }
}
