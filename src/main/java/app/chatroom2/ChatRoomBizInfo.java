/*
 * Snapshot of one chat room's business state: its id, state, type, applicant count, business-layer
 * width and height, the anchor seat, the audience seats and the users in the chat.
 */
package app.chatroom2;

import java.util.List;

/**
 * 连麦业务信息
 *
 */
public class ChatRoomBizInfo {

    /**
     * 连麦Id
     */
    public String chatId;

    /**
     * 房间状态
     */
    public int chatRoomState;

    /**
     * 房间类型
     */
    public int chatRoomType;

    /**
     * 申请人数
     */
    public int applyNum;

    /**
     * 业务层宽
     */
    public int width;

    /**
     * 业务层高
     */
    public int height;

    /**
     * 主播麦位信息
     */
    public AnchorSeatInfo anchorSeatInfo;

    /**
     * 观众麦位信息
     */
    public List<AudienceSeatInfo> audienceSeatList;

    /**
     * 连麦用户信息
     */
    public List<ChatUser> extensionList;

    @Override
    public String toString() {
        // chatId is quoted. Nested seats and users print through their own toString, the lists
        // print in standard list format, and any null field prints as the text null.
        return "ChatRoomBizInfo{"
                + "chatId='" + chatId + '\''
                + ", chatRoomState=" + chatRoomState
                + ", chatRoomType=" + chatRoomType
                + ", applyNum=" + applyNum
                + ", width=" + width
                + ", height=" + height
                + ", anchorSeatInfo=" + anchorSeatInfo
                + ", audienceSeatList=" + audienceSeatList
                + ", extensionList=" + extensionList
                + '}';
    }
}
