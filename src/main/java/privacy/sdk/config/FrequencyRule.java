/*
 * Rate limit for one rule: a call count within a sliding window measured in seconds.
 */
package privacy.sdk.config;

public class FrequencyRule {

    public int windowSeconds = 0;

    public int maxCount = 0;

    public FrequencyRule(int windowSeconds, int maxCount) {
        this.windowSeconds = windowSeconds;
        this.maxCount = maxCount;
    }
}
