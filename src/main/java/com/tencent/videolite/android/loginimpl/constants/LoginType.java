package com.tencent.videolite.android.loginimpl.constants;

/**
 * Login provider. LoginActivity wraps one of these in a single-element list for each login call.
 */
public enum  LoginType {
    // 预留
    NONE,

    // QQ登录
    QQ,

    // 微信登录
    WX,

    // 手机登录
    MOBILE,

    // 帐号登录
    ACCOUNT,

    // 微博登录
    WEIBO,

    // 游客
    GUEST
}
