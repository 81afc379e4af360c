package com.tencent.tab.sdk.core.impl;

import android.app.Application;

import androidx.annotation.NonNull;

import app.tab.cache.ApplicationHolder;

/**
 * SDK Core 初始化任务
 */
public final class ZenneNiaCoreInitTask {

    /**
     * SDK Core 模块的初始化方法
     *
     * @param application Application 实例
     */
    public static void init(@NonNull final Application application) {
        // The only init step is handing the application to ApplicationHolder.
        ApplicationHolder.setApplication(application);
    }

}
