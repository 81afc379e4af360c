/*
 * Maps a plugin id to a new plugin instance. Only the OES-to-common id is known. Any other id is
 * logged as an error and gives null.
 */
package com.tencent.monet.plugin;

import android.content.Context;

import com.tencent.monet.api.ITPMonetPlugin;
import com.tencent.monet.utils.TPMonetHandler;
import com.tencent.monet.utils.TPMonetLog;

public class TPMonetPluginFactory {
    public static final String TAG = "[Monet]TPMonetPluginFactory";
    /** The plugin that copies the player's OES texture into the pipeline's input texture. */
    public static final int PLUGIN_OES_2_COMMON = 10201;

    /**
     * Callers must check for null. The handler is passed on so the plugin can run its work on the
     * Monet GL thread.
     */
    public static ITPMonetPlugin createPlugin(Context context, int pluginId, TPMonetHandler handler) {
        if (pluginId == PLUGIN_OES_2_COMMON) {
            return new TPMonetOES2CommonPlugin(context, handler);
        }
        TPMonetLog.e(TAG, "unknown plugin id: " + pluginId);
        return null;
    }
}
