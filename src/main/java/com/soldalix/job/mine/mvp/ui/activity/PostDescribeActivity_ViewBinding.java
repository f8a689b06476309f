/*
 * Binds PostDescribeActivity's edit box and counter from a root view and sends clicks on the right
 * title button to its no-argument onViewClicked. unbind clears the fields and that listener, and
 * it may run only once.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class PostDescribeActivity_ViewBinding implements Unbinder {
  private PostDescribeActivity target;

  private View view1334;

  public PostDescribeActivity_ViewBinding(PostDescribeActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PostDescribeActivity_ViewBinding(final PostDescribeActivity target, View source) {
    this.target = target;

    View view;
    target.etPostContent = Utils.findRequiredViewAsType(source, R.id.et_post_content, "field 'etPostContent'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view1334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PostDescribeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPostContent = null;
    target.tvNum = null;

    view1334.setOnClickListener(null);
    view1334 = null;
  }
}
