package com.tencent.videolite.android.component.network.exception;

import com.tencent.videolite.android.component.network.api.BadHttpException;

/**
 * Adds no behavior. The first argument, named type here, fills the parent's code slot.
 */
public class HttpPackageRequestException extends BadHttpException {
    public HttpPackageRequestException(int type, String errMsg) {
        super(type, errMsg);
    }
}
