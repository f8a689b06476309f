// Stands in for the Hyphenate chat SDK's com.hyphenate.exceptions.HyphenateException: an IM call that failed, with
// the error code and description the IM server (or the connection) gave.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return getMessage();
    }
}
