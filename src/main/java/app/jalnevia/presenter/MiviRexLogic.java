/*
 * Drives the anchor side of a multi-anchor link session. Each room info update becomes a layout
 * for the local camera preview, a JalneViaInfo for the seat view, one sub-room stream per remote
 * anchor, and a video gear sized to the seat count. Remote streams are tracked in subRoomStates,
 * keyed by the anchor uid as a string: bindSubRoom fills it, updateSubRoomViews prunes it and
 * exitAllSubRooms empties it, while SubRoomCallback reads and edits the same entries as sub-room
 * events arrive. Listeners are registered in onStop and removed in onDestroy, which also resets an
 * active session. Invite, mute and exit requests go to sytaToStateService, each with its own
 * callback object.
 */
package app.jalnevia.presenter;

import android.graphics.Rect;
import android.view.ViewGroup;

import com.tencent.minisdk.mutillinkmic.SubRoomEnterStateInfo;

import app.common.DisplayUtils;

import app.core.ServiceContainer;

import app.jalnevia.model.JalneViaInfo;
import app.jalnevia.model.JalneViaViewCallback;
import app.jalnevia.model.StickerRectUtil;

import app.live.api.log.Logger2;
import app.live.api.login.LoginService2;

import app.live.room.api.GiftResService;

import sytato.bizinfo.AnchorBizInfo;
import sytato.bizinfo.SytaToListener;
import sytato.bizinfo.MiviRexBizInfo;
import sytato.bizinfo.SeatBizInfo;

