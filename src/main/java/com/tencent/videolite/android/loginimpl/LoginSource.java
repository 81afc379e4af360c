/*
 * Int constants, checked only at source level, naming where a login request came from;
 * LoginActivity reads one as its source intent extra and passes it to the login manager.
 */
package com.tencent.videolite.android.loginimpl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LoginSource {

    int TOKEN_OVERDUE = 1;        // token失效引导登录

    int SETTING_PAGE = 2;       // 个人中的设置页

    int PLAYER_ALERT = 3;       // 播放器全屏未登录拉起

    int PLAYER_AD = 4;    // 播放器广告加载登录引导

    int HOLLYWOOD = 5;

    int PROPERTY_PAY = 6; // 访问充值页面

    int H5 = 7; // H5的cgi返回了登录错误码，吊起登录

    int AUTHORIZE = 8; // 授权登录

    int NOW_LIVE = 9; // now直播登录

    int VIT_ACT = 10; // 图形验证登录

    int AI_KAN = 11;
    
    int DETAIL_VOD = 12;

}
