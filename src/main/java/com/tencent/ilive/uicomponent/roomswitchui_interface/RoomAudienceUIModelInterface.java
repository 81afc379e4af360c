package com.tencent.ilive.uicomponent.roomswitchui_interface;

import room.audience.ui.AudienceInfo2;

import java.util.List;

/**
 * This is the type returned by getModel on the panel interface.
 */
public interface RoomAudienceUIModelInterface {

    List<AudienceInfo2> getTopUsers();

    List<AudienceInfo2> getRankUsers();

    /* 初始化用户列表
     *
     * @param currentList 当前队列
     */
    void initUserList(List<AudienceInfo2> currentList);
}
