/*
 * Per-module monitoring policy, built through Builder and stored under joinKey; PrivacyMonitor
 * reads it to decide whether and how a call is reported.
 */
package privacy.sdk.config;

import android.text.TextUtils;

public class PrivacyRule {

    /**
     * An empty or null api yields the bare module, so ("privacy_p_camera", null) gives
     * "privacy_p_camera" and ("m", "open") gives "m/open".
     */
    public static String joinKey(String module, String api) {
        return !TextUtils.isEmpty(api) ? module + "/" + api : module;
    }

    /**
     * build copies all seven fields; api, backgroundBlocked and syncReport have no setter and keep
     * their defaults unless assigned directly.
     */
    public static class Builder {
        public String module = null;
        public String api = null;
        public boolean backgroundBlocked = false;
        public boolean sensitive = false;
        public boolean syncReport = false;
        public int sampleRate = 1;
        public FrequencyRule frequency = null;

        public Builder setModule(String module) {
            this.module = module;
            return this;
        }

        public Builder setSensitive(boolean sensitive) {
            this.sensitive = sensitive;
            return this;
        }

        public Builder setSampleRate(int rate) {
            this.sampleRate = rate;
            return this;
        }

        public Builder setFrequency(FrequencyRule frequency) {
            this.frequency = frequency;
            return this;
        }

        public PrivacyRule build() {
            PrivacyRule rule = new PrivacyRule();
            rule.module = module;
            rule.api = api;
            rule.backgroundBlocked = backgroundBlocked;
            rule.sensitive = sensitive;
            rule.syncReport = syncReport;
            rule.sampleRate = sampleRate;
            rule.frequency = frequency;
            return rule;
        }
    }

    public boolean backgroundBlocked = false;

    public boolean sensitive = false;

    public boolean syncReport = false;

    public String module;

    public String api;

    /**
     * One call in sampleRate is reported: 1 keeps every call, 1000 about one in a thousand, below
     * 1 none.
     */
    public int sampleRate = 1;

    /**
     * When non-null, calls go to HighFrequencyMonitor instead of grouped reporting.
     */
    public FrequencyRule frequency = null;
}
