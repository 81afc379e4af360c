/*
 * Extends TabSettings with one extra field, a map of default config values, and supplies the
 * builder that creates instances. The builder's copy methods each rebuild a ConfigDataProvider
 * from an existing one. copyWithGuid replaces only the device id, and copyWithEnvironment replaces
 * only the environment, using a deep copy. copyFrom keeps every value but gives the new instance
 * its own copies of the collections. copyWithGuid and copyWithEnvironment pass the source's
 * collections by reference, so their results share them with the source.
 */
package app.tab.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.config.TabEnvironment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigDataProvider extends TabSettings {
    /**
     * Set once from the builder and never reassigned; it is null when the builder's extras were
     * set to null.
     */
    @Nullable
    public final Map<String, Object> extras;

    /**
     * The marker is ignored; build passes null here, and the call only delegates to the builder
     * constructor.
     */
    public ConfigDataProvider(ConfigBuilder builder, ConfigMarker marker) {
        this(builder);
    }

    @Nullable
    public Map<String, Object> getExtras() {
        return this.extras;
    }

    public ConfigDataProvider(@NonNull ConfigBuilder builder) {
        super(builder);
        // The builder's map reference is stored, not copied, so changes made later to that map
        // object show through here.
        this.extras = ConfigBuilder.readExtras(builder);
    }

    public static class ConfigBuilder extends TabSettings.Builder<ConfigBuilder, ConfigDataProvider> {
        @Nullable
        public Map<String, Object> extras = ToggleConstants.objectMap;

        public static Map readExtras(ConfigBuilder builder) {
            return builder.extras;
        }

        @NonNull
        public ConfigDataProvider build() {
            return new ConfigDataProvider(this, null);
        }

        @Override // app.tab.cache.TabSettings.Builder
        @NonNull
        public ConfigBuilder self() {
            return this;
        }

        /**
         * Accepts null and stores the given map reference as is.
         */
        public ConfigBuilder setDefaultConfigValues(@Nullable Map<String, Object> map) {
            this.extras = map;
            return this;
        }

        @NonNull
        public ConfigDataProvider copyWithGuid(@NonNull ConfigDataProvider setting, @Nullable String guid) {
            // The getter and setter names differ in pairs: getAccountId feeds setSceneId,
            // getDeviceId feeds setGuid, getTtl feeds setRequestTimeout, getWhitelist feeds
            // setFixedAfterHitKeys, getExtraHeaders feeds setExtraParams, getCustomParams feeds
            // setModelParams, and getDefaultValues feeds setProfiles. Keep these pairs aligned in
            // all three copy methods when adding a field.
            return this.setAppId(setting.getAppId()).setAppKey(setting.getAppKey()).setSceneId(setting.getAccountId()).setGuid(guid).setEnvironment(setting.getEnvironment()).setRequestTimeout(setting.getTtl()).setInitiativeUpdate(setting.isInitiativeUpdate()).setAutoReport(setting.isAutoReport()).setAutoPoll(setting.isAutoPoll()).setFixedAfterHitKeys(setting.getWhitelist()).setExtraParams(setting.getExtraHeaders()).setModelParams(setting.getCustomParams()).setProfiles(setting.getDefaultValues()).setDefaultConfigValues(setting.getExtras()).build();
        }

        @NonNull
        public ConfigDataProvider copyWithEnvironment(@NonNull ConfigDataProvider setting, @Nullable TabEnvironment environment) {
            // Only the environment is deep-copied; the whitelist, header, parameter and extras
            // collections are shared with the source.
            return this.setAppId(setting.getAppId()).setAppKey(setting.getAppKey()).setSceneId(setting.getAccountId()).setGuid(setting.getDeviceId()).setEnvironment(TabEnvironment.deepCopy(environment)).setRequestTimeout(setting.getTtl()).setInitiativeUpdate(setting.isInitiativeUpdate()).setAutoReport(setting.isAutoReport()).setAutoPoll(setting.isAutoPoll()).setFixedAfterHitKeys(setting.getWhitelist()).setExtraParams(setting.getExtraHeaders()).setModelParams(setting.getCustomParams()).setProfiles(setting.getDefaultValues()).setDefaultConfigValues(setting.getExtras()).build();
        }

        @NonNull
        public ConfigDataProvider copyFrom(@NonNull ConfigDataProvider setting) {
            TabEnvironment deepCopy = TabEnvironment.deepCopy(setting.getEnvironment());
            Set whitelist = setting.getWhitelist();
            // A null whitelist becomes the shared keySetA instance. A non-null one is copied into
            // a new HashSet, so later edits to the copy do not reach the source.
            if (whitelist == null) {
                whitelist = ToggleConstants.keySetA;
            } else {
                whitelist = new HashSet(whitelist);
            }
            Map extraHeaders = setting.getExtraHeaders();
            if (extraHeaders == null) {
                // A null header map becomes the shared stringMapA instance; a non-null one first
                // goes through StringOrDefault.copyOf and is then wrapped in a new HashMap.
                extraHeaders = ToggleConstants.stringMapA;
            } else {
                extraHeaders = new HashMap(StringOrDefault.copyOf(extraHeaders));
            }
            Map customParams = setting.getCustomParams();
            if (customParams == null) {
                // Custom params and default values become a ConcurrentHashMap, a new empty one
                // when null. Whitelist, headers and extras stay a plain HashSet or HashMap, which
                // are not thread-safe.
                customParams = new ConcurrentHashMap();
            } else {
                customParams = new ConcurrentHashMap(StringOrDefault.copyOf(customParams));
            }
            Map defaultValues = setting.getDefaultValues();
            if (defaultValues == null) {
                defaultValues = new ConcurrentHashMap();
            } else {
                defaultValues = new ConcurrentHashMap(StringOrDefault.copyOf(defaultValues));
            }
            Map extras = setting.getExtras();
            if (extras == null) {
                // A null extras map falls back to the shared objectMap instance, and a non-null
                // one gets a shallow HashMap copy.
                extras = ToggleConstants.objectMap;
            } else {
                extras = new HashMap(extras);
            }
            // Uses the same getter-to-setter pairing as copyWithGuid, but fed with the local
            // copies made above.
            return this.setAppId(setting.getAppId()).setAppKey(setting.getAppKey()).setSceneId(setting.getAccountId()).setGuid(setting.getDeviceId()).setEnvironment(deepCopy).setRequestTimeout(setting.getTtl()).setInitiativeUpdate(setting.isInitiativeUpdate()).setAutoReport(setting.isAutoReport()).setAutoPoll(setting.isAutoPoll()).setFixedAfterHitKeys(whitelist).setExtraParams(extraHeaders).setModelParams(customParams).setProfiles(defaultValues).setDefaultConfigValues(extras).build();
        }
    }
}
