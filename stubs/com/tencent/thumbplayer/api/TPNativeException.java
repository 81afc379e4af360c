// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api;

/** Raised when the player's native part cannot answer. */
public class TPNativeException extends Exception {
    public TPNativeException(String message) {
        super(message);
    }
}
