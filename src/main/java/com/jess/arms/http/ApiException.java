package com.jess.arms.http;

import java.io.IOException;

/**
 * A failure the server reported with its own code and message. An IOException, so interceptors may throw it.
 */
public class ApiException extends IOException {
    public int code;
    public String message;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
