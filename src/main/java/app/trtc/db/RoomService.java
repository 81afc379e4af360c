package app.trtc.db;

import android.content.Context;
import android.util.Log;

import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;
import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.audio.audiosource.IRTCMicSource;
import com.tencent.rtcengine.api.room.IRTCRoomListener;
import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;
import com.tencent.rtcengine.api.video.videosource.IRTCCameraCaptureSource;
import com.tencent.rtcengine.api.video.videosource.IRTCScreenCaptureSource;

import app.live.api.log.Logger3;
import live.db.room.RoomSession;
import live.db.room.VideoProfile;

/**
 * Base of the anchor's and the audience's TRTC room services: holds the engine, the room context
 * and the video profile the room service hands in, drives the engine's local media, and logs the
 * engine's room events that the subclasses extend.
 */
public abstract class RoomService implements TRTCRoomCtrlServiceInterface, IRTCRoomListener {
    private static final String TAG = "TRTCRoomService";

    public IRTCEngine engine;
    public Context context;
    public RoomSession roomContext;
    public VideoProfile videoProfile;
    public boolean videoEnabled = true;
    public boolean landscape;
    public boolean paused;
    /**
     * True while the room is entered; the subclasses set it on enter and clear it on exit.
     */
    public boolean heartbeat;
    public int roleType;

    @Override
    public void setEngine(IRTCEngine engine) {
        this.engine = engine;
    }

    @Override
    public void setRoomContext(RoomSession roomContext) {
        this.roomContext = roomContext;
    }

    @Override
    public void setVideoEnabled(boolean enabled) {
        this.videoEnabled = enabled;
    }

    /**
     * The profile is applied to the engine at once when there is one; afterEnterRoom applies it
     * again once the room is entered.
     */
    @Override
    public void setVideoProfile(VideoProfile profile) {
        this.videoProfile = profile;
        applyVideoProfile();
    }

    /**
     * The anchor's room is entered: its profile is applied and its local audio starts, so the
     * audience hears the anchor.
     */
    public void afterEnterRoom() {
        applyVideoProfile();
        startLocalAudio();
    }

    public final void applyVideoProfile() {
        if (engine != null && videoProfile != null) {
            engine.setVideoQuality(toQualityParams(videoProfile, videoProfile.isLandScape));
        }
    }

    /**
     * Resolution mode is 0 for landscape and 1 for portrait; the engine does not adjust the
     * resolution on its own.
     */
    public final RTCVideoQualityParams toQualityParams(VideoProfile profile, boolean landscape) {
        return new RTCVideoQualityParams.Builder()
                .setVideoResolution(profile.resolutionLevel)
                .setVideoFps(profile.fps)
                .setVideoBitRate(profile.bitRate)
                .setMinVideoBitRate(profile.minBitRate)
                .setVideoResolutionMode(landscape ? 0 : 1)
                .setEnableAdjustRes(false)
                .build();
    }

    @Override
    public VideoProfile getVideoProfile() {
        return videoProfile;
    }

    @Override
    public int getCurrentGear() {
        return videoProfile != null ? videoProfile.gearLevel : 0;
    }

    @Override
    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    @Override
    public void switchRole(int role, String userId) {
        roleType = role;
        if (engine != null) {
            engine.getRoomCtrl().switchRole(role);
        }
    }

    @Override
    public int getRoleType() {
        return roleType;
    }

    /**
     * Video follows the room service's video option: without it nothing is sent, whatever the
     * caller asks. Sent video from a room that prepared a screen-capture source is that source's
     * capture, which starts here.
     */
    @Override
    public void enableLocalMedia(boolean video, boolean audio) {
        disableSendLocalVideo(!(video && videoEnabled));
        if (video && videoEnabled && getScreenCapture() != null) {
            startScreenCapture(landscape, true);
        }
        if (audio) {
            startLocalAudio();
        } else {
            stopLocalAudio();
        }
    }

    @Override
    public void disableSendLocalVideo(boolean disable) {
        if (engine != null) {
            engine.getRoomCtrl().disableSendLocalVideo(disable);
        }
    }

    @Override
    public void startPreview() {
        IRTCCameraCaptureSource camera = getCamera();
        if (camera != null) {
            camera.startCapture(camera.getCameraId());
        }
    }

