/*
 * Argument of queryFollow: the user's uid info and the peer's uid info.
 */
package app.minicard.model2;

public class MiniCardUidPair {

    public MiniCardUidInfo2 uidInfo;

    public MiniCardUidInfo2 peerUidInfo;
}
