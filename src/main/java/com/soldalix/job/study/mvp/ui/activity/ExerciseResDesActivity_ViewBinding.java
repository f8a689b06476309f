/*
 * Connects an ExerciseResDesActivity to its layout. The constructor looks up three text views and
 * three clickable views under a source view, stores the text views on the activity, and sends
 * clicks from all three clickable views to the activity's onViewClicked. The clickable views are
 * kept in fields so that unbind can later remove their listeners. unbind may run only once after
 * construction, because a second call finds target already cleared and throws.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.study.R;

public class ExerciseResDesActivity_ViewBinding implements Unbinder {
  private ExerciseResDesActivity target;

  /**
   * Held only so unbind can remove the back image's click listener; the next two fields do the
   * same for the finish and again buttons.
   */
  private View view2131427515;

  private View view2131427437;

  private View view2131427436;

  public ExerciseResDesActivity_ViewBinding(ExerciseResDesActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ExerciseResDesActivity_ViewBinding(final ExerciseResDesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view is not an AppCompatTextView;
    // the quoted text names the field in that failure.
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", AppCompatTextView.class);
    target.tvExcitation = Utils.findRequiredViewAsType(source, R.id.tvExcitation, "field 'tvExcitation'", AppCompatTextView.class);
    target.tvSubExcitation = Utils.findRequiredViewAsType(source, R.id.tvSubExcitation, "field 'tvSubExcitation'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    view2131427515 = view;
    // All three listeners call the same onViewClicked and pass the clicked view, so the activity
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnExerciseFinish, "method 'onViewClicked'");
    view2131427437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnExerciseAgain, "method 'onViewClicked'");
    view2131427436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ExerciseResDesActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.tvExcitation = null;
    target.tvSubExcitation = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity, from the
    // views.
    view2131427515.setOnClickListener(null);
    view2131427515 = null;
    view2131427437.setOnClickListener(null);
    view2131427437 = null;
    view2131427436.setOnClickListener(null);
    view2131427436 = null;
  }
}
