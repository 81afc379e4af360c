/*
 * Holds settings read once from a Builder: app id and key, account and device ids, environment,
 * ttl, update, report and poll flags, a key set and three string maps. A subclass builder extends
 * Builder and implements self so every setter returns the subclass for chaining; the subclass
 * setting passes the finished builder to this constructor, which copies each field through static
 * readers. Null or empty strings become empty, a null environment falls back to
 * ToggleConstants.environment, and collections are kept by reference.
 */
package app.tab.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.config.TabEnvironment;

import java.util.Map;
import java.util.Set;

/**
 * 总配置项抽象
 */
public abstract class TabSettings {
    /**
     * Never null after construction: a null or empty builder value becomes the empty string.
     */
    @NonNull
    public final String appId;

    @NonNull
    public final String appKey;

    /**
     * Annotated nullable, but like deviceId it is set to the empty string when the builder holds
     * null or empty, so it is never null after construction.
     */
    @Nullable
    public final String accountId;

    @Nullable
    public final String deviceId;

    @NonNull
    public final TabEnvironment environment;

    /**
     * The same map object the builder held, possibly null; no copy is made.
     */
    public final Map<String, String> defaultValues;

    public final int ttl;

    public final boolean initiativeUpdate;

    public final boolean autoReport;

    public final boolean autoPoll;

    /**
     * Keys checked by isWhitelisted; null here makes every check false.
     */
    @Nullable
    public final Set<String> whitelist;

    @Nullable
    public final Map<String, String> extraHeaders;

    @Nullable
    public final Map<String, String> customParams;

    /**
     * Each string reader is called twice, once for the test and once for the value. Example:
     * builder.accountId null gives "", while "abc" stays "abc".
     */
    public TabSettings(@NonNull Builder builder) {
        this.appId = TextUtils.isEmpty(Builder.readAppId(builder)) ? "" : Builder.readAppId(builder);
        this.appKey = TextUtils.isEmpty(Builder.readAppKey(builder)) ? "" : Builder.readAppKey(builder);
        this.accountId = TextUtils.isEmpty(Builder.readAccountId(builder)) ? "" : Builder.readAccountId(builder);
        this.deviceId = TextUtils.isEmpty(Builder.readDeviceId(builder)) ? "" : Builder.readDeviceId(builder);
        // A null builder environment falls back to the shared default in ToggleConstants.
        this.environment = Builder.readEnvironment(builder) == null ? ToggleConstants.environment :
                Builder.readEnvironment(builder);
        // The builder's ttl goes through StringOrDefault.orDefault with 15 as the fallback.
        this.ttl = StringOrDefault.orDefault(Builder.readTtl(builder), 15);
        this.initiativeUpdate = Builder.readInitiativeUpdate(builder);
        this.autoReport = Builder.readAutoReport(builder);
        this.autoPoll = Builder.readAutoPoll(builder);
        // Collections are stored by reference, so later edits through the builder's set or maps
        // show up in this setting.
        this.whitelist = Builder.readWhitelist(builder);
        this.extraHeaders = Builder.readExtraHeaders(builder);
        this.customParams = Builder.readCustomParams(builder);
        this.defaultValues = Builder.readDefaultValues(builder);

    }

    /**
     * 父配置通用部分
     *
     * @param <SettingBuilder> 子配置Builder
     * @param <Setting>        子配置
     */
    @SuppressWarnings("unchecked")
    public static abstract class Builder<SettingBuilder extends Builder<SettingBuilder, Setting>, Setting extends TabSettings> {
        /**
         * Builder fields are public, so the setters are one way among others to change them before
         * the setting is built.
         */
        @NonNull
        public String appId = "";
        @NonNull
        public String appKey = "";


        /**
         * Defaults: ttl 15, initiative update and auto poll on, auto report off.
         */
        public int ttl = 15;

        public boolean initiativeUpdate = true;

        public boolean autoReport = false;

        /**
         * Collection defaults start as shared ToggleConstants objects, so unless replaced every
         * setting built from a fresh builder holds those same instances.
         */
        @Nullable
        public Map<String, String> customParams = ToggleConstants.stringMapB;

        @Nullable
        public Map<String, String> extraHeaders = ToggleConstants.stringMapA;


        /**
         * Ids default to empty strings; setGuid and setSceneId may store null, which the settings
         * constructor turns back into empty.
         */
        @Nullable
        public String deviceId = "";
        @Nullable
        public String accountId = "";
        @NonNull
        public TabEnvironment environment = ToggleConstants.environment;
        public boolean autoPoll = true;
        @Nullable
        public Set<String> whitelist = ToggleConstants.keySetA;
        @Nullable
        public Map<String, String> defaultValues = ToggleConstants.stringMapC;

        /**
         * Static readers take the raw Builder type so the setting constructor can read any builder
         * subclass; the collection readers return raw Map and Set.
         */
        public static String readAppId(Builder builder) {
            return builder.appId;
        }

