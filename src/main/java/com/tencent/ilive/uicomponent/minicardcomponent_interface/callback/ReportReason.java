package com.tencent.ilive.uicomponent.minicardcomponent_interface.callback;

/**
 * Report dialog outcomes, including the OTHERS and CANCEL choices.
 */
public enum ReportReason {
    //头像不合法
    HEAD_IMG_ILLEGAL,
    //弹幕不合法
    WORD_ILLEGAL,
    //昵称不合法
    NICK_NAME_ILLEGAL,
    //私信不合法
    PRIVATE_LETTER_ILLEGAL,
    //年龄过小
    TOO_YOUNG,
    //其他
    OTHERS,
    //取消
    CANCEL,
}
