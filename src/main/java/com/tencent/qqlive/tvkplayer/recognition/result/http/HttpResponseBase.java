/*
 * Abstract HTTP callback that adds a success flag and an error code to
 * ITVKHttpProcessor.ITVKHttpCallback; subclasses supply the callback methods and set these two
 * fields.
 */
package com.tencent.qqlive.tvkplayer.recognition.result.http;

import com.tencent.qqlive.tvkplayer.api.ITVKHttpProcessor;

public abstract class HttpResponseBase implements ITVKHttpProcessor.ITVKHttpCallback{

    public boolean success;

    public int errorCode;

    public boolean isSuccess() {
        return success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
