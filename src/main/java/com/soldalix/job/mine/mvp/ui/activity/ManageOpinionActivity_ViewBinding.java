/*
 * Connects ManageOpinionActivity to its layout. The constructor finds tv_num and stores it in
 * tvNum, and wires btn_add to onViewClicked through a debouncing listener. unbind undoes both. The
 * lookups are required, so a missing view fails at bind time.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class ManageOpinionActivity_ViewBinding implements Unbinder {
  private ManageOpinionActivity target;

  /**
   * The add button, kept so that unbind can remove its listener.
   */
  private View view2131427446;

  public ManageOpinionActivity_ViewBinding(ManageOpinionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageOpinionActivity_ViewBinding(final ManageOpinionActivity target, View source) {
    this.target = target;

    View view;
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    view2131427446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ManageOpinionActivity target = this.target;
    // target is cleared by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;

    view2131427446.setOnClickListener(null);
    view2131427446 = null;
  }
}
