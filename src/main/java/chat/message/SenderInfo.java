package chat.message;

/**
 * Holds the sender's uin, nickname and level, all set in the constructor.
 */
public class SenderInfo {
    public long uin;
    public String nickname;
    public int level;

    public SenderInfo(long uin, String nickname, int level) {
        this.uin = uin;
        this.nickname = nickname;
        this.level = level;
    }
}
