/*
 * Process-wide holder for the current UserEntity, created lazily on the first getInstance call.
 * setUserInfo replaces the user and getUserType reads its type.
 */
package com.hyphenate.easeui;

import com.hyphenate.easeui.model.UserEntity;

public class UserManager {

    private static UserManager instance;
    private  UserEntity mUserInfo;

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * 设置用户信息
     *
     * @param userInfo 用户
     */
    public void setUserInfo(UserEntity userInfo) {
        this.mUserInfo = userInfo;
    }

    /**
     * 获取用户信息
     *
     * @return UserEntity
     */
    public UserEntity getUserInfo() {
        return mUserInfo;
    }

    public String getUserType() {
        // Returns an empty string, not null, until a user has been set.
        if (mUserInfo == null)
            return "";
        return mUserInfo.getType();
    }


}
