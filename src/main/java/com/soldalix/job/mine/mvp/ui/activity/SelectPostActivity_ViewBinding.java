/*
 * Binds the title, the category list and the child list of the post selection layout to the
 * activity with ButterKnife, and sends back-button clicks to onViewClicked, which finishes the
 * activity. Each lookup throws IllegalStateException if its id is missing or has the wrong type,
 * so the layout must be set first. unbind throws on a second call; otherwise it nulls the three
 * fields and removes the back listener.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class SelectPostActivity_ViewBinding implements Unbinder {
  private SelectPostActivity target;

  /**
   * The back button has no activity field. This reference exists only so unbind can remove its
   * listener.
   */
  private View ivBackView;

  public SelectPostActivity_ViewBinding(SelectPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPostActivity_ViewBinding(final SelectPostActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.rvPostList = Utils.findRequiredViewAsType(source, R.id.rv_post_list, "field 'rvPostList'", RecyclerView.class);
    target.rvPostClassify = Utils.findRequiredViewAsType(source, R.id.rv_post_classify, "field 'rvPostClassify'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvPostList = null;
    target.rvPostClassify = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
