/*
 * Connects LoginActivity's view fields to the views in its layout and sends clicks on eight views
 * to the activity's single onViewClicked. The constructor looks up each required view, checks its
 * type, stores it in the target field, and attaches a debounced click listener where needed. The
 * views that have listeners are also kept in this object, so unbind can detach those listeners and
 * null the activity's fields.
 */
package com.soldalix.job.login.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldalix.job.login.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which makes a second unbind throw.
   */
  private LoginActivity target;
  /**
   * Views that carry click listeners, kept only so unbind can detach them.
   */
  private View view_btn_get_auto_code;
  private View view_btn_login_by_password;
  private View view_iv_eyes;
  private View view_tv_privacy_policy;
  private View view_tv_agreement;
  private View view_tv_login_by_code;
  private View view_tv_use_password_login;
  /**
   * tv_forget_password has no field in the activity, so this is the only reference to it.
   */
  private View view_tv_forget_password;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the quoted text
    // names the field in that error.
    target.etPhoneByCode = Utils.findRequiredViewAsType(source, R.id.et_phone_by_code, "field 'etPhoneByCode'", AppCompatEditText.class);
    // The description names both the field and the method, because this view is stored and also
    // gets a click listener.
    view = Utils.findRequiredView(source, R.id.btn_get_auto_code, "field 'btnGetAutoCode' and method 'onViewClicked'");
    target.btnGetAutoCode = Utils.castView(view, R.id.btn_get_auto_code, "field 'btnGetAutoCode'", AppCompatButton.class);
    view_btn_get_auto_code = view;
    // Every listener forwards to the same onViewClicked, which tells views apart by id; the
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Groups and edit texts are bound as fields only, with no listener attached.
    target.groupLoginCode = Utils.findRequiredViewAsType(source, R.id.group_login_code, "field 'groupLoginCode'", Group.class);
    target.etPhoneByPassword = Utils.findRequiredViewAsType(source, R.id.et_phone_by_password, "field 'etPhoneByPassword'", AppCompatEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login_by_password, "field 'btnLoginByPassword' and method 'onViewClicked'");
    target.btnLoginByPassword = Utils.castView(view, R.id.btn_login_by_password, "field 'btnLoginByPassword'", AppCompatButton.class);
    view_btn_login_by_password = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'ivEyes' and method 'onViewClicked'");
    target.ivEyes = Utils.castView(view, R.id.iv_eyes, "field 'ivEyes'", AppCompatImageView.class);
    view_iv_eyes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.groupLoginPassword = Utils.findRequiredViewAsType(source, R.id.group_login_password, "field 'groupLoginPassword'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onViewClicked'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", AppCompatTextView.class);
    view_tv_privacy_policy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", AppCompatTextView.class);
    view_tv_agreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_by_code, "field 'tvLoginByCode' and method 'onViewClicked'");
    target.tvLoginByCode = Utils.castView(view, R.id.tv_login_by_code, "field 'tvLoginByCode'", AppCompatTextView.class);
    view_tv_login_by_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tvLoginTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_use_password_login, "field 'tvUsePasswordLogin' and method 'onViewClicked'");
    target.tvUsePasswordLogin = Utils.castView(view, R.id.tv_use_password_login, "field 'tvUsePasswordLogin'", AppCompatTextView.class);
    view_tv_use_password_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClicked'");
    view_tv_forget_password = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.etPhoneByCode = null;
    target.btnGetAutoCode = null;
    target.groupLoginCode = null;
    target.etPhoneByPassword = null;
    target.etPassword = null;
    target.btnLoginByPassword = null;
    target.ivEyes = null;
    target.groupLoginPassword = null;
    target.tvPrivacyPolicy = null;
    target.tvAgreement = null;
    target.tvLoginByCode = null;
    target.tvLoginTitle = null;
    target.tvUsePasswordLogin = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the
    // activity.
    view_btn_get_auto_code.setOnClickListener(null);
    view_btn_get_auto_code = null;
    view_btn_login_by_password.setOnClickListener(null);
    view_btn_login_by_password = null;
    view_iv_eyes.setOnClickListener(null);
    view_iv_eyes = null;
    view_tv_privacy_policy.setOnClickListener(null);
    view_tv_privacy_policy = null;
    view_tv_agreement.setOnClickListener(null);
    view_tv_agreement = null;
    view_tv_login_by_code.setOnClickListener(null);
    view_tv_login_by_code = null;
    view_tv_use_password_login.setOnClickListener(null);
    view_tv_use_password_login = null;
    view_tv_forget_password.setOnClickListener(null);
    view_tv_forget_password = null;
  }
}
