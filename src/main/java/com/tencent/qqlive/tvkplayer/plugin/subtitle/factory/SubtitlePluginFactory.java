/*
 * Creates a subtitle plugin from the given context and bottom container, logs the creation and
 * hands the plugin back through the PlayerPlugin interface.
 */
package com.tencent.qqlive.tvkplayer.plugin.subtitle.factory;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.qqlive.tvkplayer.plugin.PlayerPlugin;
import com.tencent.qqlive.tvkplayer.plugin.subtitle.SubtitlePlugin;
import com.tencent.qqlive.tvkplayer.tools.utils.LogUtil;

/**
 * 建造subtilte插件的工程类
 */

public class SubtitlePluginFactory {
    public static PlayerPlugin create(final Context context, final ViewGroup bottomContainer) {
        LogUtil.info("MediaPlayerMgr[LOGO]", "createSubtitlePluin!");
        return new SubtitlePlugin(context, bottomContainer);
    }
}
