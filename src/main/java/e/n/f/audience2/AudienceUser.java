/*
 * Plain mutable record of one audience member, with public fields and no checks on them. toString
 * joins the fields as "name: value" lines separated by newlines and leaves out extraData; for uin
 * 7 with nothing else set, it gives "uin: 7", then "faceUrl: null" and "version: 0" on the
 * following lines.
 */
package e.n.f.audience2;

public class AudienceUser {
    public long uin;
    /**
     * 头像地址
     */
    public String faceUrl;
    public int version;

    public long tinyid;
    public int clientType;
    /**
     * 用户昵称
     */
    public String  nickName;
    /**
     * 进房时间
     */
    public long enterTime;
    public byte[] extraData;
    public String logoFullUrl;
    public long score;
    public String businessUid;
    public int initialClientType;

    @Override
    public String toString() {
        return new StringBuffer()
                .append("uin: " + uin)
                .append("\nfaceUrl: " + faceUrl)
                .append("\nversion: " + version)
                .append("\ntinyid: " + tinyid)
                .append("\nclientType: " + clientType)
                .append("\nnickName: " + nickName)
                .append("\nenterTime: " + enterTime)
                .append("\nlogoFullUrl: " + logoFullUrl)
                .append("\nscore: " + score)
                .append("\nbusinessUid: " + businessUid)
                .append("\ninitialClientType: " + initialClientType)
                .toString();
    }
}
