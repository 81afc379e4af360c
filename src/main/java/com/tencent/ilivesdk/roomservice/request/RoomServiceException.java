/*
 * Checked exception for room service requests that carries a numeric error code; the negative
 * constants mark locally detected parse and parameter errors.
 */
package com.tencent.ilivesdk.roomservice.request;

public class RoomServiceException extends Throwable {
    public static final int LOCAL_PARSE_EXCEPTION = -1;
    public static final int LOCAL_PARAMS_EXCEPTION = -2;

    /**
     * Both constructors always overwrite this default of 0.
     */
    public int errorCode = 0;

    public RoomServiceException(int errorCode, String s) {
        super(s);

        this.errorCode = errorCode;
    }

    public RoomServiceException(int errorCode, String s, Throwable cause) {
        super(s, cause);

        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
