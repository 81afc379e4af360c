// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.core.common;

/** Loads the player's native libraries; the stand-in player has none, so they count as loaded. */
public final class TPNativeLibraryLoader {
    private TPNativeLibraryLoader() {
    }

    public static boolean isLibLoaded() {
        return true;
    }
}
