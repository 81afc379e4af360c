package com.tencent.tab.sdk.core.export.config;

/**
 * Which TAB server environment the client talks to.
 */
public enum TabEnvironment {
    RELEASE,
    DEVELOP;

    /**
     * A copy of the environment to keep in a setting; null stays null. Enum values are shared, so
     * the copy is the value itself.
     */
    public static TabEnvironment deepCopy(TabEnvironment environment) {
        return environment;
    }

    /**
     * Part of the storage name that keeps the caches of different environments apart; null for a
     * null environment.
     */
    public static String toStorageName(TabEnvironment environment) {
        return environment == null ? null : environment.name().toLowerCase(java.util.Locale.ROOT);
    }
}
