/*
 * Anchor seat data: adds an anchor state to the inherited seat fields, and toString prints that
 * state first, then every field from SeatInfo.
 */
package app.chatroom2;

/**
 * 主播麦位信息
 */
public class AnchorSeatInfo extends SeatInfo {

    /**
     * 主播麦位状态
     */
    public int anchorState;

    @Override
    public String toString() {
        return "AnchorSeatInfo{"
                + "anchorState=" + anchorState
                + ", seatId=" + seatId
                + ", voiceState=" + voiceState
                + ", chatMode=" + chatMode
                + ", seatLayout=" + seatLayout
                + ", chatUser=" + chatUser
                + '}';
    }

}
