// Stand-in for the outside Light effects engine SDK (org.light), written from its callers: a plain
// renderer that applies no effect - the output is the camera texture it was given.
package org.light;

import java.io.File;

/** An effect loaded from a folder; the stand-in knows only that the folder exists. */
public class LightAsset {
    private final String path;

    private LightAsset(String path) {
        this.path = path;
    }

    /** Loads an effect; null when the path is missing. */
    public static LightAsset Load(String path, int flags) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        return new LightAsset(path);
    }

    public String getPath() {
        return path;
    }

    public boolean hasLut() {
        return false;
    }

    public boolean hasMesh() {
        return false;
    }

    public boolean hasMakeup() {
        return false;
    }

    /** Names of the boxes the effect tracks (none here). */
    public String[] getBoundsTrackerPlaceHolders() {
        return new String[0];
    }

    public void nativeFinalize() {
        // nothing native is held
    }
}
