/*
 * Handles the reply to fetchUsersSince: it decodes the VIP rank response, checks that it belongs
 * to the anchor that was asked for, and passes the ranked entries to deliverUsers. The SDK's
 * detail load then reports to the caller through RankUserListCallback, while an empty rank is
 * reported here, since no load starts in that case.
 */
package e.n.f.audience;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import telmedor.nano.UserNormalVipInfo;
import telmedor.nano.VIPRankProto;

import app.live.api.sdk.MessageCallback;
import e.n.f.audience2.AudienceCallback;
import e.n.f.audience2.AudienceUser;

import java.util.ArrayList;

public class VipRankResponseHandler implements MessageCallback {
    public final RoomAudienceService service;
    /**
     * Anchor uin from the request, compared against the anchorUin in the reply.
     */
    public final long anchorUin;
    public final AudienceCallback listener;

    public VipRankResponseHandler(RoomAudienceService service, long anchorUin, AudienceCallback listener) {
        this.service = service;
        this.anchorUin = anchorUin;
        this.listener = listener;
    }

    @Override
    public void onData(byte[] body) {
        try {
            VIPRankProto rankInfo = VIPRankProto.parseFrom(body);
            RoomAudienceService.getSdk(service).getLogger().i(service.tag, "queryRankUserList uid: " + rankInfo.queryViprankNormalNewRsp.anchorUin);
            // A reply for another anchor is dropped without calling the listener.
            if (rankInfo.queryViprankNormalNewRsp.anchorUin == anchorUin) {
                UserNormalVipInfo[] infos = rankInfo.queryViprankNormalNewRsp.userVipInfos;
                int delived = RoomAudienceService.deliverUsersOf(service, infos, new RankUserListCallback(this));
                if (0 == delived) {
                    RoomAudienceService.getSdk(service).getLogger().i(service.tag, "queryRankUserList success: 0");
                    // Matches what RankUserListCallback reports on success: marked finished, with
                    // count -1.
                    listener.onSuccess(new ArrayList<AudienceUser>(0), true, -1);
                }
            }
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
            // Parse errors use code -1 together with the exception message.
            listener.onError(-1, e.getMessage());
        }
    }

    @Override
    public void onMessage(boolean success, int errCode, String errMsg) {
        RoomAudienceService.getSdk(service).getLogger().i(service.tag, "error, queryRankUserList: errCode: " + errCode + ", errMsg: " + errMsg);
        // Request failures pass errCode and errMsg to the caller unchanged.
        listener.onError(errCode, errMsg);
    }
}
