/*
 * Plain holder for a user's id, nickname and logo URL.
 */
package app.gift.model;

public class UserInfo2 {
    public long uid;
    public String nickname;
    public String logoUrl;

    @Override
    public String toString() {
        // Multi-line text for logs, where null fields print as "null".
        return "UserInfo {" +
                "uid=" + uid +
                "\nnick=" + nickname +
                "\nlogoUrl=" + logoUrl +
                "\n}";
    }
}
