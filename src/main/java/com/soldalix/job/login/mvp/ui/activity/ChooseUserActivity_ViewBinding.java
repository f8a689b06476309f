/*
 * Connects ChooseUserActivity's two image fields to views in its layout and sends their clicks to
 * onViewClicked. It undoes both again in unbind. For each id the constructor finds the view, casts
 * it into the field and keeps the raw view so its listener can be removed later. unbind may
 * succeed only once.
 */
package com.soldalix.job.login.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.login.R;

public class ChooseUserActivity_ViewBinding implements Unbinder {
  private ChooseUserActivity target;

  private View view2131427714;

  private View view2131427713;

  public ChooseUserActivity_ViewBinding(ChooseUserActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseUserActivity_ViewBinding(final ChooseUserActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method and appears in the error raised when the id
    // is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_bg_top, "field 'ivBgTop' and method 'onViewClicked'");
    target.ivBgTop = Utils.castView(view, R.id.iv_bg_top, "field 'ivBgTop'", AppCompatImageView.class);
    view2131427714 = view;
    // The debouncing listener suppresses repeat clicks that arrive in quick succession, so one tap
    // opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bg_bottom, "field 'ivBgBottom' and method 'onViewClicked'");
    target.ivBgBottom = Utils.castView(view, R.id.iv_bg_bottom, "field 'ivBgBottom'", AppCompatImageView.class);
    view2131427713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseUserActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields of an activity
    // that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBgTop = null;
    target.ivBgBottom = null;

    view2131427714.setOnClickListener(null);
    view2131427714 = null;
    view2131427713.setOnClickListener(null);
    view2131427713 = null;
  }
}
