/*
 * Extends ModuleConfig with the set of toggle keys that default to on. The Builder starts that set
 * at Defaults.DEFAULT_TOGGLE_ON_KEYS, and getSelf lets the inherited ModuleConfig builder work on
 * this subclass. build passes the Builder to the constructor, which hands it to super before
 * taking the set.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.tab.cache.Defaults;
import app.tab.cache.ModuleConfig;

import java.util.Set;

/**
 * SDK 开关的配置
 */
public final class ZenneNiaToggleSetting extends ModuleConfig {

    /**
     * 默认开启的开关
     */
    @Nullable
    public final Set<String> mDefaultToggleOnKeys;

    /**
     * 获取默认开启的 Toggle Key
     *
     * @return 默认开启的 Toggle Key 集合
     */
    @Nullable
    public Set<String> getDefaultToggleOnKeys() {
        // Returns the same Set object the Builder held, not a copy, so changes made to that set
        // after build show here.
        return mDefaultToggleOnKeys;
    }

    public ZenneNiaToggleSetting(@NonNull final Builder builder) {
        super(builder);
        // Keeps the reference as is; a Builder whose set was assigned null gives null.
        mDefaultToggleOnKeys = Builder.getDefaultToggleOnKeys(builder);
    }

    public static final class Builder extends ModuleConfig.ModuleConfigBuilder<Builder, ZenneNiaToggleSetting> {

        @Nullable
        public Set<String> defaultToggleOnKeys;

        public Builder() {
            // Every Builder that keeps this default shares the same Set instance.
            defaultToggleOnKeys = Defaults.DEFAULT_TOGGLE_ON_KEYS;
        }

        /**
         * 取出通过 Builder 设置的默认开关
         *
         * @param builder Builder
         * @return 默认开启的 key 的集合
         */
        public static Set<String> getDefaultToggleOnKeys(@NonNull final Builder builder) {
            return builder.defaultToggleOnKeys;
        }

        @NonNull
        @Override
        public ZenneNiaToggleSetting.Builder getSelf() {
            // Gives the generic base builder this object typed as the subclass Builder.
            return this;
        }

        /**
         * Build ZenneNiaToggleSetting
         *
         * @return ZenneNiaToggleSetting
         */
        @NonNull
        public ZenneNiaToggleSetting build() {
            return new ZenneNiaToggleSetting(this);
        }
    }
}
