/*
 * Turns enter and exit broadcasts into rank-listener events. Each push is decoded and its user
 * mapped with toEnterUser, and the op field picks onUserExit or onUserEnter, which receive the
 * room id and the user count carried by the push.
 */
package e.n.f.audience;

import com.tencent.protobuf.iliveRoomBroadcast.nano.PushUserEnterRoom;

import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageExtInfo;
import e.n.f.audience2.AudienceUser;

public class UserEnterPushListener implements MessageHandler {
    public final RoomAudienceService service;

    public UserEnterPushListener(RoomAudienceService service) {
        this.service = service;
    }

    @Override
    public void handle(int type,byte[] body, MessageExtInfo info) {
        // Without a listener the body is not even parsed.
        if (null == RoomAudienceService.getRankListener(service)) {
            RoomAudienceService.getSdk(service).getLogger().i(service.tag, "no listener...");
            return;
        }
        try {
            PushUserEnterRoom push = PushUserEnterRoom.parseFrom(body);
            AudienceUser user = RoomAudienceService.toEnterUser(push.userInfo);
            RoomAudienceService.getSdk(service).getLogger().i(service.tag, "uaser action: " + user);

            // Only op 1 counts as an exit; every other op value is reported as an enter.
            if (push.op == 1) {
                RoomAudienceService.getRankListener(service).onUserExit(push.roomid, user, push.userList.userNum);
            } else {
                RoomAudienceService.getRankListener(service).onUserEnter(push.roomid, user, push.userList.userNum);
            }

        } catch (Exception e) {
            // Any failure here, a parse error or a missing userInfo or userList alike, is only
            // printed, and the listener hears nothing.
            e.printStackTrace();
        }
    }

}
