/*
 * Declares the callback for link-mic state changes, together with the enums and plain public-field
 * holders that make up its payload. The holders have no behaviour: whoever calls
 * onSytaToStateChanged fills a SytaToStateInfo, and the listener reads its parts.
 */
package com.tencent.ilivesdk.linkmicbizserviceinterface;

import app.live.biz.linkmicdata.SytaToLocations;
import app.live.biz.linkmicdata.SytaToUser;
import app.live.biz.linkmicdata.SytaToUserStatusMap;

import java.util.List;

/**
 * 连麦业务回调
 */
public interface SytaToStateListener {

    /**
     * 连麦开启类型
     */
    enum SytaToPushType {
        //混合连麦模式
        SAME_SCREEN,
        //主播大画面小画面模式
        BIG_SMALL_SCREEN,
    }

    /**
     * 音频视频模式
     */
    enum SytaToVideoType {
        VIDEO,
        AUDIO
    }


/**
 * 各种事件的数据类
 */

    /**
     * 状态变化事件
     */
    enum SytaToEventType {
        //连麦状态变化通知
        LINK_MIC_STATE_CHANGED,
        //连麦通知
        LINK_MIC_EVENT_NOTIFY,
    }

    /**
     * Event payload with no logic of its own; eventType is a raw int rather than a
     * SytaToEventType, and each object field stays null until the sender assigns it.
     */
    class SytaToStateInfo{
        public long roomId;
        public int eventType;
        public SytaToSwitchInfo switchInfo;
        public SytaToUserList userList;
        public SytaToUserStatusMap statusInfo;
        public SytaToLocations mediaInfo;
        public String errorMessage;
    }

    class SytaToSwitchInfo {
        public long startTime;
        public long endTime;
        public int videoWidth;
        public int videoHeight;
    }

    /**
     * Three separate user lists plus the time they were updated; each list is its own reference
     * and is null until assigned.
     */
    class SytaToUserList {
        public List<SytaToUser> closedUsers;
        public List<SytaToUser> openedUsers;
        public List<SytaToUser> linkingUsers;//正在连麦的用户列表
        public long updateTime;
    }

    /**
     * 开关状态
     */
    enum SytaToChangeState {
        CLOSE,
        OPEN,
    }

    /**
     * 连麦状态变化事件
     *
     * @param isOpenSytaTo 是否开启连麦
     * @param info          连麦状态信息
     */
    void onSytaToStateChanged(boolean isOpenSytaTo, SytaToStateInfo info);
}
