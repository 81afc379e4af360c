/*
 * Exposes the top and rank audience lists, and lets a caller seed the user list with initUserList.
 */
package com.tencent.ilive.uicomponent.roomswitchui_interface;

import room.audience.ui.AudienceInfo;

import java.util.List;

public interface RoomAudienceUIModelInterface {

    List<AudienceInfo> getTopUsers();

    List<AudienceInfo> getRankUsers();

    /* 初始化用户列表
     *
     * @param currentList 当前队列
     */
    void initUserList(List<AudienceInfo> currentList);
}
