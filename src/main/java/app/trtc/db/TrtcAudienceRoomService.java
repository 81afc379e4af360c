/*
 * Runs the audience side of an RTC room on top of RoomService: entering and leaving, remote views,
 * SEI sending, and relaying engine callbacks to the registered room listeners and to a
 * RoomEventListener. enterRoom registers this object as the engine's room listener, and the engine
 * then drives the on* methods. Two shared collections track remote video availability and started
 * remote views, and onExitRoom clears both. onEvent moves networkOk and arms or removes a delayed
 * error task posted through TaskScheduler.
 */
package app.trtc.db;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.ilivesdk.trtcservice.interfaces.TRTCGearParam;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;
import com.tencent.rtcengine.api.room.data.RTCQualityStatistics;
import com.tencent.rtcengine.api.room.data.RTCRoomParams;

import app.live.api.log.Logger2;
import app.common.TaskScheduler;
import live.db.room.TimestampHolder;
import live.db.room.VideoConfigProvider;
import live.db.room.VideoProfile;
import live.db.room.VideoStreamInfo;
import e.n.f.db.sei.SeiUtil;
import app.live.context.ReadyCallback;
import app.live.context.RoomEventListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Audience room operations over TRTC.
 * 观众端房间操作，和观看相关功能的业务封装
 */
public class TrtcAudienceRoomService extends RoomService {
    public boolean autoRecover = true;
    public RoomEventListener eventListener;
    public VideoConfigProvider videoConfigProvider;
    /**
     * Receives the forwarded enter, exit, role switch, video availability and SEI callbacks.
     * onExitRoom iterates over a copy, so a listener may remove itself there.
     */
    public List<TRTCRoomCtrlServiceInterface.RoomCtrlListener> roomListeners = Collections.synchronizedList(new ArrayList<>());
    /**
     * Holds the latest availability report per remote uid. An entry is removed when that user
     * leaves, and the map is cleared on exit.
     */
    public final Map<String, Boolean> remoteVideoStates = new ConcurrentHashMap<>();
    /**
     * Uids whose remote view has been started; kept in step with startRemoteView and
     * stopRemoteVideo, and cleared on exit.
     */
    public final List<String> subscribedStreams = Collections.synchronizedList(new ArrayList<>());
    public VideoStreamInfo enterParams;
    /**
     * Set true by enterRoom and by event 1004, and false by event 1002. Read through isNetworkOk.
     */
    public boolean networkOk = false;
    /**
     * The error task posted by scheduleErrorTimeout. A new call replaces it.
     */
    public Runnable timeoutTask;
    public VideoProfile gearConfig;

    public static boolean isNetworkOk(TrtcAudienceRoomService service) {
        return service.networkOk;
    }

    public static RoomEventListener getEventListener(TrtcAudienceRoomService service) {
        return service.eventListener;
    }

    @Override
    public int getRoleType() {
        return -1;
    }

    @Override
    public void setVideoConfigProvider(VideoConfigProvider service) {
        videoConfigProvider = service;
    }

    @Override
    public void addListener(TRTCRoomCtrlServiceInterface.RoomCtrlListener listener) {
        roomListeners.add(listener);
    }

    @Override
    public void init(Context context, RoomEventListener eventListener) {
        this.context = context;
        this.eventListener = eventListener;
    }

    @Override
    public void startScreenCapture(boolean start, boolean big) {
        Logger2.debug("TRTCAudienceRoomCtrlService", "screenCapture do nothing");
    }

    @Override
    public void setVideoMuteImage(Bitmap bitmap) {
        try {
            // Any exception from the engine is logged and not rethrown, including one caused by a
            // missing engine.
            engine.getRoomCtrl().setVideoMuteImage(bitmap, 10);
        } catch (Exception e) {
            logError(e.toString());
        }
    }

    @Override
    public void switchRole(int role, @Nullable String userId) {
        engine.getRoomCtrl().switchRole(role);
        if (role == 0) {
            engine.getRoomCtrl().startPublishing(userId, 0);
        }
    }

