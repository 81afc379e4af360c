/*
 * Plain data holder for the anchor's name, avatar URL and bio.
 */
package room.service.model;

public class RoomConfig {

    // 主播名字
    public String name;

    // 主播头像
    public String avatarUrl;

    // 主播个人简介
    public String description;
}
