package com.tencent.ilivesdk.trtcservice.interfaces;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;

import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.room.data.RTCQualityStatistics;

import org.json.JSONObject;

import app.live.context.ReadyCallback;
import app.live.context.RoomEventListener;
import live.db.room.RoomSession;
import live.db.room.TimestampHolder;
import live.db.room.VideoConfigProvider;
import live.db.room.VideoProfile;
import live.db.room.VideoStreamInfo;

/**
 * Controls the TRTC room of a live: entering and leaving, the local and remote video, the video
 * gear, screen capture and SEI messages. The anchor's and the audience's services implement it;
 * the room service (live.db.room.RoomService) hands it out.
 */
public interface TRTCRoomCtrlServiceInterface {

    /**
     * Room events heard by the pages around the room.
     */
    interface RoomCtrlListener {
        void onEnterRoom(long result, String errMsg);

        void onExitRoom(int reason);

        void onReceivedSei(String userId, byte[] data);

        void onRemoteUserVideoAvailable(String userId, boolean available);

        void onSwitchRole(int errCode, String errMsg);
    }

    /**
     * Result of a gear change: code 0 is success.
     */
    interface GearCallback {
        void onComplete(int code, String msg);
    }

    /**
     * Screen capture state. Denied is the user refusing the capture permission.
     */
    interface ScreenCaptureCallback {
        void onScreenCaptureStarted();

        void onScreenCapturePaused(int reason);

        void onScreenCaptureResumed(int reason);

        void onScreenCaptureStopped(int reason);

        void onScreenCaptureError(int errorCode, String errorMsg, Bundle extraInfo);

        void onScreenCaptureDenied(int errorCode, String errorMsg, Bundle extraInfo);
    }

    // set up by the room service before init
    void setEngine(IRTCEngine engine);

    void setRoomContext(RoomSession roomContext);

    void setVideoConfigProvider(VideoConfigProvider provider);

    void setVideoEnabled(boolean enabled);

    void setVideoProfile(VideoProfile profile);

    void init(Context context, RoomEventListener listener);

    void addListener(RoomCtrlListener listener);

    void removeListener(RoomCtrlListener listener);

    /**
     * Watches the stream for stalls; the callback hears when it is ready.
     */
    void checkCaton(ReadyCallback callback);

    void enterRoom(VideoStreamInfo info);

    void exitRoom();

    void switchRole(int role, String userId);

    int getRoleType();

    void enableLocalMedia(boolean video, boolean audio);

    void disableSendLocalVideo(boolean disable);

    void startPreview();

    void stopPreview();

    void startLocalAudio();

    void stopLocalAudio();

    void notifyFirstFrame();

    void pause();

    void resume();

    void destroy();

    void notifyNetworkChanged();

    void startNetworkMonitoring();

    VideoProfile getVideoProfile();

    void setGear(TRTCGearParam param, GearCallback callback);

    int getCurrentGear();

    /**
     * "_265" for HEVC streams, "" otherwise.
     */
    String getVideoCodecSuffix();

    TimestampHolder getQualityStatistics();

    RTCQualityStatistics getRtcQualityStatistics();

    void setLandscape(boolean landscape);

    void setVideoMuteImage(Bitmap bitmap);

    void prepareScreenCapture(ScreenCaptureCallback callback);

    void startScreenCapture(boolean landscape, boolean sendSei);

    void stopScreenCapture();

    void pauseScreenCapture();

    void resumeScreenCapture();

    void startRemoteView(String userId, ViewGroup container);

    boolean isRemoteVideoAvailable(String userId);

    /**
     * Which of the remote user's video streams to pull (0 big, 1 small).
     */
    void setRemoteVideoStreamType(String userId, int streamType);

    long getDynamicVolume(String userId);

    void sendSei(String userId, JSONObject message);
}
