/*
 * Binds SkillInputActivity's views and its add-tag click. The constructor looks up each view by id
 * in the given root, assigns it to the matching activity field, and wires tv_add_self to
 * onViewClicked; unbind reverses all of this. A lookup fails with an error naming the field if the
 * id is missing or the view has the wrong type.
 */
package com.soldalix.job.login.mvp.ui.activity.candidates;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.common.widget.MultipleTextViewGroup;
import com.soldalix.job.login.R;

public class SkillInputActivity_ViewBinding implements Unbinder {
  private SkillInputActivity target;

  private View view7f0b02f4;

  @UiThread
  public SkillInputActivity_ViewBinding(SkillInputActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillInputActivity_ViewBinding(final SkillInputActivity target, View source) {
    this.target = target;

    View view;
    target.ToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'ToolbarTitle'", Toolbar.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvSelected1 = Utils.findRequiredViewAsType(source, R.id.tv_selected1, "field 'tvSelected1'", AppCompatTextView.class);
    target.tvSelected2 = Utils.findRequiredViewAsType(source, R.id.tv_selected2, "field 'tvSelected2'", AppCompatTextView.class);
    target.tvGroup1 = Utils.findRequiredViewAsType(source, R.id.tv_group1, "field 'tvGroup1'", MultipleTextViewGroup.class);
    target.tvGroup2 = Utils.findRequiredViewAsType(source, R.id.tv_group2, "field 'tvGroup2'", MultipleTextViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_add_self, "method 'onViewClicked'");
    // Kept so that unbind can detach the listener.
    view7f0b02f4 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not open two
    // input dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SkillInputActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ToolbarTitle = null;
    target.tvRight = null;
    target.tvSelected1 = null;
    target.tvSelected2 = null;
    target.tvGroup1 = null;
    target.tvGroup2 = null;

    view7f0b02f4.setOnClickListener(null);
    view7f0b02f4 = null;
  }
}
