/*
 * Handles rank-change pushes: it checks the push header, decodes the VIP rank payload and hands
 * the listed users to RoomAudienceService.deliverUsers, which sorts them and asks the SDK to load
 * their details. RankPushQueryCallback then forwards the loaded list to the rank listener. When
 * the push names no users, the listener gets an empty list right here, because deliverUsers starts
 * no load and no callback would ever run.
 */
package e.n.f.audience;

import app.common.ByteStreamReader;

import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageExtInfo;
import e.n.f.audience2.AudienceUser;

import telmedor.nano.BroadcastInfoVIPRankNoamalNew;

import java.io.IOException;
import java.util.ArrayList;

public class RankPushHandler implements MessageHandler {
    public final RoomAudienceService service;

    public RankPushHandler(RoomAudienceService service) {
        this.service = service;
    }

    @Override
    public void handle(int type,byte[] body, MessageExtInfo info) {
        RoomAudienceService.getSdk(service).getLogger().i(service.tag, "recv rank user in push: " + type);

        try {
            // Push header: appid, two skipped fields, payload type, then a length-prefixed protobuf body
            ByteStreamReader reader = new ByteStreamReader(body);
            int appid = (int) reader.readUInt();
            // A push carrying any other app id is logged and dropped, so listeners only see rank
            // data for this service's appId.
            if (service.appId != appid) {
                RoomAudienceService.getSdk(service).getLogger().i(service.tag, "error, appid: " + appid);
                return;
            }
            long version = reader.readUInt();
            int cmd = reader.readUShort();
            int lType = reader.readByte();

            // Only payload type 4 is decoded; any other type ends handling without notifying
            // anyone.
            if (4 != lType) {
                RoomAudienceService.getSdk(service).getLogger().i(service.tag, "error, lType: " + lType);
                return;
            }
            int len = reader.readUShort();
            // A zero length means there is no body, and nothing is delivered, not even an empty
            // list.
            if (len > 0) {
                byte[] content = new byte[len];
                reader.readBytes(content);
                BroadcastInfoVIPRankNoamalNew vipRankInfo = BroadcastInfoVIPRankNoamalNew.parseFrom(content);
                int delived = RoomAudienceService.deliverUsersOf(service, vipRankInfo.userVipInfos, new RankPushQueryCallback(this));
                // deliverUsers returns how many users it queued; zero means the SDK load never
                // started, so the callback passed above will not run.
                if (0 == delived) {
                    RoomAudienceService.getSdk(service).getLogger().i(service.tag, "query info after rank push: 0");
                    if (null != RoomAudienceService.getRankListener(service)) {
                        RoomAudienceService.getRankListener(service).userRankChanged(new ArrayList<AudienceUser>(0));
                    }
                }
            }
        } catch (IOException e) {
            // An IOException from a short or malformed body is only printed, and the listener is
            // not told.
            e.printStackTrace();
        }
    }

}
