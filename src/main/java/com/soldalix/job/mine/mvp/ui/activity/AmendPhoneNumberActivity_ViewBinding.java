/*
 * Binds AmendPhoneNumberActivity's views with ButterKnife. The constructor looks up the
 * phone-number TextView and the code button, and sends debounced clicks on the button to
 * onViewClicked; unbind releases both. The one-argument constructor searches the window's decor
 * view, and unbind may run only once per binding.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class AmendPhoneNumberActivity_ViewBinding implements Unbinder {
  private AmendPhoneNumberActivity target;

  private View view7f0b0079;

  @UiThread
  public AmendPhoneNumberActivity_ViewBinding(AmendPhoneNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AmendPhoneNumberActivity_ViewBinding(final AmendPhoneNumberActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is absent from source, so the layout must contain
    // both views.
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "method 'onViewClicked'");
    view7f0b0079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AmendPhoneNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTel = null;

    // Clearing the listener drops the anonymous class's captured reference to the activity.
    view7f0b0079.setOnClickListener(null);
    view7f0b0079 = null;
  }
}
