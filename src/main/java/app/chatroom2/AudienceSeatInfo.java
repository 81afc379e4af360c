/*
 * Audience seat data: adds an audience state and a label to the inherited seat fields.
 */
package app.chatroom2;

/**
 * 观众麦位信息
 */
public class AudienceSeatInfo extends SeatInfo {

    /**
     * 观众麦位状态
     */
    public int audienceState;
    public String label;

    @Override
    public String toString() {
        // The label field is not part of this string; only the state and the inherited seat fields
        // appear.
        return "AudienceSeatInfo{"
                + "audienceState=" + audienceState
                + ", seatId=" + seatId
                + ", voiceState=" + voiceState
                + ", chatMode=" + chatMode
                + ", seatLayout=" + seatLayout
                + ", chatUser=" + chatUser
                + '}';
    }

}