    /**
     * Does nothing without an engine. setConfigService must have been called first, because
     * videoConfigProvider is read here with no null check.
     */
    @Override
    public void enterRoom(VideoStreamInfo params) {
        if (engine == null) {
            return;
        }
        Logger2.debug("TRTCAudienceRoomCtrlService", "enterRoom");
        // Set before the request; after this, only the events handled in onEvent change it.
        networkOk = true;
        enterParams = params;
        RTCRoomParams roomParams = new RTCRoomParams.Builder()
                .setRoomId((int) params.roomId)
                .setUserId(params.userId + "")
                .setRoleType(params.videoWidth)
                .setUserSig(params.userSig)
                .setScene(params.videoHeight)
                .setStreamId(params.streamUrl)
                .build();
        Logger2.getInstance().eventDebug("TRTC请求进房", "TRTCAudienceRoomCtrlService",
                "userId:" + params.userId + ",streamId:" + params.streamUrl);
        // Provider encode type 1 switches the engine to encode type 2 before entering. Any other
        // value leaves the engine's setting as it is.
        if (videoConfigProvider.getVideoEncodeType() == 1) {
            engine.getRoomCtrl().setVideoEncodeType(2);
        }
        engine.getRoomCtrl().enterRoom(roomParams);
        // Registering here lets the on* callbacks below update state and notify roomListeners.
        engine.getRoomCtrl().setRoomListener(this);
        if (!params.manualStart) {
            startPlay();
        }
    }

    @Override
    public void exitRoom() {
        // The superclass runs first. The pending error task is removed even when there is no
        // engine.
        super.exitRoom();
        if (timeoutTask != null) {
            TaskScheduler.remove(timeoutTask);
        }
        if (engine == null) {
            return;
        }
        pause();
        engine.getRoomCtrl().exitRoom();
    }

    @Override
    public void disableSendLocalVideo(boolean disable) {
        try {
            engine.getRoomCtrl().disableSendLocalVideo(disable);
        } catch (Exception e) {
            logError(e.toString());
        }

    }

    @Override
    public TimestampHolder getQualityStatistics() {
        // The holder's timestamp field carries the send loss. It stays at its default value when
        // there is no engine.
        TimestampHolder statistics = new TimestampHolder();
        if (engine != null) {
            statistics.timestamp = engine.getRoomCtrl().getQualityStatistics().networkStatistics.upLoss;
        }
        return statistics;
    }

    @Override
    public RTCQualityStatistics getRtcQualityStatistics() {
        // Returns null when there is no engine.
        return engine != null ? engine.getRoomCtrl().getQualityStatistics() : null;
    }

    @Override
    public VideoProfile getVideoProfile() {
        return gearConfig;
    }

    @Override
    public void setGear(TRTCGearParam trtcGearParam, TRTCRoomCtrlServiceInterface.GearCallback callback) {

    }

    @Override
    public void sendSei(String key, JSONObject value) {
        // Without an engine or room controller the message is dropped. SeiUtil packs the key and
        // JSON value into one byte payload.
        if (engine != null && engine.getRoomCtrl() != null) {
            byte[] sei = SeiUtil.buildTypedSei(key, value);
            engine.getRoomCtrl().sendSEIMsg(sei, 1);
        }
    }

    @Override
    public void startRemoteView(String remoteUid, ViewGroup container) {
        // The engine gets only a weak reference to the container. The uid is recorded only when
        // the call was made, and a uid started twice is listed twice.
        if (engine != null && engine.getRoomCtrl() != null) {
            engine.getRoomCtrl().startRemoteView(remoteUid, new WeakReference<>(container));
            subscribedStreams.add(remoteUid);
        }
    }

    /**
     * Also called from onRemoteUserLeaveRoom. Without an engine the uid stays in subscribedStreams
     * until exit clears it.
     */
    public void stopRemoteVideo(String remoteUid) {
        if (engine != null && engine.getRoomCtrl() != null) {
            engine.getRoomCtrl().stopRemoteView(remoteUid);
            subscribedStreams.remove(remoteUid);
        }
    }

