package app.config.local;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The config defaults bundled with the SDK for a client type and environment: their keys are the
 * ones queried from the server, their values the fallbacks under the stored ones. No default
 * config data for any client type is in this build, so the maps are empty.
 */
public class ConfigStore {

    /**
     * The keys to query for the client type and environment.
     */
    public static ConcurrentHashMap<String, String> getConfigs(int clientType, boolean testMode) {
        return loadConfigMap(clientType, testMode);
    }

    /**
     * A new map of the bundled defaults on each call.
     */
    public static ConcurrentHashMap<String, String> loadConfigMap(int clientType, boolean testMode) {
        return new ConcurrentHashMap<>();
    }
}
