package com.tencent.ilive.accompanywatchcomponentinterface;

/**
 * 点播面板按钮点击事件
 */
public enum PanelItem {
    /**
     * The only value with no panel action attached, unlike the four below.
     */
    ITEM_NONE,
    ITEM_VIDEO_LIBRARY,  // 点播视频库
    ITEM_SCREEN_SWITCH,  // 切换全屏/小屏
    ITEM_CLOSE,          // 关闭点播
    ITEM_VOLUME          // 调整音量
}
