/*
 * Binds the activity's toolbar and four text views by id, routes clicks from six views to
 * onViewClicked, and undoes all of it in unbind. Each clickable view is kept in a field only so
 * unbind can remove its listener. The target is cleared first, so a second unbind fails at once.
 */
package com.soldalix.job.login.mvp.ui.activity.candidates;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.login.R;

public class JobHuntInputActivity_ViewBinding implements Unbinder {
  private JobHuntInputActivity target;

  private View viewItem1;

  private View viewItem2;

  private View viewItem3;

  private View viewItem4;

  private View btnLeft;

  private View btnRight;

  public JobHuntInputActivity_ViewBinding(JobHuntInputActivity target) {
    // Binding against the window's decor view searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public JobHuntInputActivity_ViewBinding(final JobHuntInputActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is absent or of another type, and names the field in the
    // message.
    target.ToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'ToolbarTitle'", Toolbar.class);
    target.etStatus = Utils.findRequiredViewAsType(source, R.id.et_status, "field 'etStatus'", AppCompatTextView.class);
    target.etPost = Utils.findRequiredViewAsType(source, R.id.et_post, "field 'etPost'", AppCompatTextView.class);
    target.etMmajor = Utils.findRequiredViewAsType(source, R.id.et_major, "field 'etMmajor'", AppCompatTextView.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", AppCompatTextView.class);
    // All six clickable views share onViewClicked, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.view_item1, "method 'onViewClicked'");
    viewItem1 = view;
    // The debouncing listener drops further clicks until the main thread has run its queued
    // re-enable, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_item2, "method 'onViewClicked'");
    viewItem2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_item3, "method 'onViewClicked'");
    viewItem3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_item4, "method 'onViewClicked'");
    viewItem4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_left, "method 'onViewClicked'");
    btnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onViewClicked'");
    btnRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobHuntInputActivity target = this.target;
    // A second unbind throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ToolbarTitle = null;
    target.etStatus = null;
    target.etPost = null;
    target.etMmajor = null;
    target.etCity = null;

    // Removing each listener drops the reference it holds to the activity.
    viewItem1.setOnClickListener(null);
    viewItem1 = null;
    viewItem2.setOnClickListener(null);
    viewItem2 = null;
    viewItem3.setOnClickListener(null);
    viewItem3 = null;
    viewItem4.setOnClickListener(null);
    viewItem4 = null;
    btnLeft.setOnClickListener(null);
    btnLeft = null;
    btnRight.setOnClickListener(null);
    btnRight = null;
  }
}
