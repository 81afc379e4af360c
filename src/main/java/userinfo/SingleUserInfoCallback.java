/*
 * Adapts the list callback of a batch query to a single-user callback: errors pass through
 * unchanged, and a success yields the first user of the list.
 */
package userinfo;

import com.tencent.ilivesdk.userinfoservice_interface.model.UserInfo;

import java.util.List;

public class SingleUserInfoCallback implements UserInfoService.UserInfoListCallback {
    public final UserInfoService service;
    public final UserInfoService.UserInfoCallback callback;

    public SingleUserInfoCallback(UserInfoService service, UserInfoService.UserInfoCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onError(boolean isTimeout, int code, String msg) {
        if (this.callback != null) {
            this.callback.onError(isTimeout, code, msg);
        }
    }

    @Override
    public void onSuccess(List<UserInfo> userInfos) {
        if (this.callback != null) {
            UserInfo info = null;
            // A null or empty list, for example when every reply entry was null, gives
            // onUserInfo(null) rather than an error.
            if ((userInfos != null) && (!userInfos.isEmpty())) {
                info = userInfos.get(0);
            }
            this.callback.onUserInfo(info);
        }
    }
}