import live.db.room.CameraPreview;
import live.db.room.LiveController;
import live.db.room.RtcBridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MiviRexLogic extends JalneViaBasePresenter {
    /**
     * 房间信息
     */
    public MiviRexBizInfo roomInfo;
    /**
     * trtc房间管理
     */
    public LiveController roomCtx;
    /**
     * 连麦视图
     */
    public JalneViaViewCallback seatView;
    /**
     * 摄像头预览图容器
     */
    public CameraPreview videoLayout;
    /**
     * 登录信息
     */
    public LoginService2 userInfo;
    /**
     * 请求直播信息
     */
    public GiftResService liveRoomInfo;

    /**
     * Uid of the current user, read once in the constructor. It stays 0 when no login info exists
     * at that point, and it is used to tell the own seat from remote ones.
     */
    public long selfUid;

    public final Object lock = new Object();

    public final SytaToSession sytaToState = new SytaToSession();

    /**
     * Seat count the current video gear was applied for. updateRoomInfo keeps it at least 1 and
     * reapplies the gear only when it changes, and resetState puts it back to 1.
     */
    public int seatCount = 1;

    public final SytaToListener roomInfoListener = new AnchorMiviRexCallback(this);
    /**
     * trtc子房间控制
     */
    public RtcBridge subRoomCtrl;

    public RtcBridge.RtcEventListener subRoomListener = new SubRoomCallback(this);

    /**
     * One entry per remote anchor, keyed by String.valueOf(anchor uid). The same string is the
     * userId that SubRoomCallback.onVideoStateChanged uses as a key.
     */
    public Map<String, SubRoomEnterStateInfo> subRoomStates = new HashMap<>();

    /**
     * The static forwarders below expose fields and methods through the given instance and add no
     * logic of their own.
     */
    public static JalneViaViewCallback getSeatView(MiviRexLogic logic) {
        return logic.seatView;
    }

    public static Object getLock(MiviRexLogic logic) {
        return logic.lock;
    }

    public static MiviRexBizInfo getRoomInfo(MiviRexLogic logic) {
        return logic.roomInfo;
    }

    public static long getSelfUid(MiviRexLogic logic) {
        return logic.selfUid;
    }

    public static Map<String, SubRoomEnterStateInfo> getSubRoomStates(MiviRexLogic logic) {
        return logic.subRoomStates;
    }

    public static void setRoomInfo(MiviRexLogic logic, MiviRexBizInfo roomInfo) {
        logic.roomInfo = roomInfo;
    }

    public static void applyRoomInfo(MiviRexLogic logic, MiviRexBizInfo roomInfo) {
        logic.updateRoomInfo(roomInfo);
    }

    public static void updateSubRoomsStatic(MiviRexLogic logic, List<SeatBizInfo> seatBizInfoList) {
        logic.updateSubRoomViews(seatBizInfoList);
    }

    public static void resetLogic(MiviRexLogic logic, String chatId) {
        logic.resetState(chatId);
    }

    /**
     * LiveController must be in the container because its camera view is read at once. The other
     * services may be null, and selfUid is set only when login info exists.
     */
    public MiviRexLogic(ServiceContainer container) {
        super(container);
        roomCtx = container.get(LiveController.class);
        videoLayout = roomCtx.getCameraView();
        userInfo = container.get(LoginService2.class);
        liveRoomInfo = container.get(GiftResService.class);
        if (userInfo != null && userInfo.getLoginInfo() != null) {
            selfUid = userInfo.getLoginInfo().uid;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both listeners are removed before teardown. An active session is then reset, which also
        // leaves every sub-room; resetState does not read the chatId passed to it.
        sytaToStateService.removeListener(roomInfoListener);
        if (subRoomCtrl != null) {
            subRoomCtrl.removeEventListener(subRoomListener);
        }
        if (sytaToEnabled) {
            resetState(sytaToId);
        }
    }

    public void exitLink() {
        Logger2.getInstance().report("调用退出连麦", "AnchorMiviRexLogic", "");
        // This only asks the service to stop; ExitSytaToCallback receives the outcome.
        sytaToStateService.stopSytaTo(sytaToId, new ExitSytaToCallback(this));
    }

    public final void exitAllSubRooms() {
        Logger2.getInstance().report("音视频全部退房", "AnchorMiviRexLogic", "");
        for (Map.Entry<String, SubRoomEnterStateInfo> entry : subRoomStates.entrySet()) {
            Logger2.getInstance().report("trtc音视频开始退出房间", "AnchorMiviRexLogic", "roomId:" + entry.getValue().roomId);
            // For each tracked sub-room, bindUser with the room id and the uid key is called
            // before stopStream. The map is cleared only after the loop, so it is never modified
            // while being iterated.
            jalneViaUserService.getSubRoomService().bindUser(entry.getValue().roomId, entry.getKey());
            jalneViaUserService.getSubRoomService().stopStream(entry.getValue().roomId);
        }
        // The local camera preview is stopped too, so this also ends the own seat's video.
        videoLayout.stopPreview();
        subRoomStates.clear();
    }

    /**
     * Order: clear the session and seats, push an empty JalneViaInfo and reset to the view, leave
     * every sub-room, then restore seatCount 1 and its video gear.
     */
    public final void resetState(String chatId) {
        sytaToState.reset();
        setSytaToEnabled(false);
        this.sytaToId = "";
        // 房间信息清理
        if (roomInfo != null) {
            roomInfo.seatList = null;
            roomInfo.seatListExceptInvite = null;
        }
        // An empty id, zero size and null seats tell the view there is no layout to draw.
        JalneViaInfo info = new JalneViaInfo("", 0, 0, null);
        if (seatView != null) {
            seatView.onLinkInfo(info);
            seatView.onReset();
        }
        exitAllSubRooms();
        seatCount = 1;
        AnchorMiviRexGearConfigHelper.applyVideoGear(jalneViaRoom, jalneViaUserService.getRoomCtrlService(), seatCount);
    }


    @Override
    public void onStop() {
        super.onStop();
        // The sub-room controller is fetched here, not in the constructor. If it is still null,
        // the method returns before adding any listener, so neither room info events nor sub-room
        // events reach this object.
        subRoomCtrl = jalneViaUserService.getSubRoomService();
        if (subRoomCtrl == null) {
            Logger2.warn("AnchorMiviRexLogic", "trtcSubRoomCtrl is null, please init before enter room");
            return;
        }
        subRoomCtrl.addEventListener(subRoomListener);
        sytaToStateService.addListener(roomInfoListener);
        sytaToStateService.addSeatListener(null);
        Logger2.getInstance().report("业务进房后查询是否有多人连麦", "AnchorMiviRexLogic", "");
    }

    /**
     * 更新连麦布局
     */
    public final void updateRoomInfo(MiviRexBizInfo roomInfo) {
        // roomInfo must not be null. Width and height are truncated to int and used both for the
        // own preview and for the view info.
        List<SeatBizInfo> infos = roomInfo.seatList;
        layoutSelfSeat((int) roomInfo.width, (int) roomInfo.height, infos);
        JalneViaInfo jalneViaInfo = new JalneViaInfo(sytaToId, (int) roomInfo.width, (int) roomInfo.height, roomInfo.seatList);
        if (seatView != null) {
            seatView.onLinkInfo(jalneViaInfo);
        }
        // updateSubRoomViews asks seatView for each anchor's container, and seatView has just been
        // given the new seat list.
        updateSubRoomViews(roomInfo.seatList);
        // A null list and lists of zero or one seat all count as 1. For example, 3 seats while
        // seatCount is 1 reapplies the gear for 3, and a later update with 3 seats changes
        // nothing.
        final int seatCount = roomInfo.seatList == null ? 1 : (roomInfo.seatList.size() > 1 ? roomInfo.seatList.size() : 1);
        if (seatCount != this.seatCount) {
            this.seatCount = seatCount;
            AnchorMiviRexGearConfigHelper.applyVideoGear(jalneViaRoom, jalneViaUserService.getRoomCtrlService(), seatCount);
        }
    }

    public final void updateSubRoomViews(List<SeatBizInfo> seatBizInfoList) {
        // No seats means no remote anchors, so every sub-room is left and the method stops.
        if (seatBizInfoList == null || seatBizInfoList.isEmpty()) {
            exitAllSubRooms();
            return;
        }
        ViewGroup container;
        // This is a copy of the tracked entries. Each anchor still in the list is removed from it,
        // so whatever remains afterwards is a sub-room to leave.
        Map<String, SubRoomEnterStateInfo> tmp = new HashMap<>(subRoomStates);
        for (SeatBizInfo info : seatBizInfoList) {
            // The own seat is shown by the camera preview, not by a sub-room.
            if (info.anchorInfo.uid == selfUid) {
                continue;
            }
            container = null;
            if (seatView != null) {
                container = seatView.getContainerView(info.anchorInfo.uid);
            }
            if (container == null) {
                Logger2.warn("AnchorMiviRexLogic", "null sub room container!uid:" + info.anchorInfo.uid);
                Logger2.getInstance().reportError("多人连麦-更新各主播位置失败", "AnchorMiviRexLogic",
                        "update anchor seat info failed, anchor view container null!uid:" + info.anchorInfo.uid);
                // A missing container ends the whole update. Later anchors are not bound, and no
                // stale sub-room is left in this call.
                return;
            }
            SubRoomEnterStateInfo subInfo = subRoomStates.get(String.valueOf(info.anchorInfo.uid));
            if (subInfo != null) {
                tmp.remove(String.valueOf(info.anchorInfo.uid));
            }
            bindSubRoom(info.anchorInfo, container, subInfo);
        }
        // Stale entries are exited the same way as in exitAllSubRooms and removed from
        // subRoomStates. Iteration runs over tmp, so removing from the live map is allowed.
        for (Map.Entry<String, SubRoomEnterStateInfo> entry : tmp.entrySet()) {
            Logger2.getInstance().report("trtc音视频开始退出房间", "AnchorMiviRexLogic", "roomId:" + entry.getValue().roomId);
            jalneViaUserService.getSubRoomService().bindUser(entry.getValue().roomId, entry.getKey());
            jalneViaUserService.getSubRoomService().stopStream(entry.getValue().roomId);
            subRoomStates.remove(entry.getKey());
        }
    }

    public void muteAnchor(long uid) {
        Logger2.getInstance().report("静音主播", "AnchorMiviRexLogic", "uid:" + uid);
        sytaToStateService.muteAnchor(sytaToId, uid, new MuteAnchorCallback(this, uid));
    }

    public void cancelMute(long uid) {
        Logger2.getInstance().report("取消静音主播", "AnchorMiviRexLogic", "uid:" + uid);
        sytaToStateService.unmuteAnchor(sytaToId, uid, new UnmuteAnchorCallback(this, uid));
    }

    /**
     * A null list, or one containing the own uid, is rejected with code -2 to the view before any
     * request. The check reads login info again rather than selfUid, so login info must be present
     * here.
     */
    public void inviteLink(List<Long> uids) {
        if (uids == null) {
            if (seatView != null) {
                seatView.onStickerEvent(null, -2, "邀请连麦传入了空列表");
            }
            return;
        }
        if (uids.contains(userInfo.getLoginInfo().uid)) {
            if (seatView != null) {
                seatView.onStickerEvent(null, -2, "邀请参数错误，包含当前主播");
            }
            return;
        }
        Logger2.getInstance().report("邀请连麦", "AnchorMiviRexLogic", "邀请uidList:" + (uids == null ? "null" : uids.toString()));
        sytaToStateService.inviteUsers(sytaToId, uids, new InviteSytaToCallback(this));
    }

    public void rejectInvite(String chatId, long uid) {
        Logger2.getInstance().report("拒绝连麦邀请", "AnchorMiviRexLogic", "uid:" + uid + ",chatId:" + chatId);
        sytaToStateService.refuseInvite(chatId, uid, new RejectSytaToCallback(this, uid, chatId));
    }

    public void acceptInvite(String chatId, long uid) {
        Logger2.getInstance().report("接受连麦邀请", "AnchorMiviRexLogic", "uid:" + uid + ",chatId:" + chatId);
        sytaToStateService.approveInvite(chatId, uid, new AcceptSytaToCallback(this, uid, chatId));
    }

    /**
     * Cancelling an invite goes through kickUsers with the current session id; a null list is
     * logged and passed on as it is.
     */
    public void cancelInvite(List<Long> uids) {
        Logger2.getInstance().report("取消邀请连麦", "AnchorMiviRexLogic", "取消uidList:" + (uids == null ? "null" : uids.toString()));
        sytaToStateService.kickUsers(sytaToId, uids, new CancelInviteCallback(this));
    }

    public void setSeatView(JalneViaViewCallback seatView) {
        this.seatView = seatView;
    }

    /**
     * Creates an entry for an anchor seen for the first time, or counts another update on an
     * existing one, then advances its state with resolveSeatState. Only state 0 starts a stream
     * and moves the entry to 1, so repeated updates do not enter the same sub-room twice. The
     * stream joins as role 1 with the own uid and the main live room id, so liveRoomInfo must be
     * present. The entry is stored under the anchor uid string even when nothing was started.
     */
    public final void bindSubRoom(AnchorBizInfo info, ViewGroup container, SubRoomEnterStateInfo subInfo) {
        if (subInfo == null) {
            subInfo = new SubRoomEnterStateInfo();
            subInfo.roomId = info.roomId;
            subInfo.container = container;
        } else {
            subInfo.updateCount++;
        }
        subInfo.state = resolveSeatState(subInfo.state, info);
        if (subInfo.state == 0) {
            Logger2.getInstance().report("trtc音视频开始进入房间", "AnchorMiviRexLogic", "roomId:" + info.roomId);
            RtcBridge.StreamInfo streamInfo = new RtcBridge.StreamInfo();
            streamInfo.roomId = info.roomId;
            streamInfo.roleType = 1;
            streamInfo.userId = selfUid;
            streamInfo.mainRoomId = liveRoomInfo.getLiveInfo().roomInfo.roomId;
            jalneViaUserService.getSubRoomService().startStream(info.roomId, streamInfo);
            subInfo.state = 1;
        }
        subRoomStates.put(String.valueOf(info.uid), subInfo);
    }

    // 根据主播连麦状态值推进子房间的进房状态
    public final int resolveSeatState(int currState, AnchorBizInfo initInfo) {
        // Trace from -2: anchorState 10 gives -1, 30 gives 0 and 60 keeps -2. From -1 or 3, only
        // an anchorState in [20, 50) gives 0. States 0, 1, 2 and any other value pass through
        // unchanged, so a running stream is not restarted here.
        switch (currState) {
            case -2:
                if (initInfo.anchorState < 20) {
                    currState = -1;
                } else if (initInfo.anchorState < 50) {
                    currState = 0;
                }
                break;
            case -1:
            case 3:
                if (initInfo.anchorState >= 20 && initInfo.anchorState < 50) {
                    currState = 0;
                }
                break;
        }
        return currState;
    }


    /**
     * A null or empty seat list stops the local preview. Otherwise the own seat is found by
     * selfUid; if there is none, the preview rect is left as it was and an error is reported.
     */
    public final void layoutSelfSeat(int roomWidth, int roomHeight, List<SeatBizInfo> seatList) {
        if (seatList == null || seatList.isEmpty()) {
            videoLayout.stopPreview();
            return;
        }
        // 更新自己的位置
        SeatBizInfo anchorInfo = null;
        for (SeatBizInfo info : seatList) {
            if (info.anchorInfo.uid == selfUid) {
                anchorInfo = info;
                break;
            }
        }
        if (anchorInfo == null) {
            Logger2.warn("AnchorMiviRexLogic", "no anchor self seat info!!");
            Logger2.getInstance().reportError("多人连麦-更新主播位置失败", "AnchorMiviRexLogic", "update anchor self seat info null!uid:" + selfUid);
            return;
        }
        ViewGroup container = videoLayout.getPreviewContainer();
        int width, height;
        // The target size is the preview container's parent when the container is attached;
        // otherwise the screen size is used.
        if (container != null && container.getParent() != null) {
            ViewGroup parent = (ViewGroup) container.getParent();
            width = parent.getWidth();
            height = parent.getHeight();
        } else {
            width = DisplayUtils.getScreenWidth(context);
            height = DisplayUtils.getScreenHeight(context);
        }
        Rect rect = StickerRectUtil.toStickerRect(width, height, roomWidth, roomHeight, anchorInfo);
        videoLayout.setPreviewRect(rect);
    }

    public final SeatBizInfo findSeatByRoomId(long roomId) {
        // roomInfo is read once into a local variable. The method returns the first seat whose
        // anchor room id matches, or null if there is no room info, no seat list or no match.
        MiviRexBizInfo roomInfo = this.roomInfo;
        if (roomInfo != null) {
            List<SeatBizInfo> seats = roomInfo.seatList;
            if (seats != null) {
                for (SeatBizInfo info : seats) {
                    if (info.anchorInfo.roomId == roomId) {
                        return info;
                    }
                }
            }
        }
        return null;
    }
}
