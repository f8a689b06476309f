/*
 * Looks up the five views that HistoryAnalyticalActivity uses by id and stores them on the
 * activity's fields, and unbind sets those fields back to null. The views are found under the
 * given source view, or under the window's decor view by default. unbind may run once; a second
 * call throws IllegalStateException.
 */
package com.soldalix.job.study.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.soldalix.job.study.R;

public class HistoryAnalyticalActivity_ViewBinding implements Unbinder {
  private HistoryAnalyticalActivity target;

  public HistoryAnalyticalActivity_ViewBinding(HistoryAnalyticalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryAnalyticalActivity_ViewBinding(HistoryAnalyticalActivity target, View source) {
    this.target = target;

    target.alAnalyzeLayout = Utils.findRequiredViewAsType(source, R.id.alAnalyzeLayout, "field 'alAnalyzeLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The layout id is recycleView while the field is recyclerView; the quoted label names the
    // field in any lookup failure.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tvPositionName, "field 'tvPositionName'", AppCompatTextView.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tvToolbar, "field 'tvToolbar'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    HistoryAnalyticalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of clearing
    // the fields a second time.
    this.target = null;

    target.alAnalyzeLayout = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.tvPositionName = null;
    target.tvToolbar = null;
  }
}
