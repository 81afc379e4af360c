/*
 * Contract of the chat-room component. setCoreData supplies room data such as the room id. The
 * set...Callback methods register receivers for business info, seat changes and the user's own
 * mute state. Operations such as joining, requesting a seat, inviting, muting, kicking or banning
 * each report their outcome through a JoinCallback or a dedicated callback. Business events go to
 * listeners attached with addBizListener.
 */
package app.chatroom2;

import app.live.api.LiveComponent;

public interface ChatRoomApi extends LiveComponent {

    /**
     * 设置核心数据，如roomId等
     */
    void setCoreData(ComponentContext rc);

    /**
     * 设置连麦业务信息回调
     */
    void setBizInfoCallback(RoomListCallback callback);

    /**
     * 设置麦位信息回调
     */
    void setSeatCallback(SeatChangeCallback callback);

    // 自己的禁麦状态
    void setMuteCallback(MuteCallback callback);

    /**
     * 观众上麦
     */
    void requestSeat(int seatId, RequestSeatCallback callback);

    /**
     * Detaches a listener previously passed to addBizListener.
     */
    void removeBizListener(BizEventListener listener);

    // 开麦 / 闭麦
    void setVoiceEnabled(boolean open, JoinCallback callback);

    void addBizListener(BizEventListener listener);

    /**
     * 分页查询连麦房间的观众
     */
    void queryAudience(String chatId, int from, int limit, AudienceCallback callback);

    /**
     * 进入连麦房间
     */
    void joinChatRoom(String chatId, JoinCallback callback);

    /**
     * 发出邀请
     */
    void sendInvite(String chatId, long viperId, JoinCallback callback);

    /**
     * 发出禁麦指令
     */
    void sendMuteCommand(String chatId, long viperId, boolean open, JoinCallback muteCallback);

    /**
     * 用户接受邀请
     */
    void inviteUser(String chatId, long viperId, JoinCallback callback);

    /**
     * 用户取消申请
     */
    void cancelApply(String chatId, JoinCallback callback);

    /**
     * 用户退出连麦
     */
    void leaveChatRoom(String chatId, JoinCallback callback);

    /**
     * Targets the user given by viperId within the chat given by chatId; the outcome arrives
     * through the callback.
     */
    void kickUser(String chatId, long viperId, JoinCallback callback);

    void banUser(String chatId, long viperId, JoinCallback callback);
}