    @Override
    public void stopPreview() {

    }

    @Override
    public void removeListener(TRTCRoomCtrlServiceInterface.RoomCtrlListener listener) {
        roomListeners.remove(listener);
    }

    @Override
    public String getVideoCodecSuffix() {
        return null;
    }

    /**
     * Returns true only when the uid's latest report was true and its view has not been started.
     * Example: after onRemoteUserVideoAvailable("42", true) it returns true; after
     * startRemoteView("42", v) it returns false.
     */
    @Override
    public boolean isRemoteVideoAvailable(String uid) {
        if (remoteVideoStates == null) {
            return false;
        }
        if (!remoteVideoStates.containsKey(uid)) {
            return false;
        }
        //如果已经订阅了该视频流
        if (subscribedStreams.contains(uid)) {
            return false;
        }
        return remoteVideoStates.get(uid);
    }

    /**
     * 网络检测失败通知
     */
    public final void scheduleErrorTimeout(int eventId, int errorCode, String eventMsg,
                                           String endPointInfo) {
        // The earlier task is removed first. The new Component, carrying the event details, runs
        // 20 000 ms later unless exitRoom or onNetworkRecovered removes it.
        if (timeoutTask != null) {
            TaskScheduler.remove(timeoutTask);
        }
        timeoutTask = new Component(this, eventId, errorCode, eventMsg, endPointInfo);
        TaskScheduler.postDelayed(timeoutTask, 20 * 1000);
    }

    /**
     * Sends a stream update with the text "msg:code", then onError with the same code. Without a
     * listener nothing happens, not even the log.
     */
    public final void notifyVideoBreak(int eventId, int errorCode, String msg) {
        if (eventListener != null) {
            eventListener.onStreamUpdate(0, "",
                    msg + ":" + errorCode,
                    "video break, errorCode=" + errorCode,
                    false
            );
            eventListener.onError(errorCode, msg);
            Logger2.getInstance().eventError("TRTC事件-上麦失败",
                    "TRTCAudienceRoomCtrlService", msg + ":" + errorCode);
        }
    }

    @Override
    public void onEnterRoom(long result, String ext) {
        // Listeners hear every result. Result 0 turns on the inherited heartbeat flag; any other
        // value is logged as an error together with ext.
        for (TRTCRoomCtrlServiceInterface.RoomCtrlListener listener : roomListeners) {
            listener.onEnterRoom(result, ext);
        }
        if (result == 0L) {
            Logger2.getInstance().eventInfo("TRTC进房成功", "TRTCRoomListener",
                    "enter room ok。cost time:" + result);
            heartbeat = true;
        } else {
            Logger2.getInstance().eventError("TRTC进房失败", "TRTCRoomListener", "enter room error:" + result + "," + ext);
        }
    }

