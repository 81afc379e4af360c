package com.tencent.kaibo.openlive.bean;

/**
 * No explicit codes, so reordering constants changes ordinal().
 */
public enum FriendsItemInfo$SytaToFriendState {

    IDEL, //空闲的
    PKING, //PK中
    BUSY, //繁忙
    DISABLE, //不可连麦
    VIDEO_ING //视频直播中
}
