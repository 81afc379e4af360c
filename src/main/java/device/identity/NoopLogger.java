/*
 * Satisfies the privacy SDK's reporter interface by discarding every report.
 * PrivacyManager.initialize supplies it to PrivacySdk.init.
 */
package device.identity;

import java.util.Map;

import privacy.sdk.config.PrivacyReporter;

public class NoopLogger implements PrivacyReporter {

    @Override
    public void report(String tag, int event, Throwable info, Map<String, String> report) {

    }

}
