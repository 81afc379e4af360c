package room.service.model;

import java.util.ArrayList;

/**
 * members starts as an empty list, so it is not null unless reassigned; the other reference fields
 * start as null.
 */
public class RoomInfo2 {

    // 房间ID
    public long roomId;

    // 直播开始时间
    public long startTime;

    // 直播结束时间
    public long endTime;

    // 直播标题
    public String title;

    // 直播封面
    public String coverUrl;

    // 在线人数
    public long userCount;

    // 主播uin
    public long ownerUin;

    // 公告
    public String notice;

    // 业务配置
    public RoomConfig config;

    // 房间成员
    public ArrayList<RoomMember> members = new ArrayList<>();

}
