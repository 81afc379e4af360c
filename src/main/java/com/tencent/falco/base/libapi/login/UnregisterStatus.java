package com.tencent.falco.base.libapi.login;

/**
 * Account cancellation state of the logged-in user. The order is the one of
 * com.tencent.kaibo.openlive.api.LiveUnregisterStatus, which is mapped by ordinal.
 */
public enum UnregisterStatus {
    /** In normal use. */
    NORMAL,
    /** May apply for cancellation. */
    CANCELABLE,
    /** Banned, cannot be cancelled. */
    SHIELD,
    /** Already deleted. */
    DELETED,
    EXCEPTION
}
