/*
 * Static table of the SDK's built-in rules, read through findRule. The first static block builds
 * ten rules and the second registers six of them under their joinKey. Every rule has a null api,
 * so each key is just the module name. The second block must follow the first, or it would read
 * null rules.
 */
package privacy.sdk.monitor;

import android.text.TextUtils;

import privacy.sdk.config.FrequencyRule;
import privacy.sdk.config.PrivacyRule;

import java.util.HashMap;

public class PrivacyRegistry {

    public static PrivacyRule defaultRule;
    /**
     * The Mid and High variants differ only in sampleRate and are not put into rulesByKey by this
     * class; findRule returns them only once they are stored under rulesLock.
     */
    public static PrivacyRule defaultRuleMid;
    public static PrivacyRule defaultRuleHigh;
    public static PrivacyRule audioRule;
    public static PrivacyRule cameraRule;
    public static PrivacyRule clipboardRule;
    public static PrivacyRule clipboardRuleMid;
    public static PrivacyRule clipboardRuleHigh;
    public static PrivacyRule contactsRule;
    public static PrivacyRule locationRule;

    static {
        defaultRule = new PrivacyRule.Builder()
                .setModule("default_module")
                .setSampleRate(1)
                .build();
        defaultRuleMid = new PrivacyRule.Builder()
                .setModule("default_module")
                .setSampleRate(1000)
                .build();
        defaultRuleHigh = new PrivacyRule.Builder()
                .setModule("default_module")
                .setSampleRate(100000)
                .build();
        // The audio, camera, contacts and location rules are sensitive, so
        // isBackgroundAccessEnabled returns false for them; their sampleRate stays 1.
        audioRule = new PrivacyRule.Builder()
                .setModule("privacy_p_audio")
                .setSensitive(true)
                .build();
        cameraRule = new PrivacyRule.Builder()
                .setModule("privacy_p_camera")
                .setSensitive(true)
                .build();
        // Clipboard rules carry a limit of 10 calls in 10 seconds, so their calls go to
        // HighFrequencyMonitor.
        clipboardRule = new PrivacyRule.Builder()
                .setModule("privacy_p_clipboard")
                .setSampleRate(1)
                .setFrequency(new FrequencyRule(10, 10))
                .build();
        clipboardRuleMid = new PrivacyRule.Builder()
                .setModule("privacy_p_clipboard")
                .setSampleRate(10)
                .setFrequency(new FrequencyRule(10, 10))
                .build();
        clipboardRuleHigh = new PrivacyRule.Builder()
                .setModule("privacy_p_clipboard")
                .setSampleRate(10000)
                .setFrequency(new FrequencyRule(10, 10))
                .build();
        contactsRule = new PrivacyRule.Builder()
                .setModule("privacy_p_contacts")
                .setSensitive(true)
                .build();
        locationRule = new PrivacyRule.Builder()
                .setModule("privacy_p_location")
                .setSensitive(true)
                .build();
    }

    public static Object rulesLock = new Object();

    /**
     * Plain HashMap; findRule reads it under rulesLock, so writers need the same lock.
     */
    public static HashMap<String, PrivacyRule> rulesByKey = new HashMap<>();

    static {
        PrivacyRegistry.rulesByKey.put(PrivacyRule.joinKey(defaultRule.module, defaultRule.api), defaultRule);
        PrivacyRegistry.rulesByKey.put(PrivacyRule.joinKey(audioRule.module, audioRule.api), audioRule);
        PrivacyRegistry.rulesByKey.put(PrivacyRule.joinKey(cameraRule.module, cameraRule.api), cameraRule);
        PrivacyRegistry.rulesByKey.put(PrivacyRule.joinKey(clipboardRule.module, clipboardRule.api), clipboardRule);
        PrivacyRegistry.rulesByKey.put(PrivacyRule.joinKey(contactsRule.module, contactsRule.api), contactsRule);
        PrivacyRegistry.rulesByKey.put(PrivacyRule.joinKey(locationRule.module, locationRule.api), locationRule);
    }

    /**
     * Tries the exact key first, then the module alone: ("privacy_p_clipboard", "read") misses
     * "privacy_p_clipboard/read" and finds clipboardRule. An empty or null module returns null
     * without locking.
     */
    public static PrivacyRule findRule(String module, String method) {
        if (TextUtils.isEmpty(module)) {
            return null;
        }
        PrivacyRule rule;
        synchronized (PrivacyRegistry.rulesLock) {
            rule = PrivacyRegistry.rulesByKey.get(PrivacyRule.joinKey(module, method));
            if (rule == null) {
                rule = PrivacyRegistry.rulesByKey.get(PrivacyRule.joinKey(module, null));
            }
        }
        return rule;
    }
}
