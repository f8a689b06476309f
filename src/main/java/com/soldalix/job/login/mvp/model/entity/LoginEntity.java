package com.soldalix.job.login.mvp.model.entity;

import com.soldalix.job.common.http.entity.UserEntity;

/**
 * Answer of both logins: the session token and the account.
 */
public class LoginEntity {
    private String token;
    private UserEntity user;

    public String getToken() {
        return token;
    }

    public UserEntity getUser() {
        return user;
    }
}
