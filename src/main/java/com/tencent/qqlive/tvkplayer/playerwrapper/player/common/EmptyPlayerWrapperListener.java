/*
 * Implements each listener callback it overrides with a single info log under one fixed tag and no
 * other side effect, so it can fill a listener slot where nothing should react. Callbacks that
 * return a value give neutral answers: the playback time is 0, and both onDispatchInfo and onInfo
 * report false.
 */
package com.tencent.qqlive.tvkplayer.playerwrapper.player.common;

import android.graphics.Bitmap;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.api.ITVKPlayerWrapper;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.state.PlayerState;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger;
import com.tencent.thumbplayer.api.TPSubtitleData;

public class EmptyPlayerWrapperListener implements ITVKPlayerWrapper.PlayerWrapperListener {

    @Override
    public void onNetVideoInfo(TVKNetVideoInfo tvkNetVideoInfo) {
        Logger.info("TVKPlayer[TVKPlayerWrapperListenerEmpty.jave]",  "onVideoCGIed");
    }

    @Override
    public void onNetVideoInfoChanged(TVKNetVideoInfo tvkNetVideoInfo) {
        Logger.info("TVKPlayer[TVKPlayerWrapperListenerEmpty.jave]",  "onNetVideoInfo");
    }

    @Override
    public void onSeekComplete() {
        Logger.info("TVKPlayer[TVKPlayerWrapperListenerEmpty.jave]",  "onPermissionTimeout");
    }

    @Override
    public void onRenderStart() {
        Logger.info("TVKPlayer[TVKPlayerWrapperListenerEmpty.jave]",  "onVideoPreparing");
    }

    @Override
    public void onStop() {
        Logger.info("TVKPlayer[TVKPlayerWrapperListenerEmpty.jave]",  "onSeekComplete");
    }

    @Override
    public long getPlaybackTime() {
        Logger.info("TVKPlayer[TVKPlayerWrapperListenerEmpty.jave]",  "getAdvRemainTimeMs");
        return 0;
    }

    @Override
    public void onPrepared() {
        Logger.info("TVKPlayer[TVKPlayerWrapperListenerEmpty.jave]",  "onVideoPrepared");
    }

    @Override
    public void onCompletion() {
        Logger.info("TVKPlayer[TVKPlayerWrapperListenerEmpty.jave]",  "onCompletion");
    }

    @Override
    public void onDownloadSpeed(int downloadSpeedKB, int downloadPercent) {
        Logger.info("TVKPlayer[TVKPlayerWrapperListenerEmpty.jave]",  "onVideoViewChanged");
    }

    @Override
    public boolean onDispatchInfo(int model, int what, int extra, String message, Object networkBeanObject) {
        Logger.info("TVKPlayer[TVKPlayerWrapperListenerEmpty.jave]", "onError" + " model:" + model + ", what:" + what);
        return false;
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        Logger.info("TVKPlayer[TVKPlayerWrapperListenerEmpty.jave]", "onVideoSizeChanged" + " width:" + width + ", height:" + height);
    }

    @Override
    public boolean onInfo(int what, long extra1, long extra2, Object obj) {
        Logger.info("TVKPlayer[TVKPlayerWrapperListenerEmpty.jave]", "onInfo" + " what:" + what);
        return false;
    }

    @Override
    public void onCaptureImage(int imageType, int taskId, int errCode, Bitmap bitmap) {
        Logger.info("TVKPlayer[TVKPlayerWrapperListenerEmpty.jave]", "onCaptureImageSucceed" + " id:" + imageType);
    }

    @Override
    public void onBufferProgress(int bufferPercent, int extraInfo) {
        Logger.info("TVKPlayer[TVKPlayerWrapperListenerEmpty.jave]", "onCaptureImageFailed" + " id:" + bufferPercent);
    }

    @Override
    public void onVideoRawFrame(byte[] rawData, int offset, int size, int height, int width, long timeMs) {
        Logger.info("TVKPlayer[TVKPlayerWrapperListenerEmpty.jave]", "onVideoOutputFrame");
    }

    @Override
    public void onAudioRawFrame(byte[] rawData, int offset, int size, long timeMs) {
        Logger.info("TVKPlayer[TVKPlayerWrapperListenerEmpty.jave]", "onAudioPcmData");
    }

    @Override
    public void onSubtitleData(TPSubtitleData tpSubtitleData) {
        Logger.info("TVKPlayer[TVKPlayerWrapperListenerEmpty.jave]", "onSubtitleData");
    }

    @Override
    public void onStateChanged(PlayerState state) {
        Logger.info("TVKPlayer[TVKPlayerWrapperListenerEmpty.jave]", "onStateChange" + "  state:" + state.toString());
    }
}
