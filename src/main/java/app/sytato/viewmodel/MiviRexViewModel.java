/*
 * Keeps the state of a multi-guest mic session in LiveData: the incoming invitation, the anchor
 * list from the panel, and the guests chosen for the session. Invitation callbacks set requestTime
 * and post states to the inherited invitedPanelStateLiveData. Accept, refuse and block each post a
 * state, and block also sends a shield request through sytaToService. onPanelInfoReady refreshes
 * panelUsers and maxSeats, and maxSeats caps how many guests updateSytaToUser will add. Values are
 * published with postValue, which delivers them later on the main thread, while getValue returns
 * whatever has been delivered so far.
 */
package app.sytato.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.kaibo.openlive.bean.SytaToInvitedPanelState;
import com.tencent.kaibo.openlive.bean.SytaToInvitingPanelState;
import com.tencent.kaibo.openlive.events.AccompanyWatchStopEvent;
import com.tencent.qqlive.protocol.pb.LiveAnchorSytaToState;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveMicShieldRequestType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldType;
import com.tencent.qqlive.protocol.pb.LiveMicType;

import app.live.api.log.Logger2;
import live.sytato.anchor.SytaToAnchorListData;
import live.sytato.anchor.AnchorSytaToInfo;
import sytato.bizinfo.AnchorBasicBizInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多人连麦的 ViewModel：管理收到的邀请、面板中的主播列表以及选中的连麦列表。
 */
public class MiviRexViewModel extends BaseSytaToViewModel {
    /**
     * Upper bound on how many guests updateSytaToUser lets into sytaToUsers. Defaults to 7 and
     * is replaced by the panel's max invite count on each onPanelInfoReady.
     */
    public int maxSeats = 7;

    // 收到邀请时传入的时间
    public long requestTime = 0L;

    // 已加入连麦列表的嘉宾
    public final MutableLiveData<ArrayList<AnchorSytaToInfo>> sytaToUsers = new MutableLiveData<>();

    // 面板信息中的当前主播列表
    public final MutableLiveData<ArrayList<AnchorSytaToInfo>> panelUsers;

    public long getRequestTime() {
        return requestTime;
    }

    public MutableLiveData<ArrayList<AnchorSytaToInfo>> getSytaToUsers() {
        return sytaToUsers;
    }

    // 接收被邀请嘉宾 uid 列表的回调
    public interface UidsCallback {
        void onUidsChanged(List<Long> uids);
    }
    /**
     * Stays null until setCallback is called. sendInvites skips notification when it is null.
     */
    public UidsCallback callback;

    public void setCallback(UidsCallback callback) {
        this.callback = callback;
    }

    @Override
    public Map<String, String> getSytaToParams() {
        // Builds a new empty map on each call, so a caller can fill it without affecting later
        // calls.
        Map<String, String> extra = new HashMap<>();
        return extra;
    }

    @Override
    public void blockInvitation() {
        this.invitedPanelStateLiveData.postValue(SytaToInvitedPanelState.BLOCKED);
        // The local variable shadows the field. If no invitation has been delivered, the BLOCKED
        // state is still posted but no shield request is sent.
        AnchorBasicBizInfo invitation = this.invitation.getValue();
        if (invitation != null) {
            LiveSytaToAnchorInfo targetAnchor = new LiveSytaToAnchorInfo.Builder()
                    .uid(invitation.uid)
                    .vuid(invitation.businessUid)
                    .room_id(invitation.roomId).build();
            // Asks the service to add a user-type shield against the inviting anchor, identified
            // by its uid, businessUid and roomId.
            sytaToService.sendShield(-3, targetAnchor,
                    LiveMicShieldType.LIVE_MIC_SHIELD_TYPE_USER,
                    LiveMicShieldRequestType.LIVE_MIC_SHIELD_REQUEST_TYPE_ADD);
        }
    }

    @Override
    public void onRefuse() {
        this.invitedPanelStateLiveData.postValue(SytaToInvitedPanelState.REFUSED);
    }

    /**
     * Passes LIVE_MIC_TYPE_MULTI to the base class and seeds both lists with empty values, so
     * getValue returns a list before anything is posted.
     */
    public MiviRexViewModel() {
        super(LiveMicType.LIVE_MIC_TYPE_MULTI);

        sytaToUsers.setValue(new ArrayList<>());

        panelUsers = new MutableLiveData<>();
        panelUsers.setValue(new ArrayList<>());

        // invitation starts with no value, so getValue gives null until onInvitationReceived's
        // post lands; blockInvitation and onAccompanyStop check for this.
        invitation = new MutableLiveData<>();
    }

    public MutableLiveData<ArrayList<AnchorSytaToInfo>> getPanelUsers() {
        return panelUsers;
    }
    // 邀请信息，包括对应的房间信息
    public final MutableLiveData<AnchorBasicBizInfo> invitation;
    public MutableLiveData<AnchorBasicBizInfo> getInvitation() {
        return invitation;
    }

