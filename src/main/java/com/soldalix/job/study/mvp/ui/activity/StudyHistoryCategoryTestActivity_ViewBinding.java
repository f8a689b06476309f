/*
 * Binds the activity's rlCategoryView RecyclerView field to the view with that id, searching
 * either the activity's decor view or a root view the caller passes in. Calling unbind clears the
 * field and releases the activity; a second call throws IllegalStateException.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldalix.job.study.R;

public class StudyHistoryCategoryTestActivity_ViewBinding implements Unbinder {
  private StudyHistoryCategoryTestActivity target;

  @UiThread
  public StudyHistoryCategoryTestActivity_ViewBinding(StudyHistoryCategoryTestActivity target) {
    // The decor view is the search root, so the activity's content view must already be set or the
    // lookup of rlCategoryView fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyHistoryCategoryTestActivity_ViewBinding(StudyHistoryCategoryTestActivity target,
      View source) {
    this.target = target;

    target.rlCategoryView = Utils.findRequiredViewAsType(source, R.id.rlCategoryView, "field 'rlCategoryView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyHistoryCategoryTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCategoryView = null;
  }
}
