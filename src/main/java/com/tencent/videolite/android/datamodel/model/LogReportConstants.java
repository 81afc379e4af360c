/*
 * Lists error-category codes 1 to 4 for app log reports, one code per constant.
 */
package com.tencent.videolite.android.datamodel.model;

/***
 * App上报相关的常量
 */
public class LogReportConstants {

    /***
     * 错误的分类
     */
    public static final int ERROR_TYPE_ABOUNT_ACTIVITY = 1;
    public static final int ERROR_TYPE_OFFLINE = 2; // 离线缓存
    public static final int ERROR_TYPE_AISEE = 3;
    public static final int ERROR_TYPE_NOWLIVE = 4;
}
