/*
 * Holds an immutable SDK setting assembled through Builder. The Builder starts every field at a
 * default, callers override some of them, and the constructor normalizes the result once more.
 * After construction the four string fields are never null, because null or empty becomes "". The
 * environment falls back to Defaults.DEFAULT_ENVIRONMENT and a non-positive timeout becomes 15.
 * ZenneNiaAbstractFactory.create reads getAppId and getSceneId from it to pick or build a cached
 * instance.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.config.TabEnvironment;
import com.tencent.tab.sdk.core.export.config.TabModuleType;

import app.tab.cache.Defaults;

/**
 * SDK 的通用配置
 */
public final class ZenneNiaSetting {

    /**
     * 默认的模块类型
     */
    public static final TabModuleType DEFAULT_TAB_MODULE_TYPE = TabModuleType.All;

    /**
     * 默认开关的配置
     */
    public static final ZenneNiaToggleSetting DEFAULT_TAB_SDK_TOGGLE_SETTING = null;

    /**
     * 默认通用的配置
     */
    public static final ZenneNiaConfigSetting DEFAULT_TAB_SDK_CONFIG_SETTING = null;

    /**
     * APP 的唯一标识
     */
    @NonNull
    public final String mAppId;

    /**
     * App Key
     */
    @NonNull
    public final String mAppKey;

    /**
     * 场景 ID
     */
    @Nullable
    public final String mSceneId;

    /**
     * Guid
     */
    @Nullable
    public final String mGuid;

    /**
     * 环境配置
     */
    @NonNull
    public final TabEnvironment mEnvironment;

    /**
     * 网络请求超时时间
     */
    public final int mRequestTimeout;

    /**
     * 初始的模块
     */
    @NonNull
    public final TabModuleType mTabModuleType;

    /**
     * 默认的开关配置
     */
    @Nullable
    public final ZenneNiaToggleSetting mZenneNiaToggleSetting;

    /**
     * 通用的配置
     */
    @Nullable
    public final ZenneNiaConfigSetting mZenneNiaConfigSetting;

    /**
     * 获取 AppId
     *
     * @return App 唯一标识
     */
    @NonNull
    public String getAppId() {
        return mAppId;
    }

    /**
     * 获取 AppKey
     *
     * @return App Key
     */
    @NonNull
    public String getAppKey() {
        // Never null after construction; an unset or null appKey comes back as "".
        return mAppKey;
    }

    /**
     * 获取当前环境的配置
     *
     * @return {@link TabEnvironment}
     */
    @NonNull
    public TabEnvironment getEnvironment() {
        return mEnvironment;
    }

    /**
     * 获取 Guid
     *
     * @return Guid
     */
    @Nullable
    public String getGuid() {
        // Never null after construction despite Nullable; an absent guid comes back as "".
        return mGuid;
    }

    /**
     * 获取网络请求超时时间
     *
     * @return 超时时间
     */
    public int getRequestTimeout() {
        // Always positive, because the constructor replaces zero or negative values with 15.
        return mRequestTimeout;
    }

    /**
     * 获取当前 SDK 的 SceneId 配置
     *
     * @return SceneId
     */
    @Nullable
    public String getSceneId() {
        // Never null after construction despite Nullable; an absent scene comes back as "", not
        // null.
        return mSceneId;
    }

    /**
     * 获取当前 SDK 的模块配置
     *
     * @return {@link TabModuleType}
     */
    @NonNull
    public TabModuleType getTabModuleType() {
        // May be null if setTabModuleType received null, since no fallback is applied.
        return mTabModuleType;
    }

    /**
     * 获取当前 SDK 的默认通用的配置
     *
     * @return {@link ZenneNiaConfigSetting}
     */
    @Nullable
    public ZenneNiaConfigSetting getZenneNiaConfigSetting() {
        // Null unless the Builder's public zenneNiaConfigSetting field was assigned directly.
        return mZenneNiaConfigSetting;
    }

    /**
     * 获取当前 SDK 的默认开关的配置
     *
     * @return {@link ZenneNiaToggleSetting}
     */
    @Nullable
    public ZenneNiaToggleSetting getZenneNiaToggleSetting() {
        return mZenneNiaToggleSetting;
    }

    /**
     * Normalizes instead of trusting the Builder, because its public fields can be assigned null
     * directly.
     */
    public ZenneNiaSetting(@NonNull final Builder builder) {
        mAppId = TextUtils.isEmpty(Builder.getAppId(builder)) ? "" : Builder.getAppId(builder);
        mAppKey = TextUtils.isEmpty(Builder.getAppKey(builder)) ? "" : Builder.getAppKey(builder);
        // Null and empty both become "", so mSceneId is never null even though it is marked
        // Nullable.
        mSceneId = TextUtils.isEmpty(Builder.getSceneId(builder)) ? "" : Builder.getSceneId(builder);
        mGuid = TextUtils.isEmpty(Builder.getGuid(builder)) ? "" : Builder.getGuid(builder);
        // A null environment, whether set directly or through setEnvironment, is replaced by the
        // default.
        mEnvironment = Builder.getEnvironment(builder) == null ? Defaults.DEFAULT_ENVIRONMENT : Builder.getEnvironment(builder);
        // Example: 0 or -5 gives 15, while 30 stays 30. The unit is not fixed here.
        mRequestTimeout = Builder.getRequestTimeout(builder) <= 0 ? 15 : Builder.getRequestTimeout(builder);
        // Taken as is with no fallback, unlike the fields above.
        mTabModuleType = Builder.getTabModuleType(builder);
        // Both setting objects are shared by reference with the Builder, not copied.
        mZenneNiaToggleSetting = Builder.getZenneNiaToggleSetting(builder);
        mZenneNiaConfigSetting = Builder.getZenneNiaConfigSetting(builder);
    }

