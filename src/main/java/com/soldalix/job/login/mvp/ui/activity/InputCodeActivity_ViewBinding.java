/*
 * Binds six InputCodeActivity fields to layout views and wires three click sources to
 * onViewClicked: the resend text, the Next button and the back image. Each clickable view is kept
 * so unbind can remove its listener. unbind clears fields and listeners and may succeed only once.
 */
package com.soldalix.job.login.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jyn.vcview.VerificationCodeView;
import com.soldalix.job.login.R;

public class InputCodeActivity_ViewBinding implements Unbinder {
  private InputCodeActivity target;

  private View view2131428253;

  private View view2131427461;

  private View view2131427711;

  public InputCodeActivity_ViewBinding(InputCodeActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public InputCodeActivity_ViewBinding(final InputCodeActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in one step. Clickable ones use
    // findRequiredView, then castView, so the raw view is kept for its listener.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
    target.tvSentAgain = Utils.findRequiredViewAsType(source, R.id.tv_sent_again, "field 'tvSentAgain'", AppCompatTextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sent_again_code, "field 'tvSentAgainCode' and method 'onViewClicked'");
    target.tvSentAgainCode = Utils.castView(view, R.id.tv_sent_again_code, "field 'tvSentAgainCode'", AppCompatTextView.class);
    // Kept so unbind can detach this listener.
    view2131428253 = view;
    // The debouncing listener suppresses repeat clicks that arrive in quick succession, so one tap
    // sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", AppCompatButton.class);
    view2131427461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.codeView = Utils.findRequiredViewAsType(source, R.id.codeView, "field 'codeView'", VerificationCodeView.class);
    // The back image has no field; only its click listener is bound and later removed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131427711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputCodeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching an already unbound
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvSentAgain = null;
    target.tvSecond = null;
    target.tvSentAgainCode = null;
    target.btnNext = null;
    target.codeView = null;

    // Removing the listeners means the views no longer hold references to the activity through
    // them.
    view2131428253.setOnClickListener(null);
    view2131428253 = null;
    view2131427461.setOnClickListener(null);
    view2131427461 = null;
    view2131427711.setOnClickListener(null);
    view2131427711 = null;
  }
}
