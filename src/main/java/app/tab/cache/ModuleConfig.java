/*
 * Holds module-level flags and parameter maps, set through a self-typed builder and frozen into
 * final fields when a subclass constructs the config. The constructor reads each builder field
 * through the static read helpers. It stores the maps and the set by reference, so later changes
 * to a map passed into the builder are visible through the built config.
 */
package app.tab.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;

/**
 * 用于业务自定义配置的容器
 */
public abstract class ModuleConfig {

    /**
     * SettingBuilder is the concrete builder type itself, so chained setters such as setProfiles
     * return the subclass and callers can keep calling its own setters.
     */
    public static abstract class ModuleConfigBuilder<SettingBuilder extends ModuleConfigBuilder<SettingBuilder, Setting>,
            Setting extends ModuleConfig> {
        /**
         * Defaults: initiativeUpdate and autoPoll start as true, and autoReport starts as false.
         */
        public boolean initiativeUpdate = true;

        public boolean autoReport = false;

        public boolean autoPoll = true;

        /**
         * The collection fields start from the shared Defaults constants. Among these fields only
         * profiles has a setter here; the others change only through direct field assignment.
         */
        @Nullable
        public Set<String> fixedAfterHitKeys = Defaults.DEFAULT_FIXED_AFTER_HIT_KEYS;

        @Nullable
        public Map<String, String> profiles = Defaults.DEFAULT_PROFILES;

        @Nullable
        public Map<String, String> modelParams = Defaults.DEFAULT_MODEL_PARAMS;

        @Nullable
        public Map<String, String> extraParams = Defaults.DEFAULT_EXTRA_PARAMS;

        public ModuleConfigBuilder() {
        }

        /**
         * These static helpers take the raw builder type, which lets the constructor accept any
         * builder regardless of its generic arguments.
         */
        public static boolean readInitiativeUpdate(ModuleConfigBuilder builder) {
            return builder.initiativeUpdate;
        }

        public static boolean readAutoReport(ModuleConfigBuilder builder) {
            return builder.autoReport;
        }

        public static boolean readAutoPoll(ModuleConfigBuilder builder) {
            return builder.autoPoll;
        }

        public static Set readFixedAfterHitKeys(ModuleConfigBuilder builder) {
            return builder.fixedAfterHitKeys;
        }

        public static Map readProfiles(ModuleConfigBuilder builder) {
            return builder.profiles;
        }

        public static Map readModelParams(ModuleConfigBuilder builder) {
            return builder.modelParams;
        }

        public static Map readExtraParams(ModuleConfigBuilder builder) {
            return builder.extraParams;
        }

        /**
         * 返回当前 Builder 自身
         */
        @NonNull
        public abstract SettingBuilder getSelf();

        /**
         * 设置 profiles
         *
         * @param profiles profiles
         * @return 当前 Builder
         */
        public SettingBuilder setProfiles(@Nullable Map<String, String> profiles) {
            // A null argument is accepted, and the built config then returns null from
            // getProfiles.
            this.profiles = profiles;
            // Returning getSelf rather than this keeps the concrete builder type for chaining.
            return getSelf();
        }
    }

    public final boolean mIsInitiativeUpdate;

    public final boolean mIsAutoReport;

    public final boolean mIsAutoPoll;

    @Nullable
    public final Set<String> mFixedAfterHitKeys;

    @Nullable
    public final Map<String, String> mProfiles;

    @Nullable
    public final Map<String, String> mModelParams;

    @Nullable
    public final Map<String, String> mExtraParams;

    /**
     * Takes a snapshot of the scalar flags. Changing the builder's booleans after construction has
     * no effect on this config.
     */
    public ModuleConfig(@NonNull ModuleConfigBuilder builder) {
        mIsInitiativeUpdate = ModuleConfigBuilder.readInitiativeUpdate(builder);
        mIsAutoReport = ModuleConfigBuilder.readAutoReport(builder);
        mIsAutoPoll = ModuleConfigBuilder.readAutoPoll(builder);
        mFixedAfterHitKeys = ModuleConfigBuilder.readFixedAfterHitKeys(builder);
        mProfiles = ModuleConfigBuilder.readProfiles(builder);
        mModelParams = ModuleConfigBuilder.readModelParams(builder);
        mExtraParams = ModuleConfigBuilder.readExtraParams(builder);
    }

    /**
     * 参考 {@link ModuleConfig.ModuleConfigBuilder#setProfiles(Map)}
     */
    @Nullable
    public Map<String, String> getProfiles() {
        return mProfiles;
    }

    @Nullable
    public Map<String, String> getExtraParams() {
        return mExtraParams;
    }

    @Nullable
    public Map<String, String> getModelParams() {
        return mModelParams;
    }

    @Nullable
    public Set<String> getFixedAfterHitKeys() {
        return mFixedAfterHitKeys;
    }

    /**
     * 是否需要轮询
     */
    public boolean isAutoPoll() {
        return mIsAutoPoll;
    }

    /**
     * 是否担当上报重任
     */
    public boolean isAutoReport() {
        return mIsAutoReport;
    }

    /**
     * 是否能主动更新
     */
    public boolean isInitiativeUpdate() {
        return mIsInitiativeUpdate;
    }
}
