/*
 * Opens the dialer with a number, and logs out by clearing the stored user, routing to the login
 * screen and then finishing activities through AppManager.
 */
package com.soldalix.job.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.integration.AppManager;
import com.soldalix.job.common.core.RouterPath;

/**
 * 页面跳转工具
 */
public class ActivityUtil {

    /**
     * 打开拨号界面
     */
    public static void callTel(Context context, String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        // NEW_TASK lets this start from a Context that is not an Activity. ACTION_DIAL only fills
        // the number in the dialer and does not place the call.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 退出登录: 清除用户信息, 打开登录页, 关闭其它页面
     */
    public static void exitLogin(Activity activity) {
        UserManager.getInstance().logout(activity);
        ARouter.getInstance().build(RouterPath.LOGIN_ACTIVITY).navigation();
        AppManager.getAppManager().killAll();
    }
}
