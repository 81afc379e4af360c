package com.tencent.ilive.uicomponent.minicardcomponent_interface.callback;

import java.io.Serializable;

/**
 * Which part of the mini card was clicked, passed to MiniCardCallback.onClick.
 */
public enum MiniCardUiType implements Serializable {
    //点击管理
    MANAGE,
    //点击举报
    REPORT,
    //点击主页
    HOME_PAGE,
    //点击私信
    PRIVATE_LETTER,
    //点击关注
    FOLLOW,
    //点击头像
    AVATAR,
}
