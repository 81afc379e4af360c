/*
 * No-op implementation of the player output listener: every event method does nothing, and the two
 * frame-processing methods return null. AdPlayerCore extends it and overrides only the six events
 * it forwards, so the rest keep this empty behaviour.
 */
package com.tencent.qqlive.tvkplayer.ad.player;

import android.graphics.Bitmap;

import com.tencent.qqlive.tvkplayer.playerwrapper.player.api.IPlayerCore;
import com.tencent.thumbplayer.api.TPAudioFrameBuffer;
import com.tencent.thumbplayer.api.TPPostProcessFrameBuffer;
import com.tencent.thumbplayer.api.TPSubtitleData;
import com.tencent.thumbplayer.api.TPVideoFrameBuffer;

public class EmptyPlayerCallback implements IPlayerCore.PlayerOutputListener {
    @Override
    public void onPrepared() {

    }

    @Override
    public void onCompletion() {

    }

    @Override
    public void onInfo(int i, long l, long l1, Object o) {

    }

    @Override
    public void onError(int i, int i1, long l, long l1) {

    }

    @Override
    public void onSeekComplete() {

    }

    @Override
    public void onVideoSizeChanged(long l, long l1) {

    }

    @Override
    public void onCaptureVideoFailed(int i) {

    }

    @Override
    public void onCaptureVideoSuccess(Bitmap bitmap) {

    }

    /**
     * Returns null instead of the buffer it was given, for both video and audio frames.
     */
    @Override
    public TPPostProcessFrameBuffer processVideoFrame(TPPostProcessFrameBuffer tpPostProcessFrameBuffer) {
        return null;
    }

    @Override
    public TPPostProcessFrameBuffer processAudioFrame(TPPostProcessFrameBuffer tpPostProcessFrameBuffer) {
        return null;
    }

    @Override
    public void onAudioFrameOut(TPAudioFrameBuffer tpAudioFrameBuffer) {

    }

    @Override
    public void onVideoFrameOut(TPVideoFrameBuffer tpVideoFrameBuffer) {

    }

    @Override
    public void onSubtitleData(TPSubtitleData tpSubtitleData) {

    }
}
