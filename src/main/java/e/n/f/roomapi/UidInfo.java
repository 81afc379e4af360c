package e.n.f.roomapi;

/**
 * Wraps one user id as the argument of queryUidInfo.
 */
public class UidInfo {
    public long uid;
}
