package sdk.live.ui.room.module.listener;

import android.text.TextUtils;

import com.tencent.ilive.commonpages.room.basemodule.BaseChatModule;
import com.tencent.ilive.pages.room.events.SendChatMessageEvent;
import com.tencent.ilivesdk.userinfoservice_interface.model.UserInfo;

import e.n.f.userinfo.UserInfoService;

/**
 * Completes a pending chat send once the user info fetched by SendChatMessageObserver arrives.
 */
public class SendUserInfoCallback implements UserInfoService.UserInfoCallback {
    public final SendChatMessageObserver outer;
    public final SendChatMessageEvent event;

    public SendUserInfoCallback(SendChatMessageObserver outer, SendChatMessageEvent event) {
        this.outer = outer;
        this.event = event;
    }

    @Override
    public void onError(boolean success, int msgId, String reason) {}

    @Override
    public void onUserInfo(UserInfo userInfo) {
        // The live servers' info may carry no name; the signed-in anchor's name is its login's.
        if (TextUtils.isEmpty(userInfo.nickName)) {
            userInfo.nickName = BaseChatModule.accessLoginService(outer.module).getLoginInfo().userName;
        }
        // The fetched info is stored in the user info service before the message goes out with it.
        BaseChatModule.accessUserInfoService(outer.module).updateUserInfo(userInfo);
        BaseChatModule.accessBuildAndSendChatMessage(outer.module, event, userInfo);
    }
}
