package com.tencent.falco.base.libapi.login;

/**
 * Account kind the live SDK login was made with.
 */
public enum LoginType {
    QQ,
    WX
}
