/*
 * The three states a login can be in: EMPTY, EXPIRED or VALID.
 */
package com.tencent.videolite.android.loginimpl.constants;

public enum LoginState {
    EMPTY,
    EXPIRED,
    VALID;
}
