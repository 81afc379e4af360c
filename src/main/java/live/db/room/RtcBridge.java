/*
 * Drives streams in RTC rooms keyed by a long room id. An IRTCEngine is set with setEngine, and
 * listeners are added or removed for stream, user, media-state and data events. Streams are
 * started from a StreamInfo, bound to users, muted, given render views and stopped.
 */
package live.db.room;

import android.view.ViewGroup;

import com.tencent.rtcengine.api.IRTCEngine;

public interface RtcBridge {

    void addEventListener(RtcEventListener listener);

    void removeEventListener(RtcEventListener listener);

    void stopStream(long roomId);

    void setStreamMute(long streamId, long muteReason, boolean enable);

    void startStream(long roomId, StreamInfo stream);

    void bindUser(long roomId, String streamInfo);

    void setRenderView(long roomId, String view, ViewGroup layout);

    void setEngine(IRTCEngine engine);

    /**
     * Arguments for startStream. streamType starts at 1, and every other field starts at zero or
     * null until the caller sets it.
     */
    public static class StreamInfo {

        public long roomId;

        public long userId;

        public String streamId;

        public int streamType = 1;

        /**
         * The RTC role to enter the sub-room with, and the signature of userId for it.
         */
        public int roleType;

        public String userSig;

        /**
         * The anchor's own room, from which the sub-room is joined.
         */
        public long mainRoomId;
    }

    public interface RtcEventListener {

        void onStreamStopped(long roomId, long userId, String streamId);

        void onUserEnter(long roomId, String userId);

        void onAudioStateChanged(long roomId, String userId, boolean enable);

        void onVideoStateChanged(long roomId, String userId, boolean enable);

        void onDataReceived(long roomId, String userId, byte[] data);

        /**
         * Unlike the other events, onUserLeave carries only a numeric user id and no room id.
         */
        void onUserLeave(long usrId);
    }
}
