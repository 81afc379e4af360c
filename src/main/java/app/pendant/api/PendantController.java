package app.pendant.api;

import app.live.api.toast.ToastHelper;
import app.chatroom2.JoinCallback;

/**
 * The anchor's chat room options: open and close the room, answer seat applications by user id,
 * page through the applications and invite users. Lists are paged by index and size.
 */
public interface PendantController {

    /**
     * 同意上麦申请
     */
    void acceptApply(long uid, JoinCallback callback);

    /**
     * 拒绝上麦申请
     */
    void refuseApply(long uid, JoinCallback callback);

    /**
     * 邀请用户上麦
     */
    void inviteUser(long uid);

    /**
     * 拉申请列表
     */
    void loadApplyList(int pageIndex, int pageSize, PendantListCallback callback);


    /**
     * 设置观众上麦是否需要主播确认
     */
    void onVerifyChanged(boolean needVerify);

    boolean isVerifyRequired();

    boolean isReady();

    void onChatRoomStarted();

    ToastHelper getToast();

    /**
     * 关闭聊天室
     */
    void closeChatRoom();

    boolean isShowing();
}
