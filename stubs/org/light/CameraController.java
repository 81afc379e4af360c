// Stand-in for the outside Light effects engine SDK (org.light), written from its callers: a plain
// renderer that applies no effect - the output is the camera texture it was given.
package org.light;

import android.graphics.RectF;

import java.util.HashMap;

/** Controls the effect applied to the camera. */
public class CameraController {
    private final LightAsset asset;
    private final HashMap<String, String> assetData = new HashMap<>();

    CameraController(LightAsset asset) {
        this.asset = asset;
    }

    public void setAssetData(HashMap<String, String> data) {
        if (data != null) {
            assetData.putAll(data);
        }
    }

    /** Where a tracked box is; the stand-in tracks nothing, so null. */
    public RectF getBoundsByKey(String key) {
        return null;
    }

    public void release() {
        assetData.clear();
    }
}
