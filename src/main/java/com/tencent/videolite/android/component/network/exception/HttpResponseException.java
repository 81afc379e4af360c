package com.tencent.videolite.android.component.network.exception;

import com.tencent.videolite.android.component.network.api.BadHttpException;

/**
 * No added fields or logic. Code and message are handed to BadHttpException as given.
 */
public class HttpResponseException extends BadHttpException {

    public HttpResponseException(int code, String errMsg) {
        super(code, errMsg);
    }
}
