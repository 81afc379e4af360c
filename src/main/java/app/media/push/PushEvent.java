/*
 * Mutable holder for one room-state push, filled by processRoomState.
 */
package app.media.push;

public class PushEvent {
    public long uin;
    public int operType;
    public int liveType;
    public int closeType;
    public String closeDescription;
    public int avType;
}
