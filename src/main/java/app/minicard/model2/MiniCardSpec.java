/*
 * Argument of followUser: the target's uid info plus a flag, a code, a count and a timestamp.
 */
package app.minicard.model2;

public class MiniCardSpec {

    public MiniCardUidInfo2 uidInfo;

    public boolean flag;

    public int code;

    public int count;

    public long timestamp;
}
