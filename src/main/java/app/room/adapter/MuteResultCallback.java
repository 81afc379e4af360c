/*
 * Reports the result of a mute or unmute request. On success it logs, then toasts a message that
 * names the user and the action chosen by isMute. On failure it only logs the code and message.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorChatRoomModule;

import app.chatroom2.JoinCallback;
import app.live.api.log.Logger2;

/**
 * 操作结果回调
 */
public class MuteResultCallback implements JoinCallback {

    /**
     * The owner supplies the chat-room module whose toast field shows the success message; isMute
     * and nickname are fixed when the request is made.
     */
    public final AnchorChatRoomListener owner;
    public final boolean isMute;
    public final String nickname;

    public MuteResultCallback(AnchorChatRoomListener owner, boolean isMute, String nickname) {
        this.owner = owner;
        this.isMute = isMute;
        this.nickname = nickname;
    }


    @Override
    public void onSuccess() {
        Logger2.log("AnchorChatRoomOptionModule", "request mute success");
        String muteText = isMute ? "静音" : "取消静音";
        owner.anchorChatRoomModule.toast.showText("你已对" + nickname + "进行了" + muteText + "操作");
    }

    @Override
    public void onError(int errCode, String errorMsg) {
        Logger2.log("AnchorChatRoomOptionModule", "request mute fail code:" + errCode + ", errorMsg:" + errorMsg);
    }
}
