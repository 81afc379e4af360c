/*
 * A concrete invitation view model that follows two state streams from SytaToManager, the link
 * anchor state and the PK state, plus push messages about invitations. Each state change updates
 * the room's connected flag, refreshes the opponent's pid, cp id and vcuid unless the state is
 * idle, and starts or cancels the 15-second InvitingCountDownTimer. Push messages and the invite,
 * cancel, accept and refuse actions move the inviting and invited panel states. Accept and refuse
 * take the PK call when the PK state is INVITED and otherwise the link call with the recorded
 * sytaToType.
 */
package app.sytato.viewmodel;

import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.kaibo.openlive.bean.SytaToAnchorState;
import com.tencent.kaibo.openlive.bean.SytaToInvitedPanelState;
import com.tencent.kaibo.openlive.bean.SytaToInvitingPanelState;
import com.tencent.kaibo.openlive.bean.LinkPKState;
import com.tencent.kaibo.openlive.events.AccompanyWatchStopEvent;
import com.tencent.qqlive.protocol.pb.SytaToType;
import com.tencent.qqlive.protocol.pb.LiveAnchorSytaToState;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveMicType;
import com.tencent.videolite.android.datamodel.model.PBParseUtils;

import app.live.model2.FriendsListQuery;
import app.live.room.LiveUiHelper;
import app.live.room.RoomState;
import app.res4.StringResources;
import live.sytato.anchor.AnchorSytaToInfo;
import app.live.util.Logger2;

import java.util.ArrayList;
import java.util.Map;

public class SytaToViewModel extends BaseSytaToViewModel {

    /**
     * The timer, onAccept, onRefuse and cancelInvite all read this to choose between PK and link
     * calls; it is set with postValue, so a read right after a change can still return the
     * previous state.
     */
    public MutableLiveData<LinkPKState> pkStateLiveData = new MutableLiveData<>();

    public MutableLiveData<String> pidLiveData = new MutableLiveData<>();
    public MutableLiveData<String> cpIdLiveData = new MutableLiveData<>();
    public MutableLiveData<String> vcuidLiveData = new MutableLiveData<>();
    public MutableLiveData<SytaToAnchorState> anchorStateLiveData = new MutableLiveData<>();

    /**
     * Created once in the constructor and started again by startInvitingCountdown each time an
     * INVITING state arrives.
     */
    public CountDownTimer invitingTimer;

    public SytaToViewModel() {
        super(LiveMicType.LIVE_MIC_TYPE_NORMAL);
        sytaToManager.addAnchorStateObserver(this::onAnchorStateChanged);
        sytaToManager.addPkStateObserver(this::onPkStateChanged);
        sytaToManager.addPushMsgObserver(msg -> {
            // A message without a type keeps the earlier recorded type, which onAccept, onRefuse
            // and blockInvitation later pass on.
            if (msg.getSytaToType() != null) {
                this.sytaToType = msg.getSytaToType();
            }

            // INVITED and CANCELD change the invited panel, ACCEPTED and REFUSED change the
            // inviting panel, and any other status is ignored.
            switch (msg.getPushStatus()) {
                case INVITED:
                    invitedPanelStateLiveData.postValue(SytaToInvitedPanelState.NORMAL);
                    break;
                case CANCELD:
                    invitedPanelStateLiveData.postValue(SytaToInvitedPanelState.CANCELED);
                    break;
                case ACCEPTED:
                    invitingPanelStateLiveData.postValue(SytaToInvitingPanelState.ACCEPTED);
                    break;
                case REFUSED:
                    invitingPanelStateLiveData.postValue(SytaToInvitingPanelState.REFUSED);
                    break;

            }
        });
        // setValue makes WAITING and 15 readable at once, before any posted update; the timer is
        // only created here, not started.
        invitingPanelStateLiveData.setValue(SytaToInvitingPanelState.WAITING);
        countdownLiveData.setValue(15);
        invitingTimer = new InvitingCountDownTimer(this, 15000, 1000);
    }

    public LiveData<String> getPidLiveData() {
        return pidLiveData;
    }

