/*
 * Plain holder of a user's id, nickname, logo URL and head key, with a toString that puts one
 * field on each line.
 */
package app.accompany.api.model;

public class SimpleUserInfo {
    public long uid;
    public String nick;
    public String logoUrl;
    public String headKey;

    @Override
    public String toString() {
        return "SpvSimpleUserInfo {uid=" + this.uid + "\nnick=" + this.nick + "\nlogoUrl=" + this.logoUrl + "\nheadKey=" + this.headKey + "\n}";
    }
}
