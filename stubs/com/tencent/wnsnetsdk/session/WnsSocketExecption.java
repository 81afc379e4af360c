// Stand-in for the outside WNS network SDK (com.tencent.wnsnetsdk), written from its callers.
package com.tencent.wnsnetsdk.session;

/** A failure of the channel's socket, with the channel's error code. */
public class WnsSocketExecption extends RuntimeException {
    public final int errCode;

    public WnsSocketExecption(int errorCode, String message) {
        super(message);
        this.errCode = errorCode;
    }

    public WnsSocketExecption(String message) {
        this(0, message);
    }

    public int getErrorCode() {
        return errCode;
    }
}
