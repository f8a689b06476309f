/*
 * Connects a CompanyNameInputActivity to its layout's views and later releases them. The
 * constructor fills five view fields and attaches debounced listeners to tv_right, iv_delete and
 * btn_exit, and all three forward to onViewClicked. Those three views are kept in this object so
 * unbind can detach their listeners. unbind may run only once.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class CompanyNameInputActivity_ViewBinding implements Unbinder {
  private CompanyNameInputActivity target;

  private View rightView;

  private View deleteView;

  private View exitView;

  @UiThread
  public CompanyNameInputActivity_ViewBinding(CompanyNameInputActivity target) {
    // Searches the decor view, and any missing id throws, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyNameInputActivity_ViewBinding(final CompanyNameInputActivity target, View source) {
    this.target = target;

    View view;
    // tv_right is both a field and a click source, so the view is looked up once, cast into
    // tvRight, and kept in rightView for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", AppCompatTextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // btn_exit has no field in the activity and only routes clicks, so exitView is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onViewClicked'");
    exitView = view;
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
    CompanyNameInputActivity target = this.target;
    // A repeated unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.tvHint = null;
    target.etCompanyName = null;
    target.ivDelete = null;
    target.rvData = null;

    // Each listener is removed before its view reference is dropped, which releases the listener's
    // capture of the activity.
    rightView.setOnClickListener(null);
    rightView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
