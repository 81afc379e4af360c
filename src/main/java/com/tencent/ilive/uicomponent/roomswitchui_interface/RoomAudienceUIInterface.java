package com.tencent.ilive.uicomponent.roomswitchui_interface;

import android.view.View;

import com.tencent.ilive.uicomponent.UIOuter;

import room.audience.ui.AudienceInfo;

import java.util.List;

public interface RoomAudienceUIInterface extends UIOuter {

    /**
     * 注册观众接口
     *
     * @param roomAudienceAdapter 观众接口
     */
    void setAudienceAdapter(RoomAudienceAdapter roomAudienceAdapter);

    /**
     * 初始化msgModule
     *
     * @param msgModule 观众接口
     */
    void initIModule(IModule msgModule);


    /**
     * 设置观众列表面板布局
     *
     * @param listPanView 面板
     */
    void initListPanView(View listPanView);

    /**
     * 观众初始化接口
     *
     * @param anchorUin 主播uid
     * @param group     group
     */
    void onEnterRoom(long anchorUin, long group);

    /**
     * 显示用户列表面板
     *
     * @param clickListener 点击回调
     */
    void showUserListPan(AudienceClickListener clickListener);

    /**
     * Returns the model that holds this panel's user lists.
     */
    RoomAudienceUIModelInterface getModel();

    /**
     * 获取列表面板全部用户数据
     * @return  面板上数据
     */
    List<AudienceInfo> getListPanData();

    /**
     * 设置是否屏蔽榜单用户人气值
     */
    void setDisableRankUserPopularity(boolean isDisable);

    /**
     * 设置用户面板点击事件
     *
     * @param clickListener 用户点击事件
     */
    void setAudienceClickListener(AudienceClickListener clickListener);

    /**
     * 更新用户人气值
     */
    void updatePopularityNumber(int number);

    /**
     * 设置列表显示数据回调
     * @param eventListener  数据回调
     */
    void setListDataReceiver(ListDataReceiver eventListener);

    /**
     * onReceive has no arguments, so a receiver that needs the rows must fetch them itself, for
     * example through getListPanData.
     */
    interface ListDataReceiver{
        void onReceive();
    }
}
