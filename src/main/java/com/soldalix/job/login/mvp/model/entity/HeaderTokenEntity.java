package com.soldalix.job.login.mvp.model.entity;

/**
 * Upload token for a picture and the key (fileName) to upload it under.
 */
public class HeaderTokenEntity {
    private String token;
    private String fileName;

    public String getToken() {
        return token;
    }

    public String getFileName() {
        return fileName;
    }
}