    @Override
    public void stopPreview() {
        IRTCCameraCaptureSource camera = getCamera();
        if (camera != null) {
            camera.stopCapture();
        }
    }

    @Override
    public void startLocalAudio() {
        IRTCMicSource mic = getMic();
        if (mic == null && engine != null && engine.getAudioSourceCtrl() != null) {
            // the room's first local audio: the engine's mic is set and starts capturing
            mic = engine.getRTCProxyFactory().getAudioSourceFactory().createAudioSource(IRTCMicSource.class);
            engine.getAudioSourceCtrl().setAudioSource(mic);
            mic.startMic(2);
        }
        if (mic != null) {
            mic.muteLocalMic(false);
        }
    }

    @Override
    public void stopLocalAudio() {
        IRTCMicSource mic = getMic();
        if (mic != null) {
            mic.muteLocalMic(true);
        }
    }

    /**
     * The first frame is on screen: from now on the network quality is watched.
     */
    @Override
    public void notifyFirstFrame() {
        startNetworkMonitoring();
    }

    /**
     * Only the anchor's service watches the network; the audience's has nothing to watch.
     */
    @Override
    public void startNetworkMonitoring() {
    }

    @Override
    public void notifyNetworkChanged() {
    }

    @Override
    public void setRemoteVideoStreamType(String userId, int streamType) {
        if (engine != null && engine.getRoomCtrl() != null) {
            engine.getRoomCtrl().setRemoteVideoStreamType(userId, streamType);
        }
    }

    /**
     * Starts hearing the room: the remote users' audio is unmuted.
     */
    public void startPlay() {
        paused = false;
        if (engine != null && engine.getRoomCtrl() != null) {
            engine.getRoomCtrl().muteAllRemoteAudio(false);
        }
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }

    /**
     * Leaves the engine's room views; the subclasses then leave the room itself. A room already
     * left (destroy after the page left it) has no views left to stop.
     */
    @Override
    public void exitRoom() {
        if (engine != null && engine.getRoomCtrl() != null) {
            try {
                engine.getRoomCtrl().stopAllRemoteView();
            } catch (IllegalStateException e) {
                logError(e.toString());
            }
        }
    }

    @Override
    public void destroy() {
        exitRoom();
        engine = null;
        context = null;
    }

    @Override
    public void stopScreenCapture() {
        if (engine == null || engine.getVideoSourceCtrl() == null) {
            return;
        }
        IRTCScreenCaptureSource source = getScreenCapture();
        if (source != null) {
            source.stopScreenCapture();
        }
    }

    @Override
    public void pauseScreenCapture() {
        IRTCScreenCaptureSource source = getScreenCapture();
        if (source != null) {
            source.pauseScreenCapture();
        }
    }

    @Override
    public void resumeScreenCapture() {
        IRTCScreenCaptureSource source = getScreenCapture();
        if (source != null) {
            source.resumeScreenCapture();
        }
    }

    @Override
    public long getDynamicVolume(String userId) {
        if (engine == null || engine.getRoomCtrl() == null) {
            return 0;
        }
        return engine.getRoomCtrl().getDynamicVolume(userId);
    }

    public final IRTCCameraCaptureSource getCamera() {
        if (engine == null || engine.getVideoSourceCtrl() == null) {
            return null;
        }
        try {
            return engine.getVideoSourceCtrl().getCurrentVideoSource(IRTCCameraCaptureSource.class);
        } catch (IllegalStateException | IllegalArgumentException e) {
            // the engine throws while no source, or another kind, is set on it
            return null;
        }
    }

    public final IRTCScreenCaptureSource getScreenCapture() {
        try {
            return engine == null || engine.getVideoSourceCtrl() == null ? null
                    : engine.getVideoSourceCtrl().getCurrentVideoSource(IRTCScreenCaptureSource.class);
        } catch (IllegalStateException | IllegalArgumentException e) {
            // the engine throws while no source, or another kind, is set on it
            return null;
        }
    }

    public final IRTCMicSource getMic() {
        if (engine == null || engine.getAudioSourceCtrl() == null) {
            return null;
        }
        try {
            return engine.getAudioSourceCtrl().getCurrentAudioSource(IRTCMicSource.class);
        } catch (IllegalArgumentException e) {
            // the engine throws while no mic source is set on it: there is no mic then
            return null;
        }
    }

