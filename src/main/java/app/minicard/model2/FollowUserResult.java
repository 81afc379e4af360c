/*
 * Carries a follow request result; toString shows ret and msg but leaves out followed.
 */
package app.minicard.model2;

public class FollowUserResult {

    public long ret;

    public String msg;

    public boolean followed;

    public String toString() {
        return "ret:" + this.ret + " msg:" + this.msg;
    }
}
