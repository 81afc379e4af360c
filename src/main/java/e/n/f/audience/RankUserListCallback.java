/*
 * Completes a fetchUsersSince request: once the SDK has loaded details for the ranked users, it
 * passes them, or the error, to the AudienceCallback held by the VipRankResponseHandler that
 * created it.
 */
package e.n.f.audience;

import e.n.f.audience2.AudienceBaseService;
import e.n.f.audience2.AudienceUser;

import java.util.List;

public class RankUserListCallback implements AudienceBaseService.ListCallback {
    public final VipRankResponseHandler parent;

    public RankUserListCallback(VipRankResponseHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onError(boolean isTimeOut, int errCode, String errMsg) {
        RoomAudienceService.getSdk(parent.service).getLogger().i(parent.service.tag, "error, queryRankUserList: " + errCode + ", " + errMsg);
        parent.listener.onError(errCode, errMsg);
    }

    @Override
    public void onSuccess(List<AudienceUser> users) {
        RoomAudienceService.getSdk(parent.service).getLogger().i(parent.service.tag, "queryRankUserList success: " + users.size());
        // Rank results come in one batch, so the list is always marked finished, and -1 is passed
        // where a paged fetch gives the total user count.
        parent.listener.onSuccess(users, true, -1);
    }
}
