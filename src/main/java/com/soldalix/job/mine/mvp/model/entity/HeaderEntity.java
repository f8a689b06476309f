package com.soldalix.job.mine.mvp.model.entity;

/**
 * Upload token for a picture and the key (fileName) to upload it under.
 */
public class HeaderEntity {
    private String token;
    private String fileName;

    public String getToken() {
        return token;
    }

    public String getFileName() {
        return fileName;
    }
}
