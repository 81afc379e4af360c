// Stand-in for the outside TRTC real-time audio/video SDK (com.tencent.trtc / liteav / rtmp), written
// from its callers: a plain engine that keeps the state it is given and reports each request as
// done to its listener; it sends and receives no media, but counts what it would send (the frames it
// is given or captures, at the encoder's bitrate, and the mic's audio) while the device is online,
// and reports that in its statistics every 2 s in a room, as the SDK does. The RTC network's side
// (otherRoomAnchorLeft) tells a room that the other room's anchor of its cross-room link left.
package com.tencent.trtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TRTCCloud {
    public static final int TRTC_AUDIO_ROUTE_SPEAKER = 0;
    public static final int TRTC_AUDIO_ROUTE_EARPIECE = 1;

    private static TRTCCloud shared;
    private static TRTCCloudListener.TRTCLogListener logListener;
    /** The audio bitrate (kbps) of each quality that startLocalAudio takes: speech, default, music. */
    private static final int[] AUDIO_KBPS = {0, 16, 50, 128};
    private static final long STATISTICS_MS = 2000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private final Set<TRTCCloud> subClouds = new HashSet<>();
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private final Map<String, TRTCCloudListener.TRTCVideoRenderListener> renderListeners = new HashMap<>();
    private final Map<String, Boolean> remoteAudioMuted = new HashMap<>();
    private final Map<String, TRTCCloudDef.TRTCRenderParams> remoteRenderParams = new HashMap<>();
    private final Map<String, Integer> remoteStreamTypes = new HashMap<>();
    private final Runnable statistics = this::reportStatistics;
    private final Context context;

    private TRTCCloudListener listener;
    private TRTCCloudListener.TRTCAudioFrameListener audioFrameListener;
    private TRTCCloudDef.TRTCParams roomParams;
    private TRTCCloudDef.TRTCVideoEncParam encParam;
    private TRTCCloudDef.TRTCTranscodingConfig transcodingConfig;
    private boolean inRoom;
    private boolean localAudio;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean allRemoteAudioMuted;
    private boolean customVideoCapture;
    private boolean screenCapturing;
    private boolean screenCapturePaused;
    private boolean mixExternalPublish;
    private boolean mixExternalPlay;
    private boolean earMonitoring;
    private int role = TRTCCloudDef.TRTCRoleAnchor;
    private int audioCaptureVolume = 100;
    private int volumeEvaluationMs;
    private int gSensorMode;
    private int systemVolumeType;
    private int audioRoute = TRTC_AUDIO_ROUTE_SPEAKER;
    private long externalFramesMixed;
    private long customVideoFramesSent;
    private int audioQuality;
    private long sendBytes;
    private long framesAtLastReport;
    private long lastReportTime;
    private String publishingStreamId;
    private String connectedOtherRoom;
    private Bitmap muteImage;
    /** The last message sent inside the video stream. */
    private byte[] sei;

    protected TRTCCloud(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (shared == null) {
            shared = new TRTCCloud(context);
        }
        return shared;
    }

    public static synchronized void destroySharedInstance() {
        if (shared != null) {
            shared.listener = null;
            shared.inRoom = false;
            shared = null;
        }
    }

    /** Receives the engine's log lines. */
    public static void setLogListener(TRTCCloudListener.TRTCLogListener listener) {
        logListener = listener;
    }

    private static void log(String line) {
        TRTCCloudListener.TRTCLogListener l = logListener;
        if (l != null) {
            l.onLog(line, 1, "TRTCCloud");
        }
    }

    public static String getSDKVersion() {
        return "stub-1.0";
    }

    public TRTCCloud createSubCloud() {
        TRTCCloud sub = new TRTCCloud(context);
        subClouds.add(sub);
        return sub;
    }

    public void destroySubCloud(TRTCCloud sub) {
        if (sub != null && subClouds.remove(sub)) {
            sub.listener = null;
            sub.inRoom = false;
        }
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    private void post(ListenerCall call) {
        main.post(() -> {
            TRTCCloudListener l = listener;
            if (l != null) {
                call.on(l);
            }
        });
    }

    private interface ListenerCall {
        void on(TRTCCloudListener l);
    }

    // ---- room ----

    /** Enters the room at once and reports the time it took (a positive number). */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        if (params == null) {
            post(l -> l.onEnterRoom(-3316));
            return;
        }
        final long start = SystemClock.elapsedRealtime();
        roomParams = params;
        role = params.role;
        inRoom = true;
        sendBytes = 0;
        framesAtLastReport = customVideoFramesSent;
        lastReportTime = start;
        main.removeCallbacks(statistics);
        main.postDelayed(statistics, STATISTICS_MS);
        log("enterRoom roomId:" + params.roomId + " scene:" + scene);
        post(l -> l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start)));
    }

    public void exitRoom() {
        boolean was = inRoom;
        inRoom = false;
        customVideoFramesSent = 0;
        main.removeCallbacks(statistics);
        log("exitRoom");
        publishingStreamId = null;
        connectedOtherRoom = null;
        remoteViews.clear();
        if (was) {
            post(l -> l.onExitRoom(0));
        }
    }

    public void switchRoom(TRTCCloudDef.TRTCSwitchRoomConfig config) {
        if (!inRoom || config == null) {
            post(l -> l.onSwitchRoom(-1, "not in a room"));
            return;
        }
        roomParams.roomId = config.roomId;
        roomParams.strRoomId = config.strRoomId;
        post(l -> l.onSwitchRoom(0, ""));
    }

    public void switchRole(int role) {
        this.role = role;
        post(l -> l.onSwitchRole(0, ""));
    }

    /** Connects to another room's anchor; the JSON names it with "userId" (or "strRoomId"). */
    public void ConnectOtherRoom(String param) {
        String userId = "";
        try {
            JSONObject o = new JSONObject(param);
            userId = o.optString("userId", "");
        } catch (JSONException | NullPointerException e) {
            final String msg = "bad param";
            post(l -> l.onConnectOtherRoom("", -1, msg));
            return;
        }
        connectedOtherRoom = userId;
        final String uid = userId;
        post(l -> l.onConnectOtherRoom(uid, 0, ""));
    }

    public void DisconnectOtherRoom() {
        connectedOtherRoom = null;
        post(l -> l.onDisConnectOtherRoom(0, ""));
    }

    /**
     * The RTC network's side: the cross-room link with this anchor ended (it hung up, or left its
     * room); a room connected to it stops getting its video and hears that it left, as the SDK tells
     * a room of the other room's anchor.
     */
    public static synchronized void otherRoomAnchorLeft(String userId) {
        TRTCCloud cloud = shared;
        if (cloud != null) {
            cloud.main.post(() -> {
                if (userId.equals(cloud.connectedOtherRoom)) {
                    cloud.connectedOtherRoom = null;
                    cloud.remoteViews.remove(userId);
                    cloud.post(l -> l.onRemoteUserLeaveRoom(userId, 0));
                }
            });
        }
    }

    public void startPublishing(String streamId, int streamType) {
        publishingStreamId = streamId;
        post(l -> l.onStartPublishing(0, ""));
    }

    public void stopPublishing() {
        publishingStreamId = null;
        post(l -> l.onStopPublishing(0, ""));
    }

    public void setMixTranscodingConfig(TRTCCloudDef.TRTCTranscodingConfig config) {
        transcodingConfig = config;
        post(l -> l.onSetMixTranscodingConfig(0, ""));
    }

    /** Sends a message inside the video stream; possible only in a room. */
    public boolean sendSEIMsg(byte[] data, int repeatCount) {
        boolean sent = inRoom && data != null && data.length > 0;
        sei = sent ? data : sei;
        return sent;
    }

    /** Accepts an experimental setting in JSON. */
    public void callExperimentalAPI(String jsonStr) {
        if (jsonStr == null) {
            return;
        }
        try {
            new JSONObject(jsonStr);
        } catch (JSONException e) {
            post(l -> l.onWarning(-1, "bad experimental api json", null));
        }
    }

    // ---- screen capture ----

    /** Starts sharing the screen as the given stream; reported as started. */
    public void startScreenCapture(int streamType, TRTCCloudDef.TRTCVideoEncParam encParams,
                                   TRTCCloudDef.TRTCScreenShareParams shareParams) {
        if (encParams != null) {
            encParam = encParams;
        }
        screenCapturing = true;
        screenCapturePaused = false;
        log("startScreenCapture streamType:" + streamType);
        post(TRTCCloudListener::onScreenCaptureStarted);
    }

    public void stopScreenCapture() {
        if (!screenCapturing) {
            return;
        }
        screenCapturing = false;
        screenCapturePaused = false;
        post(l -> l.onScreenCaptureStopped(0));
    }

    public void pauseScreenCapture() {
        if (!screenCapturing || screenCapturePaused) {
            return;
        }
        screenCapturePaused = true;
        post(TRTCCloudListener::onScreenCapturePaused);
    }

    public void resumeScreenCapture() {
        if (!screenCapturing || !screenCapturePaused) {
            return;
        }
        screenCapturePaused = false;
        post(TRTCCloudListener::onScreenCaptureResumed);
    }

    // ---- local audio and video ----

    public void startLocalAudio(int quality) {
        localAudio = true;
        audioQuality = quality;
        post(TRTCCloudListener::onMicDidReady);
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
    }

    public void setAudioCaptureVolume(int volume) {
        audioCaptureVolume = volume;
    }

    public int getAudioCaptureVolume() {
        return audioCaptureVolume;
    }

    public void enableAudioEarMonitoring(boolean enable) {
        earMonitoring = enable;
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
        volumeEvaluationMs = intervalMs;
    }

    public void setAudioRoute(int route) {
        audioRoute = route;
    }

    public void setSystemVolumeType(int type) {
        systemVolumeType = type;
    }

    public void setGSensorMode(int mode) {
        gSensorMode = mode;
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        encParam = param;
    }

    public void setVideoMuteImage(Bitmap image, int fps) {
        muteImage = image;
    }

    public void enableCustomVideoCapture(boolean enable) {
        customVideoCapture = enable;
    }

    /**
     * Takes a custom-captured frame to publish (custom capture on, in the room); counted, as there
     * is no stream to send it on. The first one sent in a room is reported (on the big stream, 0).
     */
    public void sendCustomVideoData(TRTCCloudDef.TRTCVideoFrame frame) {
        if (frame == null || !customVideoCapture || !inRoom) {
            return;
        }
        if (customVideoFramesSent++ == 0) {
            post(l -> l.onSendFirstLocalVideoFrame(0));
        }
    }

    /** A time stamp for custom frames, in milliseconds. */
    public long generateCustomPTS() {
        return SystemClock.elapsedRealtime();
    }

    public void enableMixExternalAudioFrame(boolean publish, boolean playout) {
        mixExternalPublish = publish;
        mixExternalPlay = playout;
    }

    /** Takes a block of audio to mix in; it is counted, as there is no stream to mix it into. */
    public int mixExternalAudioFrame(TRTCCloudDef.TRTCAudioFrame frame) {
        if (frame == null || frame.data == null || !(mixExternalPublish || mixExternalPlay)) {
            return -1;
        }
        externalFramesMixed++;
        return 0;
    }

    public void setMixExternalAudioVolume(int publishVolume, int playoutVolume) {
        // volumes of the mixed-in audio; kept by the caller
    }

    public void setAudioFrameListener(TRTCCloudListener.TRTCAudioFrameListener listener) {
        audioFrameListener = listener;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    // ---- remote users ----

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        if (userId != null) {
            remoteViews.put(userId, view);
        }
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    public void stopAllRemoteView() {
        remoteViews.clear();
    }

    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {
        if (userId != null) {
            remoteRenderParams.put(userId, params);
        }
    }

    public int setRemoteVideoRenderListener(String userId, int pixelFormat, int bufferType, TRTCCloudListener.TRTCVideoRenderListener listener) {
        if (userId == null) {
            return -1;
        }
        if (listener == null) {
            renderListeners.remove(userId);
        } else {
            renderListeners.put(userId, listener);
        }
        return 0;
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        if (userId != null) {
            remoteAudioMuted.put(userId, mute);
        }
    }

    /** Which of the remote user's video streams (big 0 / small 1) is pulled. */
    public void setRemoteVideoStreamType(String userId, int streamType) {
        if (userId != null) {
            remoteStreamTypes.put(userId, streamType);
        }
    }

    public void muteAllRemoteAudio(boolean mute) {
        allRemoteAudioMuted = mute;
    }

    // ---- statistics ----

    /**
     * What was sent since the last report, as the SDK reports it every 2 s in a room: the video
     * frames (those handed in by custom capture, or the screen captured at the encoder's frame rate),
     * each at the encoder's bitrate over its frame rate, and the mic's audio at its quality's
     * bitrate; nothing is sent while the device has no network.
     */
    private void reportStatistics() {
        if (!inRoom) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        long ms = Math.max(1, now - lastReportTime);
        lastReportTime = now;
        int fps = encParam == null ? 0 : encParam.videoFps;
        long frames = customVideoCapture ? customVideoFramesSent - framesAtLastReport
                : screenCapturing && !screenCapturePaused ? fps * ms / 1000 : 0;
        framesAtLastReport = customVideoFramesSent;
        TRTCStatistics.TRTCLocalStatistics local = new TRTCStatistics.TRTCLocalStatistics();
        if (online()) {
            long videoBits = localVideoMuted || fps == 0 ? 0 : frames * encParam.videoBitrate * 1000L / fps;
            local.audioBitrate = localAudio && !localAudioMuted ? AUDIO_KBPS[audioQuality] : 0;
            local.frameRate = localVideoMuted ? 0 : (int) (frames * 1000 / ms);
            local.videoBitrate = (int) (videoBits / ms);
            sendBytes += (videoBits + local.audioBitrate * ms) / 8;
        }
        TRTCStatistics figures = new TRTCStatistics();
        figures.sendBytes = sendBytes;
        figures.localArray.add(local);
        main.postDelayed(statistics, STATISTICS_MS);
        post(l -> l.onStatistics(figures));
    }

    /** Whether the device has a connected network, as Android reports it. */
    private boolean online() {
        ConnectivityManager connectivity = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
