/*
 * Wraps the caller's StartLiveListener for one start-live request. On failure it informs the
 * RoomEventListener and then the caller, sends the requester's failure stat, and logs. On success
 * it informs the caller, sends the success stat, and logs the room id. callback and profile may be
 * null; requester must not be, and roomInfo must not be on success.
 */
package live.db.startlive;

import android.text.TextUtils;

import app.live.api.log.Logger2;
import app.live.context.RoomEventListener;
import app.live.context.model.StreamParams;
import app.live.request.StartLiveRequest;

public class StartLiveCallback implements StartLiveRequest.StartLiveListener {

    public final StartLiveRequest.StartLiveListener callback;

    public final StartLiveRequester requester;

    public final RoomEventListener profile;

    public final StreamParams roomInfo;

    public StartLiveCallback(StartLiveRequester requester, StartLiveRequest.StartLiveListener callback, StreamParams info, RoomEventListener profile) {
        this.requester = requester;
        this.callback = callback;
        this.roomInfo = info;
        this.profile = profile;
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        RoomEventListener profile = this.profile;
        if (profile != null) {
            // The empty-message fallback applies only when profile is non-null. With a null
            // profile, the caller receives the original empty or null message.
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = "请求开播协议失败，请退出重试";
            }
            profile.onStreamUpdate(errorCode, "", errorMsg, "video break, errorCode=" + errorCode, false);
            profile.onWarning(errorCode, errorMsg);
        }
        StartLiveRequest.StartLiveListener callback = this.callback;
        if (callback != null) {
            callback.onFailure(errorCode, errorMsg);
        }
        // Sends videoStartSucFailed with the error code after both listeners have been told.
        StartLiveRequester.notifyFailure(requester, errorCode);
        Logger2.getInstance().log("请求业务开播协议失败", "BaseMediaServiceAdapter", "errCode = " + errorCode + ", errMsg = " + errorMsg);
    }

    @Override
    public void onSuccess() {
        StartLiveRequest.StartLiveListener callback = this.callback;
        if (callback != null) {
            callback.onSuccess();
        }
        StartLiveRequester.notifySuccess(this.requester);
        Logger2.getInstance().log("请求业务开播协议成功", "BaseMediaServiceAdapter", "room id = " + this.roomInfo.roomId);
    }
}
