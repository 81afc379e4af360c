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
     * All fields are final and copied from the Builder once, so a settings object does not change
     * after construction.
     */
    @NonNull
    public final String appId;

    @NonNull
    public final String appKey;

    @Nullable
    public final String accountId;

    @Nullable
    public final String deviceId;

    @NonNull
    public final TabEnvironment environment;

    public final Map<String, String> defaultValues;

    public final int ttl;

    public final boolean reportEnabled;

    public final boolean debugMode;

    public final boolean cacheEnabled;

    @Nullable
    public final Set<String> whitelist;

    @Nullable
    public final Map<String, String> extraHeaders;

    @Nullable
    public final Map<String, String> customParams;

    public TabSettings(@NonNull Builder builder) {
        // Null or empty strings become "", so appId, appKey, accountId and deviceId are never null
        // here, even where annotated Nullable.
        this.appId = TextUtils.isEmpty(Builder.readAppId(builder)) ? "" : Builder.readAppId(builder);
        this.appKey = TextUtils.isEmpty(Builder.readAppKey(builder)) ? "" : Builder.readAppKey(builder);
        this.accountId = TextUtils.isEmpty(Builder.readAccountId(builder)) ? "" : Builder.readAccountId(builder);
        this.deviceId = TextUtils.isEmpty(Builder.readDeviceId(builder)) ? "" : Builder.readDeviceId(builder);
        // A null environment falls back to the shared ToggleConstants default.
        this.environment = Builder.readEnvironment(builder) == null ? ToggleConstants.environment :
                Builder.readEnvironment(builder);
        // The builder's ttl goes through StringOrDefault.orDefault with 15 as the fallback.
        this.ttl = StringOrDefault.orDefault(Builder.readTtl(builder), 15);
        this.reportEnabled = Builder.readReportEnabled(builder);
        this.debugMode = Builder.readDebugMode(builder);
        this.cacheEnabled = Builder.readCacheEnabled(builder);
        // Collections are stored by reference, so later changes to a map or set passed to the
        // builder show through in these settings.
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
        @NonNull
        public String appId = "";
        @NonNull
        public String appKey = "";


        /**
         * Defaults: ttl 15, reporting and caching on, debug off.
         */
        public int ttl = 15;

        public boolean reportEnabled = true;

        public boolean debugMode = false;

        @Nullable
        public Map<String, String> customParams = ToggleConstants.stringMapB;

        @Nullable
        public Map<String, String> extraHeaders = ToggleConstants.stringMapA;


        @Nullable
        public String deviceId = "";
        @Nullable
        public String accountId = "";
        @NonNull
        public TabEnvironment environment = ToggleConstants.environment;
        public boolean cacheEnabled = true;
        @Nullable
        public Set<String> whitelist = ToggleConstants.keySetA;
        @Nullable
        public Map<String, String> defaultValues = ToggleConstants.stringMapC;

        /**
         * The static readers take a raw Builder so the settings constructor can read fields
         * without type arguments; the raw Map and Set returns are unchecked.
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

        public static boolean readReportEnabled(Builder builder) {
            return builder.reportEnabled;
        }

        public static boolean readDebugMode(Builder builder) {
            return builder.debugMode;
        }

        public static boolean readCacheEnabled(Builder builder) {
            return builder.cacheEnabled;
        }

        public static Set readWhitelist(Builder builder) {
            return builder.whitelist;
        }

        /**
         * Returns the concrete builder so chained setters keep the subclass type.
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


        public SettingBuilder setDeviceId(@Nullable String deviceId) {
            this.deviceId = deviceId;
            return self();
        }

        public SettingBuilder setAccountId(@Nullable String accountId) {
            this.accountId = accountId;
            return self();
        }

        public SettingBuilder setEnvironment(@NonNull TabEnvironment environment) {
            this.environment = environment;
            return self();
        }

        public SettingBuilder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return self();
        }

        public SettingBuilder setReportEnabled(boolean reportEnabled) {
            this.reportEnabled = reportEnabled;
            return self();
        }

        /**
         * 数据时效设置，默认15。
         *
         * @param ttl 时效，默认15
         */
        public SettingBuilder setTtl(int ttl) {
            // No range check is made here; the value is kept as given until the settings
            // constructor applies orDefault.
            this.ttl = ttl;
            return self();
        }

        /**
         * setCustomParams
         *
         * @param customParams 数据拉取时的自定义参数
         */
        public SettingBuilder setCustomParams(@Nullable Map<String, String> customParams) {
            this.customParams = customParams;
            return self();
        }

        /**
         * setExtraHeaders
         *
         * @param extraHeaders 额外请求头
         */
        public SettingBuilder setExtraHeaders(@Nullable Map<String, String> extraHeaders) {
            this.extraHeaders = extraHeaders;
            return self();
        }

        public SettingBuilder setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return self();
        }

        public SettingBuilder setWhitelist(@Nullable Set<String> whitelist) {
            this.whitelist = whitelist;
            return self();
        }

        public SettingBuilder setDefaultValues(@Nullable Map<String, String> defaultValues) {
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

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    public boolean isWhitelisted(String key) {
        // False for a null whitelist or an empty or null key.
        return whitelist != null && !TextUtils.isEmpty(key) && whitelist.contains(key);
    }
}
