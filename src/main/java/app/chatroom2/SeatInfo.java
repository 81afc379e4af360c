/*
 * Seat data shared by anchor and audience seats: id, voice state, chat mode, layout and the
 * occupying user.
 */
package app.chatroom2;

public class SeatInfo {

    /**
     * 麦位ID
     */
    public int seatId;

    /**
     * 麦位语音状态
     */
    public int voiceState;

    /**
     * 麦位连麦模式
     */
    public int chatMode;

    /**
     * 麦位布局信息
     */
    public SeatLayout seatLayout;

    /**
     * 麦位用户信息
     */
    public ChatUser chatUser;

}