    public LiveData<SytaToAnchorState> getAnchorStateLiveData() {
        return anchorStateLiveData;
    }

    public LiveData<LinkPKState> getPkStateLiveData() {
        return pkStateLiveData;
    }

    public LiveData<String> getCpIdLiveData() {
        return cpIdLiveData;
    }

    public LiveData<String> getVcuidLiveData() {
        return vcuidLiveData;
    }

    public final void startInvitingCountdown() {
        // The count is set synchronously, so the timer's first tick counts down from 15.
        countdownLiveData.setValue(15);
        invitingPanelStateLiveData.postValue(SytaToInvitingPanelState.WAITING);
        invitingTimer.start();
    }

    @Override
    public void onAccompanyStop(AccompanyWatchStopEvent event) {
        super.onAccompanyStop(event);
        // A pending invitation is answered once accompany watching has stopped
        if (anchorStateLiveData.getValue() == SytaToAnchorState.INVITED) {
            // Event type 1 accepts, 0 and 2 refuse, and any other type leaves the invitation
            // pending.
            switch (event.type) {
                case 1:
                    onAccept();
                    break;
                case 0:
                case 2:
                    onRefuse();
                    break;
            }
        }
    }

    public final void refreshAnchorInfo() {
        // new Handler() binds to the calling thread's Looper, so a caller must run on a thread
        // that has one; the three reads happen on a later turn of that loop.
        new Handler().post(() -> {
            String oppPid = sytaToManager.getOppPid();
            String oppCpId = sytaToManager.getOppCpId();
            String oppVcuid = sytaToManager.getOppVcuid();
            pidLiveData.postValue(oppPid);
            cpIdLiveData.postValue(oppCpId);
            vcuidLiveData.postValue(oppVcuid);
        });
    }

    @Override
    public LiveData<Pair<FriendsListQuery, ArrayList<AnchorSytaToInfo>>> getFriendsListLiveData() {
        return friendsListLiveData;
    }

    @Override
    public Map<String, String> getSytaToParams() {
        // Returns null, not an empty map, when there is no manager.
        return sytaToManager == null ? null : sytaToManager.getSytaToParams();
    }

    @Override
    public void onRefuse() {
        invitedPanelStateLiveData.postValue(SytaToInvitedPanelState.REFUSED);
        if (pkStateLiveData.getValue() == LinkPKState.INVITED) {
            sytaToManager.refusePkInvite();
        } else {
            sytaToManager.refuseSytaTo(sytaToType);
        }
    }

    public void cancelInvite() {
        // Only a WAITING invitation can be cancelled, so a second tap after CANCELING has been
        // applied does nothing.
        if (invitingPanelStateLiveData.getValue() != SytaToInvitingPanelState.WAITING) {
            return;
        }

        if (sytaToManager != null) {
            boolean cancelled;
            if (pkStateLiveData.getValue() == LinkPKState.INVITING) {
                cancelled = sytaToManager.cancelPkInvite();
            } else {
                cancelled = sytaToManager.cancelInvitation();
            }
            // CANCELING is shown only when the manager reports that it accepted the cancel.
            if (cancelled) {
                invitingPanelStateLiveData.postValue(SytaToInvitingPanelState.CANCELING);
            }
        }
    }

    public void resetSytaTo() {
        if (sytaToManager != null) {
            sytaToManager.resetSytaTo();
        }
    }

