/*
 * Hands the QAd SDK a new TVKAdMediaPlayer, built from the given context and player view, on every
 * createMediaPlayer call.
 */
package com.tencent.qqlive.tvkplayer.ad.impl;

import android.content.Context;

import com.tencent.qqlive.playerinterface.IQAdMediaPlayer;
import com.tencent.qqlive.playerinterface.IQAdMediaPlayerCreator;
import com.tencent.qqlive.playerinterface.IQAdPlayerView;
import com.tencent.qqlive.tvkplayer.ad.player.TVKAdMediaPlayer;

public class AdMediaPlayerFactory implements IQAdMediaPlayerCreator {
    @Override
    public IQAdMediaPlayer createMediaPlayer(Context context, IQAdPlayerView iQAdPlayerView) {
        return new TVKAdMediaPlayer(context, iQAdPlayerView);
    }
}
