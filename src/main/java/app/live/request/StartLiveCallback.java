/*
 * Decodes the ChangeAnchorStatusRsp reply to a start-or-close request sent by StartLiveRequest,
 * logs the result and reports the outcome to the StartLiveListener. Only sub-command 19 reaches
 * the listener. Replies for any other sub-command are logged and go no further.
 */
package app.live.request;

import app.live.api.sdk.MessageCallback;
import app.live.context.LiveContext;
import com.tencent.protobuf.mediaLogic4opensdk.nano.ChangeAnchorStatusRsp;

public final class StartLiveCallback implements MessageCallback {

    public final LiveContext context;

    public final int subCmd;

    public final StartLiveRequest.StartLiveListener listener;

    public StartLiveCallback(LiveContext context, int subCmd, StartLiveRequest.StartLiveListener listener) {
        this.context = context;
        this.subCmd = subCmd;
        this.listener = listener;
    }

    @Override
    public void onData(byte[] bytes) {
        ChangeAnchorStatusRsp rsp = null;
        try {
            rsp = ChangeAnchorStatusRsp.parseFrom(bytes);
            // For sub-command 19, result 0 calls onSuccess. Any other value calls onFailure with
            // that value as the code and a fixed message asking the user to exit and retry.
            final int result = rsp.result;
            context.getLogger().v("MediaDataServerForOpensdk",
                    "0x5001, " + subCmd + ", result " + result);

            // 开播
            if (this.subCmd == 19) {
                if (result == 0) {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } else {
                    if (listener != null) {
                        listener.onFailure(result, "请求开播协议失败，请退出重试");
                    }
                }
            }
            context.getLogger().i("MediaDataServerForOpensdk",
                    "requestStartOrCloseLiveForOpenSdk|onRecv|  ret=" + result
                            + ",subCmd=" + this.subCmd);
        } catch (Exception e) {
            // A reply that cannot be decoded is only logged, so a sub-command 19 caller then gets
            // neither onSuccess nor onFailure.
            context.getLogger().e("MediaDataServerForOpensdk", "0x5001, "
                    + this.subCmd + " " + e.getMessage());
        }
    }

    @Override
    public void onMessage(boolean isTimeout, int errorCode, String errorMsg) {
        context.getLogger().e("MediaDataServerForOpensdk",
                "requestStartOrCloseLiveForOpenSdk|onError|"
                        + " errCode=" + errorCode + ", msg=" + errorMsg
                        + ",subCmd=" + this.subCmd);
        // 开播
        if (this.subCmd == 19) {
            if (listener != null) {
                // Transport errors pass their own code and message to onFailure.
                listener.onFailure(errorCode, errorMsg);
            }

        }
    }


}
