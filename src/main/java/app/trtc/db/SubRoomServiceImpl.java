/*
 * Bridges the engine's sub-rooms to application listeners. startStream finds or creates a sub-room
 * control for an id, enters it with the user's credentials and registers this object as the
 * control's listener. The overridden callbacks then log through the parent class and fan each
 * event out to every registered RtcEventListener with the sub-room's id. Controls stay in a map
 * keyed by sub-room id until stopStream exits, destroys and removes them, and the mute and view
 * methods act only on ids still in that map, ignoring the rest. setEngine must be called first,
 * since startStream does nothing while the engine is null.
 */
package app.trtc.db;

import android.view.ViewGroup;

import app.live.api.log.Logger2;
import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.room.data.RTCRoomParams;
import com.tencent.rtcengine.api.room.subroom.IRTCSubRoomCtrl;
import live.db.room.RtcBridge;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SubRoomServiceImpl extends SubRoomLogListener implements RtcBridge {
    /**
     * Set through setEngine; while it is null, startStream returns at once.
     */
    public IRTCEngine engine;
    /**
     * One control per sub-room id; an entry exists from the first startStream for that id until
     * stopStream.
     */
    public final Map<Long, IRTCSubRoomCtrl> subRooms = new ConcurrentHashMap<>();
    /**
     * A copy-on-write list, so the loops in the callbacks iterate a snapshot and a listener added
     * or removed during a dispatch does not disturb the loop in progress.
     */
    public List<RtcEventListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void setEngine(IRTCEngine engine) {
        this.engine = engine;
    }

    @Override
    public void addEventListener(RtcEventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeEventListener(RtcEventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void startStream(long subRoomId, StreamInfo info) {
        if (engine == null) {
            return;
        }

        // Reusing the stored control means a repeated startStream for the same id enters again on
        // it instead of creating a second control.
        IRTCSubRoomCtrl rtcSubRoomCtrl = subRooms.get(subRoomId);
        if (rtcSubRoomCtrl == null) {
            rtcSubRoomCtrl = engine.getRoomCtrl().createSubRoom(subRoomId);
            subRooms.put(subRoomId, rtcSubRoomCtrl);
        }

        Logger2.getInstance().reportInfo("TRTC请求进子房间", "TRTCSubRoomCtrlService", "userId:" + info.userId + "roomId:" + info.roomId);
        // The numeric user id is turned into a string for the engine, as setStreamMute also does.
        RTCRoomParams rtcRoomParams = new RTCRoomParams.Builder()
                .setRoomId(info.roomId)
                .setUserId(String.valueOf(info.userId))
                .setRoleType(info.roleType)
                .setUserSig(info.userSig)
                .setScene(1)
                .build();
        rtcSubRoomCtrl.enterSubRoom(rtcRoomParams);
        // Set on every call, also when reentering an existing control, so this object receives
        // that control's callbacks.
        rtcSubRoomCtrl.setSubRoomListener(this);
    }

    @Override
    public void onEnterSubRoom(IRTCSubRoomCtrl subRoomCtrl, long code, String message) {
        // Enter results, whatever the code, are forwarded to each listener's onStreamStopped with
        // the room id, code and message.
        super.onEnterSubRoom(subRoomCtrl, code, message);
        for (RtcEventListener listener : listeners) {
            listener.onStreamStopped(subRoomCtrl.getRoomId(), code, message);
        }
    }

    @Override
    public void onExitSubRoom(IRTCSubRoomCtrl subRoomCtrl, int reason) {
        super.onExitSubRoom(subRoomCtrl, reason);
        for (RtcEventListener listener : listeners) {
            // Only the room id reaches listeners; the exit reason is logged but not forwarded.
            listener.onUserLeave(subRoomCtrl.getRoomId());
        }
    }

    @Override
    public void onReceiveSEIMsg(IRTCSubRoomCtrl subRoomCtrl, String userId, byte[] message) {
        // The parent's SEI callback is empty, so nothing is logged here; the raw bytes go to each
        // listener's onDataReceived with the sending user id.
        super.onReceiveSEIMsg(subRoomCtrl, userId, message);
        for (RtcEventListener listener : listeners) {
            listener.onDataReceived(subRoomCtrl.getRoomId(), userId, message);
        }
    }

    @Override
    public void onRemoteUserAudioAvailable(IRTCSubRoomCtrl subRoomCtrl, String rtcUserId, boolean available) {
        super.onRemoteUserAudioAvailable(subRoomCtrl, rtcUserId, available);
        for (RtcEventListener listener : listeners) {
            listener.onAudioStateChanged(subRoomCtrl.getRoomId(), rtcUserId, available);
        }
    }

    @Override
    public void onRemoteUserFirstVideoFrameReceived(IRTCSubRoomCtrl subRoomCtrl, String userId, int streamType, int width, int height) {
        super.onRemoteUserFirstVideoFrameReceived(subRoomCtrl, userId, streamType, width, height);
        for (RtcEventListener listener : listeners) {
            // A remote user's first video frame is what triggers onUserEnter; stream type and
            // frame size are not forwarded.
            listener.onUserEnter(subRoomCtrl.getRoomId(), userId);
        }
    }

    @Override
    public void onRemoteUserVideoAvailable(IRTCSubRoomCtrl subRoomCtrl, String rtcUserId, boolean available) {
        super.onRemoteUserVideoAvailable(subRoomCtrl, rtcUserId, available);
        for (RtcEventListener listener : listeners) {
            listener.onVideoStateChanged(subRoomCtrl.getRoomId(), rtcUserId, available);
        }
    }

    @Override
    public void stopStream(long subRoomId) {
        IRTCSubRoomCtrl rtcSubRoomCtrl = subRooms.get(subRoomId);
        if (rtcSubRoomCtrl == null) {
            return;
        }

        // The control exits before it is destroyed, and removing the entry afterwards means later
        // mute or view calls for this id are ignored and the next startStream creates a new
        // control.
        rtcSubRoomCtrl.exitSubRoom();
        rtcSubRoomCtrl.destroySubRoom();
        subRooms.remove(subRoomId);
    }

    @Override
    public void setStreamMute(long subRoomId, long userId, boolean mute) {
        IRTCSubRoomCtrl rtcSubRoomCtrl = subRooms.get(subRoomId);
        if (rtcSubRoomCtrl == null) {
            return;
        }

        // The numeric user id is converted to the string form the control takes; mute true
        // silences that user's audio on this sub-room's control.
        rtcSubRoomCtrl.muteRemoteAudio(String.valueOf(userId), mute);
    }

    @Override
    public void setRenderView(long subRoomId, String userId, ViewGroup viewGroup) {
        if (subRooms.get(subRoomId) != null) {
            // The view is passed inside a WeakReference, so the control's reference alone does not
            // keep the view reachable.
            subRooms.get(subRoomId).startRemoteView(userId, new WeakReference<>(viewGroup));
            Logger2.getInstance().reportDetail("订阅子房间视频流", "TRTCSubRoomCtrlService", "roomId:" + subRoomId + "userId:" + userId);
        }
    }

    @Override
    public void bindUser(long subRoomId, String userId) {
        if (subRooms.get(subRoomId) != null) {
            // Calls stopRemoteView for the user on this sub-room's control and reports a detail
            // log; unknown sub-room ids are ignored.
            subRooms.get(subRoomId).stopRemoteView(userId);
            Logger2.getInstance().reportDetail("取消订阅子房间视频流", "TRTCSubRoomCtrlService", "roomId:" + subRoomId + "userId:" + userId);
        }
    }
}
