/*
 * Holds who spoke a text barrage: user id, nickname and level, each set by the constructor.
 */
package sdk.live.component.barrage;

/**
 * The speaker of a text barrage.
 */
public class DanmuUser {
    public long uid;
    public String nickName;
    public int userLevel;

    public DanmuUser(long uid, String nickName, int userLevel) {
        this.uid = uid;
        this.nickName = nickName;
        this.userLevel = userLevel;
    }
}
