/*
 * Sink for finished reports: module name, call count, captured stack and a flat metrics map.
 */
package privacy.sdk.config;

import java.util.Map;

public interface PrivacyReporter {

    void report(String name, int count, Throwable error, Map<String, String> content);
}
