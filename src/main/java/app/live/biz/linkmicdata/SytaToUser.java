package app.live.biz.linkmicdata;

/**
 * One user of a link-mic session: who (uid) and from which room.
 */
public class SytaToUser {
    public long uid;
    public long roomId;
}
