package app.live.ui.seat;

/**
 * One chat-room seat as the seat component draws it: the seat, its user (uid 0 when empty), the
 * user's voice state (non-zero is muted) and the seat's place in the video (x, y, width, height).
 */
public class SeatInfo {
    public int seatId;
    public long uid;
    public String nickName;
    public String avatarUrl;
    public int chatMode;
    public int muted;
    public int width;
    public int height;
    public int x;
    public int y;
}
