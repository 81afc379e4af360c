package com.tencent.videolite.android.datamodel.model;

/**
 * 统一Dialog的优先级
 */
public final class GlobalDialogPriority {

    // 通用优先级
    public static final int PRIORITY_COMMON = 0;
    // 应用新版本更新
    public static final int PRIORITY_APP_UPDATE = 1;
    // 强制更新
    public static final int PRIORITY_FORCE_APP_UPDATE = 6;
    // 隐私协议
    public static final int PRIORITY_PIIVATE_PROTOCOL = 7;
}
