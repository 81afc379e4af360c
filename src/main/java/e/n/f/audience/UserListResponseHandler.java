/*
 * Handles the reply to fetchUsers: it decodes one page of the room's user list, converts each
 * entry with toPushUser and reports the page, whether it is the last, and the total user count to
 * the caller's AudienceCallback. Transport errors, parse errors and a reply without a user list
 * all reach the caller as onError.
 */
package e.n.f.audience;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.protobuf.iliveRoomsvr.nano.GetUserListPagedRsp;
import com.tencent.protobuf.iliveRoomsvr.nano.UserInfo;

import app.live.api.sdk.MessageCallback;
import e.n.f.audience2.AudienceCallback;
import e.n.f.audience2.AudienceUser;

import java.util.ArrayList;
import java.util.List;

public class UserListResponseHandler implements MessageCallback {
    public final RoomAudienceService service;
    public final AudienceCallback listener;

    public UserListResponseHandler(RoomAudienceService service, AudienceCallback listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onData(byte[] body) {
        try {
            GetUserListPagedRsp rsp = GetUserListPagedRsp.parseFrom(body);
            List<AudienceUser> users = new ArrayList<>();
            // Both the list and its entries must be present; a reply lacking either is reported as
            // an error with code -1 rather than as an empty page.
            if (null != rsp.userList && null != rsp.userList.userInfo) {
                for (UserInfo userInfo : rsp.userList.userInfo) {
                    users.add(RoomAudienceService.toPushUser(userInfo));
                }
                RoomAudienceService.getSdk(service).getLogger().i(service.tag, "queryUserList end: " + users.size() + " isfinished: " + rsp.isFinish +
                        " num: " + rsp.userList.userNum);
                // isFinish and userNum are passed through as received, so the caller can decide
                // from them whether to request the next index.
                listener.onSuccess(users, rsp.isFinish, rsp.userList.userNum);
            } else {
                listener.onError(-1, "empty list");
            }
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
            // Parse failures also use code -1; only the message tells them apart from the
            // empty-list case.
            listener.onError(-1, "parse error");
        }
    }

    @Override
    public void onMessage(boolean success, int errCode, String errMsg) {
        RoomAudienceService.getSdk(service).getLogger().i(service.tag, "error, queryUserList: " + errCode + ", " + errMsg);
        // errCode and errMsg from the failed request reach the caller unchanged.
        listener.onError(errCode, errMsg);
    }
}
