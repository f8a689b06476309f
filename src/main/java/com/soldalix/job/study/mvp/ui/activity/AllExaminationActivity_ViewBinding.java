/*
 * Wires the back image of AllExaminationActivity to its onViewClicked handler and undoes that
 * wiring on unbind. The one-argument constructor searches the whole window decor view. The bound
 * view is kept so unbind can clear its listener, and unbind may run only once.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.study.R;

public class AllExaminationActivity_ViewBinding implements Unbinder {
  private AllExaminationActivity target;

  private View view7f0b00bb;

  @UiThread
  public AllExaminationActivity_ViewBinding(AllExaminationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllExaminationActivity_ViewBinding(final AllExaminationActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming onViewClicked if the layout has no imgBack view.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    view7f0b00bb = view;
    // The debouncing listener drops repeat clicks until the main thread lets clicks through again.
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
    AllExaminationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0b00bb.setOnClickListener(null);
    view7f0b00bb = null;
  }
}
