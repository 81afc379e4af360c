// Stand-in for the outside TRTC real-time audio/video SDK (com.tencent.trtc / liteav / rtmp), written
// from its callers: a plain engine that keeps the state it is given and reports each request as
// done to its listener; it sends and receives no media.
package com.tencent.trtc;

import android.os.Bundle;

import java.util.ArrayList;

/** Events of the engine; each default ignores its event. */
public abstract class TRTCCloudListener {

    /** Audio frames as they pass through the engine. */
    public interface TRTCAudioFrameListener {
        void onCapturedRawAudioFrame(TRTCCloudDef.TRTCAudioFrame frame);

        void onLocalProcessedAudioFrame(TRTCCloudDef.TRTCAudioFrame frame);

        void onRemoteUserAudioFrame(TRTCCloudDef.TRTCAudioFrame frame, String userId);

        void onMixedPlayAudioFrame(TRTCCloudDef.TRTCAudioFrame frame);

        void onMixedAllAudioFrame(TRTCCloudDef.TRTCAudioFrame frame);
    }

    /** Decoded video frames of a remote user, for the app to draw. */
    public interface TRTCVideoRenderListener {
        void onRenderVideoFrame(String userId, int streamType, TRTCCloudDef.TRTCVideoFrame frame);
    }

    /** The engine's log lines. */
    public abstract static class TRTCLogListener {
        public abstract void onLog(String log, int level, String module);
    }

    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }

    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
    }

    /** result > 0: milliseconds it took to enter; result < 0: error code. */
    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onSwitchRole(int errCode, String errMsg) {
    }

    public void onSwitchRoom(int errCode, String errMsg) {
    }

    public void onConnectOtherRoom(String userId, int errCode, String errMsg) {
    }

    public void onDisConnectOtherRoom(int errCode, String errMsg) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onUserSubStreamAvailable(String userId, boolean available) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }

    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
    }

    public void onFirstAudioFrame(String userId) {
    }

    public void onSendFirstLocalVideoFrame(int streamType) {
    }

    public void onSendFirstLocalAudioFrame() {
    }

    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
    }

    public void onStatistics(TRTCStatistics statistics) {
    }

    public void onConnectionLost() {
    }

    public void onTryToReconnect() {
    }

    public void onConnectionRecovery() {
    }

    public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult result, int finishedCount, int totalCount) {
    }

    public void onCameraDidReady() {
    }

    public void onMicDidReady() {
    }

    public void onAudioRouteChanged(int newRoute, int oldRoute) {
    }

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
    }

    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
    }

    public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed) {
    }

    public void onRecvSEIMsg(String userId, byte[] data) {
    }

    public void onStartPublishing(int err, String errMsg) {
    }

    public void onStopPublishing(int err, String errMsg) {
    }

    public void onSetMixTranscodingConfig(int err, String errMsg) {
    }

    public void onScreenCaptureStarted() {
    }

    public void onScreenCapturePaused() {
    }

    public void onScreenCaptureResumed() {
    }

    public void onScreenCaptureStopped(int reason) {
    }
}
