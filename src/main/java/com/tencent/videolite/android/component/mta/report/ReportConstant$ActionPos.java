package com.tencent.videolite.android.component.mta.report;

/**
 * 动作前件
 */
public @interface ReportConstant$ActionPos {
    /**
     * key值
     */
    String KEY = "action_pos";

    /**
     * 当前点击
     */
    String CUR = "cur";
    /**
     * 跳转
     */
    String JUMP = "jump";
}
