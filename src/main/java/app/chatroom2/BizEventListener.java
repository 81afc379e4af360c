package app.chatroom2;

/**
 * Registered through ChatRoomApi.addBizListener and removed through removeBizListener.
 */
public interface BizEventListener {

    /**
     * 连麦业务事件回调
     *
     * @param actionCode 事件类型
     * @param extra 连麦业务信息
     * @param seq 序号
     */
    void onBizEvent(int actionCode, ChatRoomBizInfo extra, long seq);
}
