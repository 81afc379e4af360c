package com.tencent.videolite.android.component.network.api;

/**
 * A failed HTTP request: an error code and its message. The code is also the exception's
 * message prefix.
 */
public class BadHttpException extends Exception {

    public final int errCode;
    public final String msg;

    public BadHttpException(int errCode, String msg) {
        super(errCode + ":" + msg);
        this.errCode = errCode;
        this.msg = msg;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getMsg() {
        return msg;
    }
}
