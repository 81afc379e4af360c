/*
 * Basic anchor data for multi-anchor linking: ids, nickname, avatar and room. toString gives a
 * readable form for logs.
 */
package sytato.bizinfo;

/**
 * 连麦业务相关层，主播基础信息
 */
public class AnchorBasicBizInfo {
    // 第三方业务uid
    public long uid;
    // live业务uid
    public String businessUid;

    // 玩家呢称
    public String nickname;

    // 头像地址
    public String avatar;
    // 房间号
    public long roomId;

    @Override
    public String toString() {
        // Prints all five fields. A null string field appears as null inside its quotes.
        return new StringBuffer("AnchorBasicBizInfo{")
                .append("uid=").append(uid).append(", ")
                .append("businessUid='").append(businessUid).append('\'').append(", ")
                .append("nickname='").append(nickname).append('\'').append(", ")
                .append("avatar='").append(avatar).append('\'').append(", ")
                .append("roomId='").append(roomId).append('\'')
                .append('}').toString();
    }
}