    @Override
    public void onAccept() {
        invitedPanelStateLiveData.postValue(SytaToInvitedPanelState.ACCEPECTED);
    }

    // 发送邀请
    public void sendInvites(ArrayList<AnchorSytaToInfo> infos) {

        // Copies each guest's uid in list order, duplicates included. A null infos list throws
        // NullPointerException.
        List<Long> uids = new ArrayList<>();
        for (AnchorSytaToInfo e : infos) {
            uids.add(e.uid);
        }
        // Without a callback, the uid list is built and then dropped.
        if (callback != null) {
            callback.onUidsChanged(uids);
        }
    }

    public void onInvitationReceived(final AnchorBasicBizInfo anchor, long requestTime) {
        // requestTime is set at once, while the state and the invitation only reach observers once
        // their posts are delivered.
        this.requestTime = requestTime;
        invitedPanelStateLiveData.postValue(SytaToInvitedPanelState.NORMAL);
        invitation.postValue(anchor);
    }

    public void onInviteCanceled(AnchorBasicBizInfo anchor) {
        // Leaves invitation holding its last value, so onAccompanyStop can still see it.
        invitedPanelStateLiveData.postValue(SytaToInvitedPanelState.CANCELED);
    }

    public void onInvitingAccepted(final AnchorBasicBizInfo anchor) {
        invitingPanelStateLiveData.postValue(SytaToInvitingPanelState.ACCEPTED);
    }

    @Override
    public void onPanelInfoReady(SytaToAnchorListData anchorListData, int err, @Nullable String errMsg) {
        super.onPanelInfoReady(anchorListData, err, errMsg);

        Logger2.log("MiviRexViewModel", "onPanelInfoReady err=" + err);

        // panelUsers changes only on success with a non-null list; on error, observers keep the
        // previous list. The copy keeps the posted list separate from anchorListData's.
        if (err == 0 && anchorListData.getAnchors() != null) {
            ArrayList<AnchorSytaToInfo> users = new ArrayList<>(anchorListData.getAnchors());
            panelUsers.postValue(users);
        }

        // Runs even when err is non-zero, so anchorListData must not be null. Example: max 3 gives
        // 3 seats, while 0 or a negative count gives 7.
        maxSeats = anchorListData.getMaxInviteCount() > 0 ? anchorListData.getMaxInviteCount() : 7;
    }

    /**
     * 将用户更新到连麦列表
     * @return true表示加入了列表；用户不处于空闲状态时返回 allow
     */
    public boolean updateSytaToUser(AnchorSytaToInfo user, boolean allow) {
        // Users who are not idle skip the list, and the call returns allow unchanged.
        if (user.linkState == LiveAnchorSytaToState.LIVE_LINK_MIC_ANCHOR_STATE_IDLE) {
            ArrayList<AnchorSytaToInfo> sytaToUsers = this.sytaToUsers.getValue();
            if (sytaToUsers == null) {
                sytaToUsers = new ArrayList<>();
            }
            // An allowed user who is not banned is added; otherwise, when allow is false or the
            // user is banned, the user is removed.
            if (allow && !user.banned) {
                // 未满员时加入列表
                if (sytaToUsers.size() < maxSeats) {
                    sytaToUsers = this.sytaToUsers.getValue();
                    // Example with maxSeats 7: six guests become seven and the call returns true,
                    // but at seven nothing is added and the call falls through to return false.
                    sytaToUsers.add(user);
                    sytaToUsers = new ArrayList(sytaToUsers);

                    // Posting a fresh copy hands observers a new list instance on each change.
                    getSytaToUsers().postValue(sytaToUsers);
                    return true;
                }
            } else {
                // 从列表移除
                sytaToUsers = this.sytaToUsers.getValue();
                // Removal uses equals. An absent user leaves the list unchanged, but a copy is
                // still posted.
                sytaToUsers.remove(user);
                sytaToUsers = new ArrayList(sytaToUsers);

                getSytaToUsers().postValue(sytaToUsers);
            }
            return false;
        }

        return allow;
    }

    @Override
    public void onAccompanyStop(AccompanyWatchStopEvent event) {
        super.onAccompanyStop(event);

        // Only type 1 auto-accepts a held invitation. Other types just run the base handling.
        if (event.type == 1) {
            // Accepting here only posts the ACCEPECTED state, the same as an accept by the user.
            AnchorBasicBizInfo curInvitation = invitation.getValue();
            if (curInvitation != null) {
                // 伴播停止时如有邀请，直接接受
                onAccept();
            }
        }
    }

    public void observeInvitation(LifecycleOwner owner, Observer<AnchorBasicBizInfo> observer) {
        invitation.observe(owner, observer);
    }
}
