/*
 * Binds IndustryInputActivity's toolbar, tag group and right-hand text view from its layout.
 * Clicks on that text view go to onViewClicked through a debouncing listener. The clicked view is
 * kept in a field so unbind can detach the listener after it clears the three fields. unbind
 * throws if it is called a second time.
 */
package com.soldalix.job.login.mvp.ui.activity.company;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.common.widget.MultipleTextViewGroup;
import com.soldalix.job.login.R;

public class IndustryInputActivity_ViewBinding implements Unbinder {
  private IndustryInputActivity target;

  private View view2131429061;

  @UiThread
  public IndustryInputActivity_ViewBinding(IndustryInputActivity target) {
    // With no explicit root, the activity's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndustryInputActivity_ViewBinding(final IndustryInputActivity target, View source) {
    this.target = target;

    View view;
    target.ToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'ToolbarTitle'", Toolbar.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", MultipleTextViewGroup.class);
    // The same view fills tvRight and receives the click listener, so it is looked up once and
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131429061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryInputActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ToolbarTitle = null;
    target.tvGroup = null;
    target.tvRight = null;

    view2131429061.setOnClickListener(null);
    view2131429061 = null;
  }
}
