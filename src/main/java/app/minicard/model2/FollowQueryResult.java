/*
 * Carries a follow query result; toString prints ret, then the fans flag labelled isFans, then
 * msg.
 */
package app.minicard.model2;

public class FollowQueryResult {

    public int ret;

    public String msg;

    /**
     * 是否已经关注
     */
    public boolean fans;

    @Override
    public String toString() {
        return " ret:" + ret + " isFans:" + fans + " msg:" + msg;
    }
}
