/*
 * Binds PostManageActivity's tv_right and iv_right views into its fields and sends clicks on
 * iv_right to onViewClicked(), with unbind clearing both fields and the listener. A missing or
 * mistyped view makes Utils fail during construction, and unbind works only once.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class PostManageActivity_ViewBinding implements Unbinder {
  private PostManageActivity target;

  private View viewIvRight;

  public PostManageActivity_ViewBinding(PostManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostManageActivity_ViewBinding(final PostManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Kept so unbind can detach the listener from this view after the field has been cleared.
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PostManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.ivRight = null;

    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
  }
}
