/*
 * Binds CompanyIntroduceActivity's views with ButterKnife. The constructor looks up the editor,
 * the count label and the right-hand button, and sends debounced clicks on the button to
 * onViewClicked; unbind releases all three. The one-argument constructor searches the window's
 * decor view, and unbind may run only once.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class CompanyIntroduceActivity_ViewBinding implements Unbinder {
  private CompanyIntroduceActivity target;

  private View view7f0b0314;

  @UiThread
  public CompanyIntroduceActivity_ViewBinding(CompanyIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyIntroduceActivity_ViewBinding(final CompanyIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from source, so both views must exist in
    // the layout.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view7f0b0314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvNum = null;

    // Removing the listener drops its captured activity reference along with the view.
    view7f0b0314.setOnClickListener(null);
    view7f0b0314 = null;
  }
}
