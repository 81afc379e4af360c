/*
 * Receives the result of the user-detail load started by RankPushHandler and forwards the loaded
 * users to the service's rank listener. The listener is read when the callback runs, not when the
 * push arrived.
 */
package e.n.f.audience;

import e.n.f.audience2.AudienceBaseService;
import e.n.f.audience2.AudienceUser;

import java.util.List;

public class RankPushQueryCallback implements AudienceBaseService.ListCallback {
    public final RankPushHandler handler;

    public RankPushQueryCallback(RankPushHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onError(boolean isTimeOut, int errCode, String errMsg) {
        // Failures are only logged, and the rank listener is not called.
        RoomAudienceService.getSdk(handler.service).getLogger().i(handler.service.tag, "error, query info after rank push: " + errCode + ", errMsg: " + errMsg);
    }

    @Override
    public void onSuccess(List<AudienceUser> users) {
        RoomAudienceService.getSdk(handler.service).getLogger().i(handler.service.tag, "query info after rank push: " + users.size());
        // A null listener means the loaded list is logged and discarded.
        if (null != RoomAudienceService.getRankListener(handler.service)) {
            RoomAudienceService.getRankListener(handler.service).userRankChanged(users);
        }
    }
}
