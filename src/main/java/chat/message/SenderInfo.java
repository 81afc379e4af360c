package chat.message;

/**
 * Holds the sender's uin, nickname and client type, all set in the constructor.
 */
public class SenderInfo {
    public long uin;
    public String nickname;
    public int clientType;

    public SenderInfo(long uin, String nickname, int clientType) {
        this.uin = uin;
        this.nickname = nickname;
        this.clientType = clientType;
    }
}
