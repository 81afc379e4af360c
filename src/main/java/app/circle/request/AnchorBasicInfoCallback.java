/*
 * Handles the reply to the anchor basic info request sent by CreatorManager.fetchAnchorBasicInfo.
 * A usable reply becomes a LiveAccount that is stored in AccountManager. The registered-anchor
 * flag and the listener notifications then run inside the block passed to
 * ThreadUtils.runOnMainThread. The loggedIn flag fixed at construction picks the path: true
 * reports a login (login and account listeners), false also stores the creator permission flag and
 * reports a refresh (account listeners only). Errors go back to CreatorManager, split by the same
 * flag.
 */
package app.circle.request;

import com.tencent.qqlive.protocol.pb.AnchorBasicInfoResponse;
import com.tencent.qqlive.protocol.pb.AnchorInfo;
import com.tencent.videolite.android.account.wrapper.LiveAccount;
import com.tencent.videolite.android.datamodel.model.PBParseUtils;

import app.account.AccountManager;
import app.live.room.LiveSdkLauncher;
import app.log.api.Logger2;
import e.n.E.a.g.a.config.BusinessConfigKeys;
import app.network.ThreadUtils;
import app.trace.Trace;
import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;

public class AnchorBasicInfoCallback extends HttpRequest.ResultCallback {

    public final CreatorManager manager;
    /**
     * Chosen by the caller of fetchAnchorBasicInfo; it selects both the request target there and
     * which CreatorManager notify method each outcome here goes to.
     */
    public final boolean loggedIn;

    public AnchorBasicInfoCallback(CreatorManager manager, boolean loggedIn) {
        this.manager = manager;
        this.loggedIn = loggedIn;
    }

    @Override
    public void onResult(int requestId, ImmutableRequest request, HttpResponse response) {
        AnchorBasicInfoResponse info = (AnchorBasicInfoResponse) response.getTag();
        // A missing reply or anchor_info ends handling after a log line, so no account is stored
        // and no listener is told of either success or failure.
        if (info == null || info.anchor_info == null) {
            Logger2.logInfo("OpenLiveAuthImpl", "AnchorBasicInfoRequest  oanchorBasicInfoResponse == null || anchorBasicInfoResponse.anchor_info == null");
            return;
        }

        if (!loggedIn) {
            // A null creator_open_flag is stored as false.
            BusinessConfigKeys.checkCreatorPermission.setValue(info.anchor_info.creator_open_flag != null && info.anchor_info.creator_open_flag);
        }

        String userName = PBParseUtils.read(info.anchor_info.user_name);
        String userImageUrl = PBParseUtils.read(info.anchor_info.user_image_url);
        AnchorInfo.AuthenticationStatus authenticationStatus = info.anchor_info.authentication_status;
        AnchorInfo.PrivilegeStatus privilegeStatus = info.anchor_info.privilege_status;
        AnchorInfo.CreatorApplyPermission creatorApplyPermission = info.anchor_info.creator_apply_permission;
        AnchorInfo.ECommercePrivilegeStatus eCommercePrivilegeStatus = info.anchor_info.ecommerce_privilege_status;
        AnchorInfo.ECommerceAuthenticationStatus eCommerceAuthenticationStatus = info.anchor_info.ecommerce_authentication_status;
        AnchorInfo.WithdrawalStatus withdrawalStatus = info.anchor_info.withdrawal_status;

        String userId = PBParseUtils.read(info.anchor_info.user_explicit_uid);
        String vcuid = PBParseUtils.read(info.anchor_info.vcuid);

        LiveAccount anchor = new LiveAccount(userImageUrl, userName, privilegeStatus, creatorApplyPermission,
                authenticationStatus, eCommercePrivilegeStatus, eCommerceAuthenticationStatus,
                withdrawalStatus, userId, vcuid);

        // Stored before the posted block runs, so isAnchorAuthenticated inside that block reads
        // this new account.
        AccountManager.getInstance().setLiveAccount(anchor);

        ThreadUtils.runOnMainThread(() -> {
            LiveSdkLauncher.setRegisteredAnchor(AccountManager.getInstance().isAnchorAuthenticated());

            if (loggedIn) {
                CreatorManager.notifyAccountLogin(manager, anchor);
            } else {
                CreatorManager.notifyAccountRefresh(manager, anchor);
            }
        });
    }

    @Override
    public void onError(int requestId, ImmutableRequest request, HttpResponse response, Throwable error) {
        error.printStackTrace();
        Trace.trace("OpenLiveAuthImpl", "", "AnchorBasicInfoRequest  onFailure errorCode=" + requestId);
        // Login-path errors reach loginListeners and then accountListeners; refresh-path errors
        // reach only accountListeners.
        if (loggedIn) {
            CreatorManager.notifyAccountError(manager, requestId, error.getMessage());
        } else {
            CreatorManager.notifyCreatorFailure(manager, requestId, error.getMessage());
        }
    }
}
