/*
 * Picks the first screen on launch. With no saved token or no saved user it goes to login.
 * Otherwise it hands the saved user to the chat setup and routes by the user's type and status. In
 * every case it then finishes itself, so Back does not return to it.
 */
package com.soldalix.job.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.soldalix.job.common.core.RouterPath;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.login.mvp.ui.activity.LoginActivity;

/**
 * 启动页：未登录进入登录页，已登录按用户类型和审核状态进入对应页面
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserEntity user = UserManager.getInstance().getUserInfo(this);
        // Both checks are needed, because the routing below reads the user's fields.
        if (TextUtils.isEmpty(UserManager.getInstance().getToken(this)) || user == null) {
            ARouter.getInstance().build(RouterPath.LOGIN_ACTIVITY).navigation();
            finish();
            return;
        }
        // the chat reads the user from memory, which only a login fills
        LoginActivity.setIMUserInfo(user);
        if ("1".equals(user.getType())) {
            ARouter.getInstance().build("/login/ChooseUserActivity").navigation();
        } else if ("2".equals(user.getType()) || ("3".equals(user.getType()) && "1".equals(user.getStatus()))) {
            ARouter.getInstance().build(RouterPath.APP_MAIN_ACTIVITY).navigation();
        } else {
            // Every other case ends here: an unknown type, or type "3" whose status is not "1".
            // The screen is told it was opened from here.
            ARouter.getInstance().build("/login/ExamineActivity").withBoolean("isFromSplash", true).navigation();
        }
        finish();
    }
}
