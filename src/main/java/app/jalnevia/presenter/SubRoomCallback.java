/*
 * Handles sub-room stream events for MiviRexLogic, editing entries in its subRoomStates and
 * reading seats through findSeatByRoomId. Failed entries are marked for retry, successful entries
 * reapply a backend mute, audio availability re-syncs the mute, and video availability binds the
 * stored container as the render view. Entries are found by room id in onStreamStopped but by the
 * userId key in onVideoStateChanged.
 */
package app.jalnevia.presenter;

import com.tencent.minisdk.mutillinkmic.SubRoomEnterStateInfo;

import app.common.NumberParser;
import app.live.api.log.Logger2;

import sytato.bizinfo.SeatBizInfo;
import live.db.room.RtcBridge;

/*连麦房间监听*/
public class SubRoomCallback implements RtcBridge.RtcEventListener {
    public final MiviRexLogic logic;

    public SubRoomCallback(MiviRexLogic logic) {
        this.logic = logic;
    }

    @Override
    public void onStreamStopped(long roomId, long errorId, String errorMsg) {
        // A non-zero errorId means entering the sub-room failed. State 3 lets resolveSeatState
        // move it back to 0 and re-enter once anchorState is in [20, 50).
        if (errorId != 0) {
            Logger2.getInstance().report("trtc音视频进房失败","AnchorMiviRexLogic", "roomId:" + roomId + ",errorCode:" + errorId);
            // A linear scan by room id; only the first matching entry is marked.
            for (SubRoomEnterStateInfo info : logic.subRoomStates.values()) {
                if (info.roomId == roomId) {
                    info.state = 3;
                    break;
                }
            }
            return;
        }
        Logger2.getInstance().report("trtc音视频进房成功","AnchorMiviRexLogic", "roomId:" + roomId);
        SeatBizInfo info = logic.findSeatByRoomId(roomId);
        // On success, an anchor flagged as muted in the current room info is muted on the stream,
        // so that state holds after entering.
        if (info != null && info.anchorInfo.isMute) {
            logic.jalneViaUserService.getSubRoomService().setStreamMute(info.anchorInfo.roomId, info.anchorInfo.uid, true);
            Logger2.getInstance().report("trtc音视频进房成功后，发现当前用户在后台是被静音的 走静音逻辑","AnchorMiviRexLogic", "subRoomId:" + roomId);
        }
    }

    @Override
    public void onAudioStateChanged(long roomId, String userId, boolean isAvailable) {
        SeatBizInfo info = logic.findSeatByRoomId(roomId);
        if (isAvailable && info != null) {
            // Each time remote audio becomes available, the stream mute is set to the seat's
            // isMute, whether true or false. Unavailable audio or an unknown room is ignored.
            logic.jalneViaUserService.getSubRoomService().setStreamMute(roomId, info.anchorInfo.uid, info.anchorInfo.isMute);
            Logger2.getInstance().report("trtc远端用户音频频状态变化为可用", "AnchorMiviRexLogic",
                    "后台静音状态为：" + info.anchorInfo.isMute + ", subRoomId: " + roomId + ", userId:" + userId);
        }
    }

    @Override
    public void onUserLeave(long roomId) {
        Logger2.getInstance().report("退出trtc房间回调", "AnchorMiviRexLogic", "roomId:" + roomId);
    }

    @Override
    public void onVideoStateChanged(long roomId, String userId, boolean isAvailable) {
        Logger2.info("AnchorMiviRexLogic", "sub room video ready,room id:" + roomId + ",is available:" + isAvailable);
        // userId is looked up as the map key, which is the anchor uid string.
        SubRoomEnterStateInfo subInfo = logic.subRoomStates.get(userId);
        if (isAvailable && subInfo != null) {
            // State 2 is left unchanged by resolveSeatState, so later room updates do not re-enter
            // this sub-room.
            subInfo.state = 2;
            logic.jalneViaUserService.getSubRoomService().setRenderView(roomId, userId, subInfo.container);
        } else {
            // When video is gone or no entry is tracked, bindUser is called for that room and user
            // instead of setting a render view.
            logic.jalneViaUserService.getSubRoomService().bindUser(roomId, userId);
        }
        Logger2.getInstance().report("trtc远端用户视频状态变化", "AnchorMiviRexLogic", "uid:" + userId + ", available:" + isAvailable);
    }

    @Override
    public void onUserEnter(long roomId, String userId) {
        // The user id of whoever entered is parsed to a long and passed to the view's
        // onUserKicked.
        if (logic.seatView != null) {
            logic.seatView.onUserKicked(NumberParser.parseLong(userId));
        }
    }

    @Override
    public void onDataReceived(long roomId, String userId, byte[] data) {
    }
}
