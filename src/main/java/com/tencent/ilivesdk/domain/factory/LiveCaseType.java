package com.tencent.ilivesdk.domain.factory;

/**
 * The use cases that a room module asks the page's LiveUseCaseFactory for.
 */
public enum LiveCaseType {
    GET_ANCHOR_INFO,
    REQUEST_SYTATO_USERINFO
}
