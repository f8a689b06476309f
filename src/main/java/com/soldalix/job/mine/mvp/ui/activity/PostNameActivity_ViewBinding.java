/*
 * Binds PostNameActivity's edit field, title and counter views to its fields and forwards clicks
 * on tv_right to onViewClicked(), which runs the double-click check and then save. Each lookup
 * fails through Utils when its id is absent; unbind clears the three fields and the listener, and
 * throws if called twice.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class PostNameActivity_ViewBinding implements Unbinder {
  private PostNameActivity target;

  private View viewTvRight;

  public PostNameActivity_ViewBinding(PostNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostNameActivity_ViewBinding(final PostNameActivity target, View source) {
    this.target = target;

    View view;
    target.etPostName = Utils.findRequiredViewAsType(source, R.id.et_post_name, "field 'etPostName'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // tv_right has no field on the activity, so its view is kept only here, for unbind to detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PostNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPostName = null;
    target.tvTitle = null;
    target.tvNum = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
