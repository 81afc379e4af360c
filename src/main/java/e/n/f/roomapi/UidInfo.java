package e.n.f.roomapi;

/**
 * Wraps one user id as the argument of queryAccompanyStatus.
 */
public class UidInfo {
    public long uid;
}
