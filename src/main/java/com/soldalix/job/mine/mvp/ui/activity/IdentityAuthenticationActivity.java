/*
 * Lets a user type their name and then go to the license upload screen, or tap the service number
 * to open a contact popup. No presenter is injected, since setupActivityComponent is empty.
 * ARouter fills userId in initData from the "id" extra. The license screen receives type 2, that
 * id and the trimmed name. The popup's number text can place a call, and each popup closes after
 * either of its actions.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.common.util.ActivityUtil;
import com.soldalix.job.common.util.PopWindowUtil;
import com.soldalix.job.common.util.SpannableUtil;
import com.soldalix.job.common.widget.CustomPopWindow;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;

public class IdentityAuthenticationActivity extends BaseActivity {
    @BindView(R2.id.tv_phone)
    AppCompatTextView tvPhone;
    /**
     * Null until ARouter injection runs in initData.
     */
    @Autowired(name = "id")
    String userId;
    @BindView(R2.id.et_name)
    AppCompatEditText etName;
    /**
     * The popup currently shown, if any; each tap on the phone text replaces it.
     */
    private CustomPopWindow mCustomPopupWindow;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_identity_authentication;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before userId is read by the upload click.
        ARouter.getInstance().inject(this);
        // Applies SpannableUtil's end-text style from the third character to the end of the
        // service phone string.
        SpannableString spannable = SpannableUtil.spannableEndText(getString(R.string.service_phone), 2, getString(R.string.service_phone).length());
        tvPhone.setText(spannable);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @OnClick({R2.id.tv_upload_license, R2.id.tv_phone})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_upload_license) {
            // An empty or all-space name stops here with a toast, so the license screen always
            // receives a non-empty name.
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                ToastHelper.myToast(getApplicationContext(), "请先输入姓名");
                return;
            }
            ARouter.getInstance().build("/login/LicenseActivity")
                    .withInt("type", 2)
                    .withString("id", userId)
                    .withString("name", etName.getText().toString().trim())
                    .navigation();
        } else if (view.getId() == R.id.tv_phone) {
            showContactDialog(view);
        }
    }

    private void showContactDialog(View anchor) {
        // Dismisses any earlier popup so that only one is open at a time.
        if (null != mCustomPopupWindow) {
            mCustomPopupWindow.dismiss();
        }
        View contentview = getLayoutInflater().inflate(R.layout.pop_contact_me, null);
        // This local tvPhone is the popup's number text, not the activity field of the same name.
        TextView tvPhone = contentview.findViewById(R.id.tv_phone);
        tvPhone.setOnClickListener(v -> {
            ActivityUtil.callTel(this, tvPhone.getText().toString());
            // The lambdas read the field when clicked, so they dismiss the popup assigned below
            // even though it is built after them.
            mCustomPopupWindow.dismiss();
        });
        contentview.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            mCustomPopupWindow.dismiss();
        });
        mCustomPopupWindow = PopWindowUtil.buildPopWindow(this, anchor, contentview, 0);
    }
}
