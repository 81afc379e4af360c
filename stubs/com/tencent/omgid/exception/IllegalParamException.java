// Stand-in for the outside OMGID device id SDK (com.tencent.omgid), written from its callers: the
// error that carries a numeric code and the throwable behind it.
package com.tencent.omgid.exception;

public class IllegalParamException extends RuntimeException {
    private final int errorCode;
    private Throwable sourceThrowable;

    public IllegalParamException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setSourceThrowable(Throwable t) {
        sourceThrowable = t;
    }

    public Throwable getSourceThrowable() {
        return sourceThrowable;
    }
}
