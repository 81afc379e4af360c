package app.live.sdk.player;

/**
 * What the player reports of the stream it plays (its audio volume frames and their time span);
 * listeners receive it through PlayerListener.onPlayerInfo.
 */
public class PlayerInfo {

    public int index;

    public int[] ids;

    public int count;

    public byte[][] frames;

    public int level;

    public int flags;

    public int mode;

    public long startTime;

    public long endTime;
}
