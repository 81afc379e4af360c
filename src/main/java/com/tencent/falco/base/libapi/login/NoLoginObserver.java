package com.tencent.falco.base.libapi.login;

/**
 * Told when an action needs a login that the user does not have.
 */
public interface NoLoginObserver {
    /** Why the user counts as not logged in. */
    enum NoLoginReason {
        /** The user browses as a guest. */
        GUEST
    }
}
