// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api;

/** Global facts of the player. */
public final class TPPlayerMgr {
    static final String VERSION = "stub-1.0";

    private TPPlayerMgr() {
    }

    public static String getLibVersion(String libName) {
        return VERSION;
    }

    public static boolean isThumbPlayerEnable() {
        return true;
    }
}
