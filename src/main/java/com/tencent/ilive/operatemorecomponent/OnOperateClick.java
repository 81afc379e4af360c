package com.tencent.ilive.operatemorecomponent;

public interface OnOperateClick {
    /**
     * The action behind each item in the more sheet. Click events are reported only for some of
     * these types.
     */
    enum OperateType{
        DEFAULT,//无
        MORE,//更多
        BEAUTY,//美颜
        FILTER,//滤镜
        MAGIC,//魔法表情
        CAMERA,//摄像头
        MIRROR,//镜像
        ADMIN,//管理员
        ADMIN_HISTORY,//管理员历史
        RECORD_SCREEN,//录屏
        CASH_RED_PACKET,//红包
        CHAT_INPUT,//聊天输入框
        KEY_CHANGE_VIDEO_RATE,//清晰度
        KEY_DATA_PANEL,//数据面板
        KEY_INPUT_COMMENT,//评论
        STICKER//贴纸
    }

    /**
     * Called with the type of the item that was tapped.
     */
    void onOperateClick(OperateType type);

}
