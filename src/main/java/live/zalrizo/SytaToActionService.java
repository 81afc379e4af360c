/*
 * Works as a facade over several services fetched from a shared container. It sends invite, reply,
 * exit and shield requests with the local anchor filled in, and relays their results to
 * SytaToActionListener instances. onCreate attaches three listener fields to the invite, reply and
 * shield services, and onDestroy removes the same objects, so those fields must not be replaced in
 * between. Each service getter repeats the container lookup on every call. buildAnchorInfo builds
 * the local anchor from launcher and account state; it is the sponsor for invites and exits and
 * the receiver for replies.
 */
package live.zalrizo;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.qqlive.protocol.pb.AccountInfo;
import com.tencent.qqlive.protocol.pb.SytaToExitStatusType;
import com.tencent.qqlive.protocol.pb.SytaToType;
import com.tencent.qqlive.protocol.pb.LiveExitSytaToType;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteeAnchorActionType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldRequestType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldType;
import com.tencent.qqlive.protocol.pb.UserInfo;
import com.tencent.videolite.android.account.wrapper.LiveAccount;

import app.account.AccountManager;
import app.live.room.LiveSdkLauncher;
import app.player.lyrics.LyricManager;
import app.common.observer.ListenerList;
import live.linkmic.core.LinkMicApi;
import live.linkmic.core.LinkMicCallback;

import java.util.ArrayList;
import java.util.List;

public class SytaToActionService extends ListenerList<SytaToActionListener> implements SytaToActionApi {

    /**
     * Turns invite responses from the invite service into onInviteResult calls on this service's
     * listeners.
     */
    public SytaToInviteResponseListener inviteCallback = new SytaToInviteResponseHandler(this);
    /**
     * An errCode of 0 means success; any other code, for example 3, reports failure but still
     * passes on the ids received.
     */
    public SytaToInviteListener inviteResultListener = (sessionId, pkId, pkUrl, errCode, sytaToType) -> notifySytaToStart(errCode == 0, sessionId, pkId, pkUrl, sytaToType);
    /**
     * Passes the shield outcome straight through; the third value, named linkNumber here, reaches
     * listeners in the errCode parameter.
     */
    public SytaToShieldObserver shieldListener = (success, requestType, linkNumber, actionType, errMsg) -> {
        for (SytaToActionListener listener:getListeners()) {
            listener.onShieldResult(success, requestType, linkNumber, actionType, errMsg);
        }
    };
    /**
     * Not attached in onCreate; only setSwitchListening adds or removes it.
     */
    public LinkMicCallback switchCallback = new SytaToSwitchCallback(this);

    /**
     * The three registrations mirror the three removals in onDestroy, so any listener added here
     * needs its removal added there.
     */
    @Override
    public void onCreate(Context context) {
        inviteService().addListener(inviteCallback);
        invitationStateService().addListener(inviteResultListener);
        shieldService().addObserver(shieldListener);
    }

    @Override
    public void onDestroy() {
        inviteService().removeListener(inviteCallback);
        invitationStateService().removeListener(inviteResultListener);
        shieldService().removeObserver(shieldListener);
    }

    @Override
    public void sendShield(int shieldTargetType, @NonNull LiveSytaToAnchorInfo anchorInfo, LiveMicShieldType shieldType, LiveMicShieldRequestType shieldRequestType) {
        List<LiveSytaToAnchorInfo> infoList = new ArrayList<>();
        infoList.add(anchorInfo);
        shieldService().sendShield(shieldTargetType, infoList, shieldType, shieldRequestType);
    }

    @Override
    public void setSwitchListening(boolean isListen) {
        // 0 is passed as the first argument when adding, while removal needs only the callback
        // object.
        if (isListen) {
            switchService().addCallback(0, switchCallback);
        } else {
            switchService().removeCallback(switchCallback);
        }
    }

    /**
     * The local anchor is the sponsor. buildAnchorInfo can throw NumberFormatException before
     * anything is sent.
     */
    public void sendInvite(LiveSytaToAnchorInfo receiver, SytaToType sytaToType) {
        LiveSytaToAnchorInfo sponsorInfo = buildAnchorInfo();
        inviteService().invite(sponsorInfo, receiver, sytaToType);
    }