    /**
     * The anchor of the row tapped, in the list or in a search result (which the stored list does
     * not hold).
     */
    public void inviteAnchor(AnchorSytaToInfo info, SytaToType type) {
        LiveSytaToAnchorInfo sytaToInfo = info.toProto();
        // A missing proto or link state makes the tap do nothing, without a toast.
        if (sytaToInfo == null || sytaToInfo.link_state == null || sytaToInfo.link_state.link_state == null) {
            return;
        }
        // Only an idle anchor that is not banned can be invited; otherwise tell why
        if ((sytaToInfo.link_state.link_state != LiveAnchorSytaToState.LIVE_LINK_MIC_ANCHOR_STATE_IDLE) || PBParseUtils.read(sytaToInfo.link_state.is_ban)) {
            // Worked case: an IDLE anchor with is_ban set lands on the IDLE case and gets the
            // offline toast.
            switch (sytaToInfo.link_state.link_state) {
                case LIVE_LINK_MIC_ANCHOR_STATE_PK_ING:
                    LiveUiHelper.showToastRes(StringResources.link_mic_inviting_toast_pking);
                    break;
                case LIVE_LINK_MIC_ANCHOR_STATE_BUSY:
                    LiveUiHelper.showToastRes(StringResources.link_mic_inviting_toast_busy);
                    break;
                case LIVE_LINK_MIC_ANCHOR_STATE_VIDEO_ING:
                    LiveUiHelper.showToastRes(StringResources.link_mic_inviting_toast_video);
                    break;
                case LIVE_LINK_MIC_ANCHOR_STATE_UNKNOWN:
                case LIVE_LINK_MIC_ANCHOR_STATE_IDLE:
                case LIVE_LINK_MIC_ANCHOR_STATE_OFFLINE:
                case LIVE_LINK_MIC_ANCHOR_STATE_OFFLINE_NEW:
                    LiveUiHelper.showToastRes(StringResources.link_mic_inviting_toast_offline);
                    break;
                default:
                    Logger2.info("SytaToViewModel", "unknown state");
                    break;
            }
            return;
        }

        // If the manager rejects the invite, neither the panel state nor sytaToType changes.
        if (sytaToManager == null || !sytaToManager.inviteAnchor(sytaToInfo, type)) {
            return;
        }
        invitingPanelStateLiveData.postValue(SytaToInvitingPanelState.WAITING);
        // Recorded only after a successful invite, so later calls that pass sytaToType use the
        // type of this invitation.
        this.sytaToType = type;
    }

    public void onAnchorStateChanged(SytaToAnchorState state) {
        Logger2.debug("SytaToViewModel", "change state : " + state.name());
        anchorStateLiveData.postValue(state);
        // Connected is true only in PKING; onPkStateChanged writes the same flag, so whichever
        // callback runs last decides it.
        RoomState.getInstance().setConnected(state == SytaToAnchorState.PKING);
        if (state != SytaToAnchorState.IDLE) {
            refreshAnchorInfo();
        }
        // Any state other than INVITING cancels the timer, including a countdown that a PK
        // INVITING state started.
        if (state == SytaToAnchorState.INVITING) {
            startInvitingCountdown();
        } else {
            invitingTimer.cancel();
        }

        // An INVITED push message posts the same NORMAL state, so both paths leave the invited
        // panel alike.
        if (state == SytaToAnchorState.INVITED) {
            invitedPanelStateLiveData.postValue(SytaToInvitedPanelState.NORMAL);
        }
    }

    /**
     * Same steps as onAnchorStateChanged, applied to the PK stream; pkStateLiveData is the value
     * the timer, onAccept, onRefuse and cancelInvite read.
     */
    public final void onPkStateChanged(LinkPKState state) {
        Logger2.debug("SytaToViewModel", "change PK state:" + state.name());
        pkStateLiveData.postValue(state);
        RoomState.getInstance().setConnected(state == LinkPKState.PKING);
        if (state != LinkPKState.IDLE) {
            refreshAnchorInfo();
        }
        if (state == LinkPKState.INVITING) {
            startInvitingCountdown();
        } else {
            invitingTimer.cancel();
        }

        if (state == LinkPKState.INVITED) {
            invitedPanelStateLiveData.postValue(SytaToInvitedPanelState.NORMAL);
        }
    }

    @Override
    public void onAccept() {
        // ACCEPECTED is posted before the manager call, whatever that call then does.
        invitedPanelStateLiveData.postValue(SytaToInvitedPanelState.ACCEPECTED);
        if (pkStateLiveData.getValue() == LinkPKState.INVITED) {
            sytaToManager.acceptPkInvite();
        } else {
            sytaToManager.acceptSytaTo(sytaToType);
        }
    }
}
