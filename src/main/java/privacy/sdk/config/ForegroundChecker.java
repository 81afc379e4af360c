/*
 * Pluggable foreground test; when set, isAppOnForeground uses it instead of ActivityManager.
 */
package privacy.sdk.config;

public interface ForegroundChecker {

    boolean isForeground();
}