    /**
     * As with invites, the local anchor goes in as sponsor and the caller's anchor as receiver.
     */
    public void sendExit(@NonNull String sessionId, LiveSytaToAnchorInfo receiver, LiveExitSytaToType exitType, SytaToExitStatusType exitStatusType, SytaToType sytaToType) {
        LiveSytaToAnchorInfo sponsorInfo = buildAnchorInfo();
        exitService().sendExit(sessionId, sponsorInfo, receiver, exitType, exitStatusType, sytaToType);
    }

    /**
     * The roles flip here: the remote anchor is the sponsor and the freshly built local anchor is
     * the receiver.
     */
    public void sendReply(@NonNull String sessionId, @NonNull LiveSytaToAnchorInfo sponsor, LiveSytaToInviteeAnchorActionType replyType, @NonNull SytaToType sytaToType) {
        LiveSytaToAnchorInfo receiver = buildAnchorInfo();
        invitationStateService().sendReply(sessionId, sponsor, receiver, replyType, sytaToType);
    }

    /**
     * Each getter looks the service up again through the lyric manager's source container on every
     * call, instead of caching it.
     */
    public final SytaToInviteApi inviteService() {
        return LyricManager.getInstance().getSource().getContainer().getService(SytaToInviteApi.class);
    }

    public final SytaToExitApi exitService() {
        return LyricManager.getInstance().getSource().getContainer().getService(SytaToExitApi.class);
    }

    public final LinkMicApi switchService() {
        return LyricManager.getInstance().getSource().getContainer().getService(LinkMicApi.class);
    }

    public final SytaToReplyService invitationStateService() {
        return LyricManager.getInstance().getSource().getContainer().getService(SytaToReplyService.class);
    }

    public final SytaToShieldListener shieldService() {
        return LyricManager.getInstance().getSource().getContainer().getService(SytaToShieldListener.class);
    }

    // Entry point for SytaToInviteResponseHandler.
    public static void notifyInviteResult(SytaToActionService service, boolean success, String sessionId, String pkId, String pkUrl, int errCode, String msg) {
        service.notifyInviteResult(success, sessionId, pkId, pkUrl, errCode, msg);
    }

    /**
     * Calls every listener in list order with identical values. On failure the handler passes
     * empty strings for the ids, not null.
     */
    public final void notifyInviteResult(boolean success, @NonNull String sessionId, String pkId, @NonNull String pkUrl, int errCode, String msg) {
        for (SytaToActionListener listener:getListeners()) {
            listener.onInviteResult(success, sessionId, pkId, pkUrl, errCode, msg);
        }
    }

    /**
     * Reached through inviteResultListener, which has already derived the success flag from the
     * error code.
     */
    public final void notifySytaToStart(boolean success, String sessionId, String pkId, String pkUrl, SytaToType sytaToType) {
        for (SytaToActionListener listener:getListeners()) {
            listener.onSytaToStart(success, sessionId, pkId, pkUrl, sytaToType);
        }
    }

    /**
     * Room id and user id must both parse as decimal longs; a value such as "12a", or null, throws
     * NumberFormatException to the caller.
     */
    public static LiveSytaToAnchorInfo buildAnchorInfo() throws NumberFormatException {
        Long rId = Long.parseLong(LiveSdkLauncher.getRoomId());
        Long userId = Long.parseLong(LiveSdkLauncher.getUserId());
        String sessionUid = LiveSdkLauncher.getUserName();
        // Without a live account, userInfo stays null and the anchor info carries no user details.
        LiveAccount account = AccountManager.getInstance().getLiveAccount();
        UserInfo userInfo = null;
        if (account != null) {
            // The account type is fixed to the common creator type, and below the user type is
            // fixed to creator.
            AccountInfo accountInfo = new AccountInfo.Builder()
                    .account_type(AccountInfo.AccountTypeCreator.ACCOUNT_TYPE_CREATOR_COMMON.getValue())
                    .account_id(account.getAccountId())
                    .build();
            userInfo = new UserInfo.Builder()
                    .account_info(accountInfo)
                    .user_type(UserInfo.UserType.USER_TYPE_CREATOR)
                    .user_image_url(account.getAvatarUrl())
                    .user_name(account.getNickName())
                    .build();
        }
        // The program id is read straight from the launcher without parsing, unlike the room and
        // user ids.
        return new LiveSytaToAnchorInfo.Builder()
                .room_id(rId)
                .program_id(LiveSdkLauncher.getProgramId())
                .uid(userId)
                .vuid(sessionUid)
                .userInfo(userInfo)
                .build();
    }

}
