// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api;

/** Loads one of the player's native libraries in the app's own way. */
public interface ITPModuleLoader {
    void loadLibrary(String libName, String apkSoVersion);
}
