/*
 * Receives video state pushes on two message channels, parses them and fans them out to a set of
 * listeners and a single callback. setRoomProvider must come first, because initVideoPush does
 * nothing without a room provider. setPushEnabled(true) opens command 0x4b (gzip) and 0x103 (raw),
 * and their handlers call dispatchPush. processPushMsg decompresses when needed, parses, drops
 * other rooms' messages, notifies listeners synchronously, then queues the callback through
 * TaskScheduler. Scheduled tasks read the shared listener set and callback when they run, so
 * onDestroy silences pending work by clearing both.
 */
package app.videostate.push;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.ilivesdk.avplayerservice.push.ProtocolVideoState.nano.RoomVideoStateBroadcast;
import com.tencent.ilivesdk.avplayerservice_interface.push.VideoStateEvent;

import app.common.StreamUtils;
import app.common.TaskScheduler;
import app.live.api.sdk.message.MessageChannel;
import app.videostate.StateCallback;
import app.videostate.room.RoomContext;
import app.videostate.room.VideoStateInfo;
import app.videostate.room.VideoStateObserver;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;

/**
 * 直播状态消息管理器<br />
 * <p>
 * 获取视频直播/停播信息<br />
 */
public class VideoStateMessageService implements VideoStateObserver {
    /**
     * Source of the logger, room id, program id and message channels. initVideoPush returns early
     * while this is null, so no channel is opened before it is set.
     */
    private RoomContext roomProvider;

    /**
     * Both come from roomProvider.getMessageChannel() and may be the same object. A non-null
     * primaryPushChannel marks push as already initialised.
     */
    private MessageChannel primaryPushChannel;
    private MessageChannel secondaryPushChannel;

    private StateCallback callback;

    /**
     * Read live by EventDispatchTask; HashSet gives no notification order and keeps each listener
     * once.
     */
    private HashSet<Listener> listeners = new HashSet<>();

    public VideoStateMessageService() {
    }

