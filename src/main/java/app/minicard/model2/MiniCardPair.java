/*
 * Argument of fetchMiniCard: the source and target uid info, plus an offset and a limit.
 */
package app.minicard.model2;

public class MiniCardPair {

    public MiniCardUidInfo2 source;

    public MiniCardUidInfo2 target;

    public int offset;

    public int limit;
}