    @Override
    public void onExitRoom(int reason) {
        // Emptying both collections makes isRemoteVideoAvailable return false for every uid until
        // new availability reports arrive.
        super.onExitRoom(reason);
        for (TRTCRoomCtrlServiceInterface.RoomCtrlListener listener : new ArrayList<>(roomListeners)) {
            listener.onExitRoom(reason);
        }
        heartbeat = false;
        subscribedStreams.clear();
        remoteVideoStates.clear();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void prepareScreenCapture(TRTCRoomCtrlServiceInterface.ScreenCaptureCallback listener) {

    }

    @Override
    public void onFirstLocalVideoFrameSent(int state) {
        super.onFirstLocalVideoFrameSent(state);
        if (eventListener != null) {
            eventListener.onStop();
        }
    }

    @Override
    public void onRemoteUserVideoAvailable(String remoteUid, boolean available) {
        // The state is recorded before forwarding, so a listener calling isRemoteVideoAvailable
        // from its callback already sees the new value.
        super.onRemoteUserVideoAvailable(remoteUid, available);
        remoteVideoStates.put(remoteUid, available);
        for (TRTCRoomCtrlServiceInterface.RoomCtrlListener listener : roomListeners) {
            listener.onRemoteUserVideoAvailable(remoteUid, available);
        }
    }

    @Override
    public void onEncodeTypeChanged(int type) {
        Logger2.getInstance().eventInfo("TRTC编码变更", "TRTCAudienceRoomCtrlService", "codec type:" + type);
    }

    @Override
    public void onReceivedSEIMsg(String remoteUid, byte[] data) {
        super.onReceivedSEIMsg(remoteUid, data);
        for (TRTCRoomCtrlServiceInterface.RoomCtrlListener listener : roomListeners) {
            listener.onReceivedSei(remoteUid, data);
        }
    }

    @Override
    public void onRemoteUserLeaveRoom(String remoteUserId, int reason) {
        super.onRemoteUserLeaveRoom(remoteUserId, reason);
        //只有有订阅视频流的成员才取消
        if(remoteVideoStates.containsKey(remoteUserId)){
            // The entry goes first. stopRemoteVideo then drops the uid from subscribedStreams when
            // an engine is present.
            remoteVideoStates.remove(remoteUserId);
            stopRemoteVideo(remoteUserId);
            Logger2.getInstance().eventInfo("取消订阅视频流", "TRTCAudienceRoomCtrlService",
                    "userId:" + remoteUserId);
        }
    }

    @Override
    public void checkCaton(ReadyCallback callback) {

    }

    @Override
    public void onSwitchRole(int cause, String errMsg) {
        super.onSwitchRole(cause, errMsg);
        for (TRTCRoomCtrlServiceInterface.RoomCtrlListener listener : roomListeners) {
            listener.onSwitchRole(cause, errMsg);
        }
    }

    @Override
    public void onEvent(int eventId, int errorCode, String errorMassage, Object extraData) {
        // Event 1002 clears networkOk and arms the error task. Event 1004 sets networkOk and runs
        // onNetworkRecovered, and 1003 runs onNetworkWeak. Events 0 and 1001 are only logged, and
        // any other id goes to notifyVideoBreak with the engine's error code.
        roomContext.getLogger().i("TRTCAudienceRoomCtrlService",
                "eventId:" + eventId + ",errorCode:" + errorCode + ",message:" + errorMassage);
        if (eventId == 1002) {
            networkOk = false;
            scheduleErrorTimeout(eventId, errorCode, "连接异常", errorMassage);
        } else if (eventId == 1004) { //网络检测失败重连通知
            networkOk = true;
            onNetworkRecovered();
        } else if (eventId == 1003) { //网络检测失败通知
            onNetworkWeak();
        } else if (eventId != 1001 && eventId != 0) {
            notifyVideoBreak(eventId, errorCode, "上麦失败，请重试");
        }
    }

    /**
     * Unlike event 1002, this changes neither networkOk nor the error task.
     */
    public final void onNetworkWeak() {
        if (eventListener != null) {
            eventListener.onStreamUpdate(0, "", "你的网络不稳定", "network weak, errorCode=0", true);
        }

        Logger2.getInstance().eventWarn("TRTC事件-网络不稳定",
                "TRTCAudienceRoomCtrlService",
                "->onAVEvent(eventId,subEventid).你的网络不稳定");
    }

    public final void onNetworkRecovered() {
        // Removes the task armed by an earlier 1002 event, so a 1004 event within 20 seconds
        // removes it before it runs.
        if (timeoutTask != null) {
            TaskScheduler.remove(timeoutTask);
        }
        if (eventListener != null) {
            eventListener.onStreamUpdate(0, "", "你的网络已恢复", "network recover, Code=0", true);
        }
        Logger2.getInstance().eventWarn("TRTC事件-网络恢复",
                "TRTCAudienceRoomCtrlService",
                "->onAVEvent(eventId,subEventid).你的网络已恢复");
    }
}
