/*
 * Plain mutable holder for a user's id, nickname, avatar URL, remark and last-seen value.
 */
package e.n.e.qb.model;

public class UserRecord {
     public long userId;
     public String nickName;
     public String headUrl;
     public String remark;
     public long lastSeen;
}
