/*
 * Source of the tap that opened a mini card; MiniCardUIModel dims the backdrop only for
 * ROOM_AUDIENCE_BOTTOM.
 */
package com.tencent.ilive.uicomponent.minicardcomponent_interface;

import java.io.Serializable;

/**
 * 点击来源
 */
public enum MiniCardClickFrom implements Serializable {
    //主播头像
    ANCHOR,

    //聊天消息中用户头像
    CHAT,

    //观众列表上麦观众头像
    ROOM_AUDIENCE_TOP,

    //观众列表未上麦观众头像
    ROOM_AUDIENCE_BOTTOM,

    // 直播间麦序外连麦位
    CHAT_ROOM_SEAT,

    OTHER
}
