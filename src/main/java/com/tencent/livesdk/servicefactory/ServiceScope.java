package com.tencent.livesdk.servicefactory;

/**
 * How long a registered service lives: for the whole live SDK, for a logged-in user, or for one
 * room.
 */
public enum ServiceScope {
    Live,
    User,
    Room
}
