/*
 * Saves and reads the logged-in user and the auth token through DataHelper, on a lazily created
 * singleton whose getter is synchronized. The user entity is stored as device data under the key
 * userInfo, and the token as a string under token. logout resets both.
 */
package com.soldalix.job.common.util;

import android.content.Context;

import com.jess.arms.utils.DataHelper;
import com.soldalix.job.common.http.entity.UserEntity;

/**
 * 用户工具类
 */

public class UserManager {
    private static UserManager instance;

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public void setUserInfo(Context context, UserEntity model) {
        DataHelper.saveDeviceData(context, "userInfo", model);
    }

    public UserEntity getUserInfo(Context context) {
        return (UserEntity) DataHelper.getDeviceData(context, "userInfo");
    }

    public String getUserType(Context context) {
        UserEntity user = (UserEntity) DataHelper.getDeviceData(context, "userInfo");
        // With no stored user this returns an empty string rather than null; otherwise it returns
        // the entity's type as is.
        if (user == null) {
            return "";
        }
        return user.getType();
    }

    public void setToken(Context context, String token) {
        DataHelper.setStringSF(context, "token", token);
    }

    public String getToken(Context context) {
        return DataHelper.getStringSF(context, "token");
    }

    /**
     * Clears by overwriting: the token becomes an empty string and userInfo is saved as null.
     */
    public void logout(Context context) {
        setToken(context, "");
        setUserInfo(context, null);
    }
}
