/*
 * Callback for audience clicks: onClick gets a click type and a view, while onUserClick gets the
 * clicked AudienceInfo, its view and two flags.
 */
package com.tencent.ilive.uicomponent.roomswitchui_interface;

import android.view.View;

import room.audience.ui.AudienceInfo;

public interface AudienceClickListener {
    int AUDIENCE_MORE = 0;
    /**
     * 用户点击
     *
     * @param type     //点击类型
     * @param userInfo //被点击的视图
     */
    void onClick(int type, View userInfo);

    public void onUserClick(AudienceInfo audienceInfo, View view, boolean firstFlag, boolean secondFlag);
}
