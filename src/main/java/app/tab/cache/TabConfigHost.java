/*
 * Toggle counterpart of ConfigDataProvider: TabSettings plus a key set, with containsKey as a
 * membership test that tolerates null. ToggleBuilder creates instances and offers the same three
 * copy paths with the same sharing rules: only copyFrom gives the new instance its own
 * collections, and only copyWithEnvironment deep-copies the environment. Keys default to the
 * shared keySetB instance.
 */
package app.tab.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.config.TabEnvironment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TabConfigHost extends TabSettings {
    /**
     * Final and possibly null; containsKey handles the null case.
     */
    @Nullable
    public final Set<String> keys;

    public TabConfigHost(ToggleBuilder builder, ToggleMarker marker) {
        this(builder);
    }

    /**
     * Returns false for a null or empty key, a null set, or a key that is absent. With keys {"a",
     * ""}, containsKey("a") is true but containsKey("") is false, even though "" is in the set.
     */
    public boolean containsKey(String str) {
        Set<String> set;
        // The set is assigned inside the condition, so the contains call runs only after the
        // empty-key and null-set tests have passed.
        if (TextUtils.isEmpty(str) || (set = this.keys) == null || !set.contains(str)) {
            return false;
        }
        return true;
    }

    @Nullable
    public Set<String> getKeys() {
        return this.keys;
    }

    public TabConfigHost(@NonNull ToggleBuilder builder) {
        super(builder);
        // Stores the builder's set reference without copying it.
        this.keys = ToggleBuilder.readKeys(builder);
    }

    public static class ToggleBuilder extends TabSettings.Builder<ToggleBuilder, TabConfigHost> {
        @Nullable
        public Set<String> keys = ToggleConstants.keySetB;

        @Override // app.tab.cache.TabSettings.Builder
        @NonNull
        public ToggleBuilder self() {
            return this;
        }

        /**
         * Accepts null; a null set makes every containsKey call return false.
         */
        public ToggleBuilder setDefaultToggleOnKeys(@Nullable Set<String> set) {
            this.keys = set;
            return this;
        }

        public static Set<String> readKeys(ToggleBuilder builder) {
            return builder.keys;
        }

        @NonNull
        public TabConfigHost copyWithGuid(@NonNull TabConfigHost setting, @Nullable String deviceId) {
            // Only the device id changes. Whitelist, headers, parameters, defaults and keys stay
            // the same references as in the source, so edits to them are seen by both.
            return this.setAppId(setting.getAppId()).setAppKey(setting.getAppKey()).setSceneId(setting.getAccountId()).setGuid(deviceId).setEnvironment(setting.getEnvironment()).setRequestTimeout(setting.getTtl()).setInitiativeUpdate(setting.isInitiativeUpdate()).setAutoReport(setting.isAutoReport()).setAutoPoll(setting.isAutoPoll()).setFixedAfterHitKeys(setting.getWhitelist()).setExtraParams(setting.getExtraHeaders()).setModelParams(setting.getCustomParams()).setProfiles(setting.getDefaultValues()).setDefaultToggleOnKeys(setting.getKeys()).build();
        }

        @NonNull
        public TabConfigHost copyWithEnvironment(@NonNull TabConfigHost setting, @Nullable TabEnvironment tabEnvironment) {
            // The environment goes through TabEnvironment.deepCopy; the other fields are passed
            // over as in copyWithGuid.
            return this.setAppId(setting.getAppId()).setAppKey(setting.getAppKey()).setSceneId(setting.getAccountId()).setGuid(setting.getDeviceId()).setEnvironment(TabEnvironment.deepCopy(tabEnvironment)).setRequestTimeout(setting.getTtl()).setInitiativeUpdate(setting.isInitiativeUpdate()).setAutoReport(setting.isAutoReport()).setAutoPoll(setting.isAutoPoll()).setFixedAfterHitKeys(setting.getWhitelist()).setExtraParams(setting.getExtraHeaders()).setModelParams(setting.getCustomParams()).setProfiles(setting.getDefaultValues()).setDefaultToggleOnKeys(setting.getKeys()).build();
        }

        @NonNull
        public TabConfigHost build() {
            // Passes a null marker; the two-argument constructor ignores it.
            return new TabConfigHost(this, null);
        }

        @NonNull
        public TabConfigHost copyFrom(@NonNull TabConfigHost setting) {
            TabEnvironment deepCopy = TabEnvironment.deepCopy(setting.getEnvironment());
            Set whitelist = setting.getWhitelist();
            // Null collections fall back to defaults. Whitelist and headers take the shared
            // keySetA and stringMapA instances, while params and default values get a fresh
            // ConcurrentHashMap each call.
            if (whitelist == null) {
                whitelist = ToggleConstants.keySetA;
            } else {
                // Non-null collections are copied, so the returned settings can be edited without
                // touching the source.
                whitelist = new HashSet(whitelist);
            }
            Map extraHeaders = setting.getExtraHeaders();
            if (extraHeaders == null) {
                extraHeaders = ToggleConstants.stringMapA;
            } else {
                // Headers and params go through StringOrDefault.copyOf before being wrapped in the
                // new map.
                extraHeaders = new HashMap(StringOrDefault.copyOf(extraHeaders));
            }
            Map customParams = setting.getCustomParams();
            if (customParams == null) {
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
            Set keys = setting.getKeys();
            if (keys == null) {
                // A null key set becomes the shared keySetB instance, not a new set, so every
                // defaulted copy points at it.
                keys = ToggleConstants.keySetB;
            } else {
                keys = new HashSet(keys);
            }
            // Feeds the local copies through the same getter-to-setter pairs as the other copy
            // methods.
            return this.setAppId(setting.getAppId()).setAppKey(setting.getAppKey()).setSceneId(setting.getAccountId()).setGuid(setting.getDeviceId()).setEnvironment(deepCopy).setRequestTimeout(setting.getTtl()).setInitiativeUpdate(setting.isInitiativeUpdate()).setAutoReport(setting.isAutoReport()).setAutoPoll(setting.isAutoPoll()).setFixedAfterHitKeys(whitelist).setExtraParams(extraHeaders).setModelParams(customParams).setProfiles(defaultValues).setDefaultToggleOnKeys(keys).build();
        }
    }
}
