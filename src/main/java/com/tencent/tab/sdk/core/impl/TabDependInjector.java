/*
 * Holds the collaborators the SDK is given for logging, storage creation, reporting, threading and
 * networking, assembled through the nested Builder. The constructor copies each of the five
 * builder fields into a final field once, so the injector cannot change after build even if the
 * builder is reused. Nothing is validated, so any of the five may be null and callers must test
 * before use.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.injector.log.ITabLog;
import com.tencent.tab.sdk.core.export.injector.network.ITabNetwork;
import com.tencent.tab.sdk.core.export.injector.report.ITabReport;
import com.tencent.tab.sdk.core.export.injector.storage.ITabStorageFactory;
import com.tencent.tab.sdk.core.export.injector.thread.ITabThread;

/**
 * TabSDK依赖的设施，包括日志、存储、网络、线程管理
 */
public final class TabDependInjector {

    @Nullable
    public final ITabLog mLogImpl;

    @Nullable
    public final ITabStorageFactory mStorageFactoryImpl;

    @Nullable
    public final ITabReport mReportImpl;

    @Nullable
    public final ITabThread mThreadImpl;

    @Nullable
    public final ITabNetwork mNetworkImpl;

    /**
     * Reads through the Builder's static accessors. A builder with nothing set yields an injector
     * whose five fields are all null.
     */
    public TabDependInjector(@NonNull Builder builder) {
        mLogImpl = Builder.getLogImpl(builder);
        mStorageFactoryImpl = Builder.getStorageFactoryImpl(builder);
        mReportImpl = Builder.getReportImpl(builder);
        mThreadImpl = Builder.getThreadImpl(builder);
        mNetworkImpl = Builder.getNetworkImpl(builder);
    }

    @Nullable
    public ITabLog getLogImpl() {
        return mLogImpl;
    }

    @Nullable
    public ITabNetwork getNetworkImpl() {
        return mNetworkImpl;
    }

    @Nullable
    public ITabReport getReportImpl() {
        return mReportImpl;
    }

    @Nullable
    public ITabStorageFactory getStorageFactoryImpl() {
        return mStorageFactoryImpl;
    }

    @Nullable
    public ITabThread getThreadImpl() {
        return mThreadImpl;
    }

    /**
     * 构造者
     */
    public final static class Builder {

        /**
         * Public and null until set. The setters chain by returning this, and the fields can also
         * be assigned directly.
         */
        public ITabLog logImpl;
        public ITabStorageFactory storageFactoryImpl;
        public ITabReport reportImpl;
        public ITabThread threadImpl;
        public ITabNetwork networkImpl;

        /**
         *  获取 Log 接口实现类
         */
        public static ITabLog getLogImpl(Builder builder) {
            // The static accessors take the builder explicitly; the injector's constructor reads
            // each field through them.
            return builder.logImpl;
        }
        /**
         * 获取存储工厂类接口实现类
         */
        public static ITabStorageFactory getStorageFactoryImpl(Builder builder) {
            return builder.storageFactoryImpl;
        }

        /**
         * 获取 上报 接口实现类
         */
        public static ITabReport getReportImpl(Builder builder) {
            return builder.reportImpl;
        }

        /**
         * 获取线程管理类接口实现类
         */
        public static ITabThread getThreadImpl(Builder builder) {
            return builder.threadImpl;
        }

        /**
         * 获取网络请求接口实现类
         */
        public static ITabNetwork getNetworkImpl(Builder builder) {
            return builder.networkImpl;
        }

        /**
         * 设置 Log 接口实现类
         */
        public Builder setLogImpl(ITabLog logImpl){
            this.logImpl = logImpl;
            return this;
        }

        /**
         * 设置 存储工厂类 接口实现类
         */
        public Builder setStorageFactoryImpl(ITabStorageFactory storageFactoryImpl){
            this.storageFactoryImpl = storageFactoryImpl;
            return this;
        }

        /**
         * 设置 上报 接口实现类
         */
        public Builder setReportImpl(ITabReport reportImpl){
            this.reportImpl = reportImpl;
            return this;
        }

        /**
         * 设置 线程管理类 接口实现类
         */
        public Builder setThreadImpl(ITabThread threadImpl){
            this.threadImpl = threadImpl;
            return this;
        }

        /**
         * 设置 网络请求 接口实现类
         */
        public Builder setNetworkImpl(ITabNetwork networkImpl){
            this.networkImpl = networkImpl;
            return this;
        }

        /**
         * build one instance
         */
        @NonNull
        public TabDependInjector build() {
            // Each call creates a new injector from the builder's current fields. Changing the
            // builder afterwards does not alter injectors already built.
            return new TabDependInjector(this);
        }
    }
}