    /**
     * SDK setting 的 Builder
     */
    public static final class Builder {

        /**
         * App 的唯一标识
         */
        @NonNull
        public String appId;

        /**
         * App Key
         */
        @NonNull
        public String appKey;

        /**
         * 场景唯一标识
         */
        @Nullable
        public String sceneId;

        /**
         * Guid
         */
        @Nullable
        public String guid;

        /**
         * App 环境
         */
        @NonNull
        public TabEnvironment environment;

        /**
         * 超时时间
         */
        public int requestTimeout;

        /**
         * SDK 的模块类型
         */
        @NonNull
        public TabModuleType tabModuleType;

        /**
         * 默认的开关配置
         */
        @Nullable
        public ZenneNiaToggleSetting zenneNiaToggleSetting;

        /**
         * 默认的全局配置
         */
        @Nullable
        public ZenneNiaConfigSetting zenneNiaConfigSetting;

        /**
         * Uses the same fallbacks as the constructor, so an untouched Builder builds with these
         * values unchanged. sceneId, requestTimeout and zenneNiaConfigSetting are changed only by
         * assigning their public fields.
         */
        public Builder() {
            this.appId = "";
            this.appKey = "";
            this.sceneId = "";
            this.guid = "";
            this.environment = Defaults.DEFAULT_ENVIRONMENT;
            this.requestTimeout = 15;
            this.tabModuleType = DEFAULT_TAB_MODULE_TYPE;
            this.zenneNiaToggleSetting = DEFAULT_TAB_SDK_TOGGLE_SETTING;
            this.zenneNiaConfigSetting = DEFAULT_TAB_SDK_CONFIG_SETTING;
        }

        /**
         * Static accessors used by the constructor; they return raw, unnormalized field values.
         */
        public static String getAppId(@NonNull final Builder builder) {
            return builder.appId;
        }

        public static String getAppKey(@NonNull final Builder builder) {
            return builder.appKey;
        }

        public static String getSceneId(@NonNull final Builder builder) {
            return builder.sceneId;
        }

        public static String getGuid(@NonNull final Builder builder) {
            return builder.guid;
        }

        public static TabEnvironment getEnvironment(@NonNull final Builder builder) {
            return builder.environment;
        }

        public static int getRequestTimeout(@NonNull final Builder builder) {
            return builder.requestTimeout;
        }

        public static TabModuleType getTabModuleType(@NonNull final Builder builder) {
            return builder.tabModuleType;
        }

        public static ZenneNiaToggleSetting getZenneNiaToggleSetting(@NonNull final Builder builder) {
            return builder.zenneNiaToggleSetting;
        }

        public static ZenneNiaConfigSetting getZenneNiaConfigSetting(@NonNull final Builder builder) {
            return builder.zenneNiaConfigSetting;
        }

        /**
         * 设置 AppId
         *
         * @param appId APP 唯一标识
         * @return this
         */
        @NonNull
        public Builder setAppId(@NonNull final String appId) {
            // No check happens here. An empty appId is kept through build, and
            // ZenneNiaAbstractFactory.create then returns null for it.
            this.appId = appId;
            return this;
        }

        /**
         * 设置 AppKey
         *
         * @param appKey App Key
         * @return this
         */
        @NonNull
        public Builder setAppKey(@NonNull final String appKey) {
            // A null appKey is kept here and becomes "" at build.
            this.appKey = appKey;
            return this;
        }

        /**
         * 设置 Guid
         *
         * @param guid Guid
         * @return this
         */
        @NonNull
        public Builder setGuid(@Nullable final String guid) {
            // null is allowed here and turns into "" at build.
            this.guid = guid;
            return this;
        }

        /**
         * 设置环境配置
         *
         * @param environment 环境配置 {@link TabEnvironment}
         * @return this
         */
        @NonNull
        public Builder setEnvironment(@NonNull final TabEnvironment environment) {
            // A null environment is kept here and replaced by Defaults.DEFAULT_ENVIRONMENT at
            // build.
            this.environment = environment;
            return this;
        }

        /**
         * 设置 SDK 的模块
         *
         * @param tabModuleType SDK 的模块配置 {@link TabModuleType}
         * @return this
         */
        @NonNull
        public Builder setTabModuleType(@NonNull final TabModuleType tabModuleType) {
            // Unlike environment, a null module type survives build.
            this.tabModuleType = tabModuleType;
            return this;
        }

        /**
         * 设置 SDK 的默认开关的配置
         *
         * @param zenneNiaToggleSetting 开关配置 {@link ZenneNiaToggleSetting}
         * @return this
         */
        @NonNull
        public Builder setZenneNiaToggleSetting(@Nullable final ZenneNiaToggleSetting zenneNiaToggleSetting) {
            // null means no toggle setting, and the built setting keeps null.
            this.zenneNiaToggleSetting = zenneNiaToggleSetting;
            return this;
        }

        /**
         * 根据此对象的配置构建一个新的 ZenneNiaSetting 对象
         *
         * @return ZenneNiaSetting
         */
        @NonNull
        public ZenneNiaSetting build() {
            // Each call makes a new setting, so one Builder can be changed and reused between
            // builds. The toggle and config setting objects are still shared.
            return new ZenneNiaSetting(this);
        }
    }
}
