/*
 * Binds ExerciseLevelActivity's level list to its rlLevelView field. It also wires imgBack, which
 * has no field, as a debounced click that forwards to onViewClicked. unbind nulls the field and
 * removes the listener, and it throws if called a second time.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.study.R;

public class ExerciseLevelActivity_ViewBinding implements Unbinder {
  private ExerciseLevelActivity target;

  private View imgBackView;

  @UiThread
  public ExerciseLevelActivity_ViewBinding(ExerciseLevelActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseLevelActivity_ViewBinding(final ExerciseLevelActivity target, View source) {
    this.target = target;

    View view;
    target.rlLevelView = Utils.findRequiredViewAsType(source, R.id.rlLevelView, "field 'rlLevelView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    // Kept only so that unbind can detach the click listener.
    imgBackView = view;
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
    ExerciseLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLevelView = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
