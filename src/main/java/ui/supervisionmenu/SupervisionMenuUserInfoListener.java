/*
 * Maps a user info reply into the UserInfo2 model for a gift host callback. A null profile is
 * logged and turned into an error with code -99, so the callback's error path covers both service
 * errors and missing data.
 */
package ui.supervisionmenu;

import com.tencent.ilivesdk.userinfoservice_interface.model.UserInfo;

import app.gift.GiftHost;
import app.gift.model.UserInfo2;
import e.n.f.userinfo.UserInfoService;

public class SupervisionMenuUserInfoListener implements UserInfoService.UserInfoCallback {
    public final SupervisionMenuAdapter adapter;
    public final GiftHost.GiftCallback callback;

    public SupervisionMenuUserInfoListener(SupervisionMenuAdapter adapter, GiftHost.GiftCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            adapter.getLogger().e("SupervisionMenuAdapterImpl", "userInfo is null");
            // Routing through onError applies the same null-callback check to this case.
            onError(false, -99, "userInfo is null");
            return;
        }
        // With a null callback both paths do nothing and the reply is dropped.
        if (callback != null) {
            UserInfo2 model = new UserInfo2();
            model.uid = userInfo.uid;
            model.nickname = userInfo.nickName;
            // The head image size is fixed at 80. The profile carries a head URL but no head key,
            // so an empty URL gives an empty logo (see formatPersonHeadUrl).
            model.logoUrl = SupervisionMenuAdapter.buildPersonHeadUrl(adapter, userInfo.headUrl, null, 80);
            callback.onUserInfo(model);
        }
    }

    @Override
    public void onError(boolean isTimeout, int errCode, String errMessage) {
        if (callback != null) {
            callback.onError(isTimeout, errCode, errMessage);
        }
    }
}
