// Stand-in for the outside Light effects engine SDK (org.light), written from its callers: a plain
// renderer that applies no effect - the output is the camera texture it was given.
package org.light.listener;

import java.util.HashMap;

/** Told how loading an effect asset goes. */
public interface OnLoadAssetListener {
    void OnAssetProcessing(HashMap<String, String> info);

    void OnLoadAssetError(int errorCode);
}
