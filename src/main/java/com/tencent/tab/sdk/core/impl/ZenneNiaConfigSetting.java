package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.tab.cache.ModuleConfig;

import java.util.Map;

/**
 * SDK 通用的配置
 */
public final class ZenneNiaConfigSetting extends ModuleConfig {

    /**
     * 当前 SDK 的默认配置值
     */
    @Nullable
    public final Map<String, Object> mDefaultConfigValues;

    /**
     * 获取默认配置值
     *
     * @return 默认的配置
     */
    @Nullable
    public Map<String, Object> getDefaultConfigValues() {
        return mDefaultConfigValues;
    }

    /**
     * The builder's map is stored by reference, not copied, so later changes to that map show up
     * here.
     */
    public ZenneNiaConfigSetting(@NonNull final Builder builder) {
        super(builder);
        mDefaultConfigValues = Builder.getDefaultConfigValues(builder);
    }

    /**
     * Builder for ZenneNiaConfigSetting. defaultConfigValues stays null unless it is assigned.
     */
    public static final class Builder extends ModuleConfig.ModuleConfigBuilder<Builder, ZenneNiaConfigSetting> {

        /**
         * 当前 SDK 的默认配置值
         */
        @Nullable
        public Map<String, Object> defaultConfigValues;

        /**
         * 取出通过 Builder 设置的默认配置
         *
         * @param builder ZenneNia 的通用配置 Builder
         */
        public static Map<String, Object> getDefaultConfigValues(@NonNull final Builder builder) {
            return builder.defaultConfigValues;
        }

        @NonNull
        @Override
        public Builder getSelf() {
            return this;
        }
    }

}
