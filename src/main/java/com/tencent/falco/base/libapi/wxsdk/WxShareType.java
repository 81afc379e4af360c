package com.tencent.falco.base.libapi.wxsdk;

/**
 * Where a WeChat share goes: to a friend's chat or to the moments timeline.
 */
public enum WxShareType {
    FRIEND,
    PYQ
}
