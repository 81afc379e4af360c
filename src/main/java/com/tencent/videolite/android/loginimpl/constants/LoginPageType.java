package com.tencent.videolite.android.loginimpl.constants;

/**
 * How the login UI is presented. LoginActivity requests CURRENT_PAGE even though it is an activity
 * itself.
 */
public enum LoginPageType {
    // 当前页面登录（View占位的方式）
    CURRENT_PAGE,

    // 跳转Activity 登录
    ACTIVITY,

    // 弹出Dialog 登录
    DIALOG;
}
