/*
 * Binds IdentityAuthenticationActivity's phone text and name field from a root view, and hooks
 * debouncing click listeners on the phone text and the upload button, both calling onViewClicked
 * with the tapped view. A missing or wrongly typed view throws during lookup. unbind clears both
 * fields and listeners, and throws if called twice.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.mine.R;

public class IdentityAuthenticationActivity_ViewBinding implements Unbinder {
  private IdentityAuthenticationActivity target;

  private View tvPhoneView;

  private View tvUploadLicenseView;

  @UiThread
  public IdentityAuthenticationActivity_ViewBinding(IdentityAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityAuthenticationActivity_ViewBinding(final IdentityAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
    tvPhoneView = view;
    // The tapped view is passed on so that onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
    // The upload button is bound only for its click, so the activity gets no field for it; this
    // binding keeps the sole reference for unbind.
    view = Utils.findRequiredView(source, R.id.tv_upload_license, "method 'onViewClicked'");
    tvUploadLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentityAuthenticationActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etName = null;

    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvUploadLicenseView.setOnClickListener(null);
    tvUploadLicenseView = null;
  }
}