    public void logError(String msg) {
        Logger3 logger = roomContext != null ? roomContext.getLogger() : null;
        if (logger != null) {
            logger.e(TAG, msg);
        } else {
            Log.e(TAG, msg);
        }
    }

    public void logEvent(String msg) {
        Logger3 logger = roomContext != null ? roomContext.getLogger() : null;
        if (logger != null) {
            logger.i(TAG, msg);
        } else {
            Log.i(TAG, msg);
        }
    }

    // engine room events: logged here, handled by the subclasses

    @Override
    public void onEnterRoom(long result, String message) {
        logEvent("onEnterRoom result:" + result + " msg:" + message);
    }

    @Override
    public void onExitRoom(int reason) {
        logEvent("onExitRoom reason:" + reason);
    }

    @Override
    public void onSwitchRole(int errCode, String errMsg) {
        logEvent("onSwitchRole code:" + errCode + " msg:" + errMsg);
    }

    @Override
    public void onSwitchRoom(int errCode, String errMsg) {
        logEvent("onSwitchRoom code:" + errCode + " msg:" + errMsg);
    }

    @Override
    public void onConnectOtherRoom(String userId, int errCode, String errMsg) {
        logEvent("onConnectOtherRoom uid:" + userId + " code:" + errCode + " msg:" + errMsg);
    }

    @Override
    public void onDisConnectOtherRoom(int errCode, String errMsg) {
        logEvent("onDisConnectOtherRoom code:" + errCode + " msg:" + errMsg);
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        logEvent("onRemoteUserEnterRoom uid:" + userId);
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        logEvent("onRemoteUserLeaveRoom uid:" + userId + " reason:" + reason);
    }

    @Override
    public void onRemoteUserVideoAvailable(String userId, boolean available) {
        logEvent("onRemoteUserVideoAvailable uid:" + userId + " available:" + available);
    }

    @Override
    public void onRemoteUserAudioAvailable(String userId, boolean available) {
        logEvent("onRemoteUserAudioAvailable uid:" + userId + " available:" + available);
    }

    @Override
    public void onRemoteUserFirstVideoFrameReceived(String userId, int streamType, int width, int height) {
        logEvent("onRemoteUserFirstVideoFrameReceived uid:" + userId + " " + width + "x" + height);
    }

    @Override
    public void onFirstAudioFrameReceived(String userId) {
        logEvent("onFirstAudioFrameReceived uid:" + userId);
    }

    @Override
    public void onFirstLocalVideoFrameSent(int streamType) {
        logEvent("onFirstLocalVideoFrameSent type:" + streamType);
    }

    @Override
    public void onFirstLocalAudioFrameSent() {
        logEvent("onFirstLocalAudioFrameSent");
    }

    @Override
    public void onMixTranscodingConfig(int errCode, String errMsg) {
        logEvent("onMixTranscodingConfig code:" + errCode + " msg:" + errMsg);
    }

    @Override
    public void onStartPublishing(int errCode, String errMsg) {
        logEvent("onStartPublishing code:" + errCode + " msg:" + errMsg);
    }

    @Override
    public void onStopPublishing(int errCode, String errMsg) {
        logEvent("onStopPublishing code:" + errCode + " msg:" + errMsg);
    }

    @Override
    public void onMissCustomCmdMsg(String userId, int cmdId, int errCode, int missed) {
        logEvent("onMissCustomCmdMsg uid:" + userId + " cmd:" + cmdId + " missed:" + missed);
    }

    @Override
    public void onReceivedSEIMsg(String userId, byte[] data) {
        logEvent("onReceivedSEIMsg uid:" + userId + " size:" + (data == null ? 0 : data.length));
    }

    @Override
    public void onRecvCustomCmdMsgReceived(String userId, int cmdId, int seq, byte[] message) {
        logEvent("onRecvCustomCmdMsgReceived uid:" + userId + " cmd:" + cmdId + " seq:" + seq);
    }

    @Override
    public void onEncodeTypeChanged(int type) {
        logEvent("onEncodeTypeChanged type:" + type);
    }

    @Override
    public void onEvent(int event, int errCode, String errMsg, Object payload) {
        logEvent("onEvent id:" + event + " code:" + errCode + " msg:" + errMsg);
    }
}
