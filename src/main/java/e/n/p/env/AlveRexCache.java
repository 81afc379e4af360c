package e.n.p.env;

/**
 * The ids of this device in memory: currentId (the device id) and pendingId (the biz id).
 * instance is the set the app uses now, read from the stores at start and replaced when the id
 * server hands out new ids.
 */
public class AlveRexCache {

    public static volatile AlveRexCache instance;

    public AlveRex currentId;
    public AlveRex pendingId;
}
