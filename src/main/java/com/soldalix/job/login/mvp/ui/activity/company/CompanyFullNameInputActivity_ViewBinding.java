/*
 * Binds CompanyFullNameInputActivity's views. Each id is looked up in the given root and assigned
 * to the matching activity field, and tv_right is both stored as tvRight and wired to
 * onViewClicked. unbind clears the fields and detaches that click listener; calling it twice
 * throws.
 */
package com.soldalix.job.login.mvp.ui.activity.company;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.login.R;

public class CompanyFullNameInputActivity_ViewBinding implements Unbinder {
  private CompanyFullNameInputActivity target;

  private View view7f0b0385;

  @UiThread
  public CompanyFullNameInputActivity_ViewBinding(CompanyFullNameInputActivity target) {
    // Searches the activity's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyFullNameInputActivity_ViewBinding(final CompanyFullNameInputActivity target,
      View source) {
    this.target = target;

    View view;
    target.ToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'ToolbarTitle'", Toolbar.class);
    // A single lookup serves both the field and the click handler; castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Held so that unbind can remove the listener without going through the tvRight field, which
    // it clears.
    view7f0b0385 = view;
    // Debounced, so rapid repeat taps on save are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCompanyFullName = Utils.findRequiredViewAsType(source, R.id.et_company_full_name, "field 'etCompanyFullName'", AppCompatEditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", AppCompatTextView.class);
    target.tvWriteLength = Utils.findRequiredViewAsType(source, R.id.tv_write_length, "field 'tvWriteLength'", AppCompatTextView.class);
    target.tvMaxLength = Utils.findRequiredViewAsType(source, R.id.tv_max_length, "field 'tvMaxLength'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CompanyFullNameInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.ToolbarTitle = null;
    target.tvRight = null;
    target.etCompanyFullName = null;
    target.tvTitle = null;
    target.tvAttention = null;
    target.tvWriteLength = null;
    target.tvMaxLength = null;

    view7f0b0385.setOnClickListener(null);
    view7f0b0385 = null;
  }
}