    // region VideoStateObserver
    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
        // Releasing first stops new pushes; nulling the callback and clearing the listeners leaves
        // already scheduled tasks nothing to notify.
        releaseHandles();
        callback = null;
        listeners.clear();
    }
    // endregion VideoStateObserver

    void dispatchPush(byte[] data, boolean channel0x4b) {
        // channel0x4b doubles as the gzip flag, so only 0x4b payloads are decompressed.
        processPushMsg(data, channel0x4b);
    }

    RoomContext getRoomProvider() {
        return roomProvider;
    }

    StateCallback getCallback() {
        return callback;
    }

    HashSet<Listener> getListeners() {
        return listeners;
    }

    private void releaseHandles() {
        if (primaryPushChannel != null) {
            primaryPushChannel.unInit();
        }
        primaryPushChannel = null;
        if (secondaryPushChannel != null) {
            secondaryPushChannel.unInit();
            secondaryPushChannel = null;
        }
    }

    @Override
    public void setPushEnabled(boolean isActive) {
        // Enabling twice is harmless, because initVideoPush returns once primaryPushChannel is
        // set.
        if (isActive) {
            initVideoPush();
        } else {
            releaseHandles();
        }
    }

    public void setRoomProvider(RoomContext roomProvider) {
        this.roomProvider = roomProvider;
    }

    @Override
    public void setCallback(StateCallback callback) {
        this.callback = callback;
    }

    // region Notifiers
    private void dispatchVideoState(RoomVideoStateBroadcast rvsb) {
        // Listeners receive onVideoStateChanged synchronously with the unmodified operType; the -2
        // and 6 rewrites in sendStateToCallback reach only the callback.
        VideoStateEvent event = toVideoStateEvent(rvsb);
        if (listeners != null) {
            for (Listener listener : listeners) {
                listener.onVideoStateChanged(event);
            }
        }
        if (event.state == VideoStateEvent.VideoState.VIDEO_LIVING
            || event.state == VideoStateEvent.VideoState.VIDEO_ON) {
            // Only living or on states schedule onSceneReady, delayed by rvsb.delay as passed to
            // TaskScheduler; other states never produce a scene-ready call.
            TaskScheduler.scheduleDelayed(new EventDispatchTask(this, event), rvsb.delay);
        }
    }
    // endregion Notifiers

    /********************************消息通道相关********************************/
    // region Push Channels
    private void initVideoPush() {
        if (roomProvider == null || primaryPushChannel != null) {
            return;
        }
        roomProvider.getLogger().i("VideoStateMessageService", "--initVideoPush--");

        MessageChannel channel = roomProvider.getMessageChannel();
        if (channel != null) {
            // 0x4b payloads take the gzip path through Push4bListener; 0x103 payloads, opened
            // below, are parsed raw.
            channel.open(0x4b, new Push4bListener(this));
            primaryPushChannel = channel;
        }

        channel = roomProvider.getMessageChannel();
        if (channel != null) {
            channel.open(0x103, new Push103Listener(this));
            secondaryPushChannel = channel;
        }
    }
    // endregion Push Channels

    // region Callback
    private void sendStateToCallback(RoomVideoStateBroadcast rvsb) {
        VideoStateInfo stateInfo = new VideoStateInfo();
        stateInfo.uin = rvsb.uin;
        stateInfo.operType = rvsb.operType;
        stateInfo.liveType = rvsb.liveType;
        stateInfo.avTypeChange = rvsb.avTypeChange;
        stateInfo.delay = rvsb.delay;
        roomProvider.getLogger().i("VideoStateMessageService", "processPushMsg,rvsb.OperType.get():" + rvsb.operType + "-rvsb.LiveType.get():" + rvsb.liveType);
        stateInfo.closeType = rvsb.closeType;
        stateInfo.closeDescription = new String(rvsb.closeDescription, StandardCharsets.UTF_8);
        stateInfo.sceneId = rvsb.sceneId;

        // operType 0 is kept only when program id and scene id are both set and differ
        if (stateInfo.operType == 0
            && (TextUtils.isEmpty(roomProvider.getProgramId()) || TextUtils.isEmpty(stateInfo.sceneId)
                || stateInfo.sceneId.equals(roomProvider.getProgramId()))) {
            stateInfo.operType = -2;
        }
        // Order matters: closeType 10 forces 6 even after the rule above set -2. The
        // empty-playing-info rule applies only otherwise, and a non-zero videoChanel is only
        // logged.
        if (stateInfo.closeType == 10) {
            stateInfo.operType = 6;
            roomProvider.getLogger().w("VideoStateMessageService", "violate supervise");
        } else if (rvsb.playingInfos.videoResList.length == 0 && rvsb.uin == 0) {
            stateInfo.operType = -2;
            roomProvider.getLogger().w("VideoStateMessageService", "has none live playing info");
        } else if (rvsb.videoChanel != 0) {
            roomProvider.getLogger().w("VideoStateMessageService", "video channel %d not supported!", rvsb.videoChanel);
        }

        // The info is delivered later through TaskScheduler, and StateNotifyTask checks the
        // callback again when it runs.
        if (callback != null) {
            TaskScheduler.schedule(new StateNotifyTask(this, stateInfo));
        }
    }
    // endregion Callback

    // region Parsers
    private void processPushMsg(byte[] rsp, boolean gzip) {
        // A null payload is logged and dropped without touching the listeners or the callback.
        if (rsp == null) {
            roomProvider.getLogger().w("VideoStateMessageService", "rsp is null");
            return;
        }
        roomProvider.getLogger().i("VideoStateMessageService", "processPushMsg:");

        RoomVideoStateBroadcast rvsb = null;
        try {
            byte[] data = rsp;
            // Decompression and parsing share one try block: an IOException from either is logged
            // and leaves rvsb null, so the message is dropped below.
            if (gzip) {
                data = StreamUtils.decompress(new ByteArrayInputStream(rsp), true);
            }
            rvsb = RoomVideoStateBroadcast.parseFrom(data);
        } catch (IOException e) {
            roomProvider.getLogger().error("VideoStateMessageService", e);
        }
        if (rvsb == null) {
            roomProvider.getLogger().w("VideoStateMessageService", "roomVideoStateBroadcast is null");
            return;
        }

        long rid = rvsb.roomID;
        // Pushes for other rooms return silently, before the room log line.
        if (rid != roomProvider.getRoomId()) {
            return;
        }
        roomProvider.getLogger().i("VideoStateMessageService", "processPushMsg,rid:" + rid + " roomid:" + roomProvider.getRoomId() + " mRoomType=" + roomProvider.getRoomType());

        // Listeners are notified before the callback task is even queued.
        dispatchVideoState(rvsb);
        sendStateToCallback(rvsb);
    }

    private VideoStateEvent toVideoStateEvent(RoomVideoStateBroadcast rvsb) {
        VideoStateEvent event = new VideoStateEvent();
        event.roomId = rvsb.roomID;
        event.sceneId = rvsb.sceneId;
        event.state = VideoStateEvent.VideoState.valueOf(rvsb.operType);
        return event;
    }
    // endregion Parsers
}
