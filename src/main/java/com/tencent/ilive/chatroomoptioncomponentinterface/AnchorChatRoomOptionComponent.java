/*
 * Outward contract of the anchor's chat room option entry: showing it, setting its red-dot count,
 * setting its callback and opening its dialog on a chosen tab.
 */
package com.tencent.ilive.chatroomoptioncomponentinterface;

import com.tencent.ilive.uicomponent.UIOuter;

import app.pendant.api.PendantController;

public interface AnchorChatRoomOptionComponent extends UIOuter {

    //显示或隐藏入口
    void setVisible(boolean isVisible);

    //显示小红点
    void setRedDotCount(boolean isVisible, int count);

    //设置选项回调
    void setOptionListener(PendantController l);

    //显示直播间dialog
    void showOptionDialog(OptionTabIndex index);

    /**
     * Tab that showOptionDialog opens the dialog on.
     */
    enum OptionTabIndex {
        INDEX_TAB_APPLY_LIST,
        INDEX_TAB_INVITE;
    }
}
