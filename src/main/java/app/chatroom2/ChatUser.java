/*
 * Holds one chat user's uid, nickname and avatar URL; toString quotes the two string fields.
 */
package app.chatroom2;

/**
 * 连麦用户信息
 */
public class ChatUser {

    /**
     * 用户UID
     */
    public long uid;

    /**
     * 用户昵称
     */
    public String nickname;

    /**
     * 头像URL
     */
    public String avatar;

    @Override
    public String toString() {
        return "ChatUser{"
                + "uid=" + uid
                + ", nickname='" + nickname + '\''
                + ", avatar='" + avatar + '\''
                + '}';
    }
}
