package com.tencent.ilive.uicomponent.minicardcomponent_interface.callback;

import app.minicard.model.state.MiniCardFollowState;

/**
 * 小名片的事件回调
 */
public interface MiniCardCallback {
    /**
     * 小名片创建
     * @param updater 可以根据自己的业务，更新小名片内容
     */
    void onCreate(UiUpdater updater);

    /**
     * 小名片点击事件
     *
     * @param uiType 哪个事件
     * @param miniCardFollowState 小名片关注状态
     * @param updater 可以根据自己的业务，更新小名片内容
     */
    void onClick(MiniCardUiType uiType, MiniCardFollowState miniCardFollowState, UiUpdater updater);
}
