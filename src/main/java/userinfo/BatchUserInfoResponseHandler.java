/*
 * Receives the outcome of a batch user info request: transport errors arrive in onMessage, reply
 * bytes in onData, which decodes the protobuf reply, turns its entries into UserInfo objects
 * through the service, and reports a success or an error to the list callback. Both paths need the
 * service's host to be set.
 */
package userinfo;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.ilivesdk.userinfoservice_interface.model.UserInfo;

import app.live.api.sdk.MessageCallback;

import melvoto.nano.BatchGetUserInfosRsp;

import java.util.List;

public class BatchUserInfoResponseHandler implements MessageCallback {
    public final UserInfoService service;
    public final UserInfoService.UserInfoListCallback callback;

    public BatchUserInfoResponseHandler(UserInfoService service, UserInfoService.UserInfoListCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onMessage(boolean isTimeout, int code, String msg) {
        // Without a host the error is neither logged nor passed on, so the caller hears nothing.
        if (UserInfoService.getProvider(this.service) != null) {
            UserInfoService.getProvider(this.service).getLogger().e("UserInfoService", "batchQueryUserInfos->onError-> isTimeout=" + isTimeout + ", code=" + code + ", msg=" + msg);
            if (this.callback != null) {
                this.callback.onError(isTimeout, code, msg);
            }
        }
    }

    @Override
    public void onData(byte[] buffer) {
        // Nothing happens when the callback or host is missing.
        if ((this.callback != null) && (UserInfoService.getProvider(this.service) != null)) {
            try {
                BatchGetUserInfosRsp rsp = BatchGetUserInfosRsp.parseFrom(buffer);
                UserInfoService.getProvider(this.service).getLogger().i("UserInfoService", "batchQueryUserInfos->onRecv-> result = " + rsp.result);
                // A non-zero result is forwarded as the error code with an empty message and
                // isTimeout false.
                if (rsp.result != 0) {
                    this.callback.onError(false, rsp.result, "");
                } else {
                    // A zero result with no entries still counts as a failure, reported as code
                    // -1.
                    if ((rsp.infos != null) && (rsp.infos.length != 0)) {
                        List<UserInfo> userInfoList = UserInfoService.parseUserInfos(this.service, rsp.infos);
                        this.callback.onSuccess(userInfoList);
                    } else {
                        UserInfoService.getProvider(this.service).getLogger().e("UserInfoService", "batchQueryUserInfos->onRecv-> rsp.infos is null");
                        this.callback.onError(false, -1, "user info list is null");
                    }
                }
            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
                UserInfoService.getProvider(this.service).getLogger().e("UserInfoService", "batchQueryUserInfos->onRecv-> parse exception: " + e.toString());
                // Undecodable bytes are also reported as code -1, with the parser's message
                // appended.
                this.callback.onError(false, -1, "parse exception: " + e.toString());
            }
        }
    }
}