        public static String readAppKey(Builder builder) {
            return builder.appKey;
        }

        public static Map readExtraHeaders(Builder builder) {
            return builder.extraHeaders;
        }

        public static Map readCustomParams(Builder builder) {
            return builder.customParams;
        }

        public static Map readDefaultValues(Builder builder) {
            return builder.defaultValues;
        }

        public static String readAccountId(Builder builder) {
            return builder.accountId;
        }

        public static String readDeviceId(Builder builder) {
            return builder.deviceId;
        }

        public static TabEnvironment readEnvironment(Builder builder) {
            return builder.environment;
        }

        public static int readTtl(Builder builder) {
            return builder.ttl;
        }

        public static boolean readInitiativeUpdate(Builder builder) {
            return builder.initiativeUpdate;
        }

        public static boolean readAutoReport(Builder builder) {
            return builder.autoReport;
        }

        public static boolean readAutoPoll(Builder builder) {
            return builder.autoPoll;
        }

        public static Set readWhitelist(Builder builder) {
            return builder.whitelist;
        }

        /**
         * Each subclass returns itself here; every setter returns this value, which keeps the
         * subclass type across chained calls.
         */
        public abstract SettingBuilder self();

        public SettingBuilder setAppId(@NonNull String appId) {
            this.appId = appId;
            return self();
        }

        public SettingBuilder setAppKey(@NonNull String appKey) {
            this.appKey = appKey;
            return self();
        }


        /**
         * Stores the guid as deviceId.
         */
        public SettingBuilder setGuid(@Nullable String deviceId) {
            this.deviceId = deviceId;
            return self();
        }

        /**
         * Stores the value as accountId.
         */
        public SettingBuilder setSceneId(@Nullable String accountId) {
            this.accountId = accountId;
            return self();
        }

        public SettingBuilder setEnvironment(@NonNull TabEnvironment environment) {
            this.environment = environment;
            return self();
        }

        public SettingBuilder setAutoReport(boolean autoReport) {
            this.autoReport = autoReport;
            return self();
        }

        public SettingBuilder setInitiativeUpdate(boolean initiativeUpdate) {
            this.initiativeUpdate = initiativeUpdate;
            return self();
        }

        /**
         * 数据时效设置，默认15。
         *
         * @param ttl 时效，默认15
         */
        public SettingBuilder setRequestTimeout(int ttl) {
            // The value lands in the ttl field that the setting constructor reads.
            this.ttl = ttl;
            return self();
        }

        /**
         * setModelParams
         *
         * @param customParams 数据拉取时的自定义参数
         */
        public SettingBuilder setModelParams(@Nullable Map<String, String> customParams) {
            // Replaces customParams wholesale, null included, rather than merging with the default
            // map.
            this.customParams = customParams;
            return self();
        }

        /**
         * setExtraParams
         *
         * @param extraHeaders 额外请求头
         */
        public SettingBuilder setExtraParams(@Nullable Map<String, String> extraHeaders) {
            // Likewise replaces extraHeaders as a whole.
            this.extraHeaders = extraHeaders;
            return self();
        }

        public SettingBuilder setAutoPoll(boolean autoPoll) {
            this.autoPoll = autoPoll;
            return self();
        }

        /**
         * Sets the key set that isWhitelisted checks.
         */
        public SettingBuilder setFixedAfterHitKeys(@Nullable Set<String> whitelist) {
            this.whitelist = whitelist;
            return self();
        }

        /**
         * Stores the map as defaultValues.
         */
        public SettingBuilder setProfiles(@Nullable Map<String, String> defaultValues) {
            this.defaultValues = defaultValues;
            return self();
        }
    }

    @NonNull
    public String getAppId() {
        return appId;
    }

    @NonNull
    public String getAppKey() {
        return appKey;
    }

    @NonNull
    public TabEnvironment getEnvironment() {
        return environment;
    }

    @Nullable
    public Map<String, String> getDefaultValues() {
        return defaultValues;
    }

    @Nullable
    public Set<String> getWhitelist() {
        return whitelist;
    }

    @Nullable
    public String getDeviceId() {
        return deviceId;
    }

    @Nullable
    public Map<String, String> getCustomParams() {
        return customParams;
    }

    @Nullable
    public Map<String, String> getExtraHeaders() {
        return extraHeaders;
    }

    public int getTtl() {
        return ttl;
    }

    @Nullable
    public String getAccountId() {
        return accountId;
    }

    public boolean isAutoPoll() {
        return autoPoll;
    }

    public boolean isAutoReport() {
        return autoReport;
    }

    public boolean isInitiativeUpdate() {
        return initiativeUpdate;
    }

    public boolean isWhitelisted(String key) {
        // False for a null set or a null or empty key. Example: with whitelist {"a"}, "a" gives
        // true while "b" and "" give false.
        return whitelist != null && !TextUtils.isEmpty(key) && whitelist.contains(key);
    }
}
