/*
 * Enumerates the places a share action can start from, with UNKNOWN as the catch-all.
 */
package com.tencent.ilive.sharecomponent_interface.model;

/**
 * 分享的源头
 */

public enum ShareSource {
    UNKNOWN,                      //  未知
    PREPARE,
    ANCHOR,
    VISITOR,                      //  观众页
    END,                          //  结束页
    WEB,                          //  h5分享
    SHORT_VIDEO,                  //  短视频页面
    OPERATION_ACTIVITY,           //  运营活动
    RED_PACKET,                   //  抢红包
    ACHIEVEMENT,                  //  成就
    PIC_PUBLISH,                  //  发布图片
    SHORT_VIDEO_PUBLISH,          //  短视频发布
    USERCENTER,
    RECORD,
    PIC_DETAIL;

    /**
     * Enum constructors are implicitly private, so the explicit modifier changes nothing.
     */
    private ShareSource() {
    }
}
