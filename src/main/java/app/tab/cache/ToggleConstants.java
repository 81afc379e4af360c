/*
 * Holds constants for the toggle module: six collection fields declared null, the RELEASE
 * environment, and six names that re-export the defaults held in Defaults.
 */
package app.tab.cache;

import com.tencent.tab.sdk.core.export.config.TabEnvironment;

import java.util.Map;
import java.util.Set;

public final class ToggleConstants {

    /**
     * This field and the five other null-valued fields are final, so they stay null for good. Any
     * reader has to handle null rather than expect an empty collection.
     */
    public static final Set<String> keySetA = null;

    public static final Map<String, String> stringMapA = null;

    public static final Map<String, String> stringMapB = null;

    public static final Set<String> keySetB = null;

    public static final Map<String, Object> objectMap = null;

    public static final Map<String, String> stringMapC = null;

    /**
     * Fixed to RELEASE; no setting here can change it at run time.
     */
    public static final TabEnvironment environment = TabEnvironment.RELEASE;

    // The module-config defaults under the names ZenneNia reads; the values stand in Defaults.
    public static final Set<String> DEFAULT_FIXED_AFTER_HIT_KEYS = Defaults.DEFAULT_FIXED_AFTER_HIT_KEYS;

    public static final Map<String, String> DEFAULT_PROFILES = Defaults.DEFAULT_PROFILES;

    public static final Map<String, String> DEFAULT_MODEL_PARAMS = Defaults.DEFAULT_MODEL_PARAMS;

    public static final Map<String, String> DEFAULT_EXTRA_PARAMS = Defaults.DEFAULT_EXTRA_PARAMS;

    public static final Map<String, Object> DEFAULT_CONFIG_VALUES = Defaults.DEFAULT_CONFIG_VALUES;

    public static final Set<String> DEFAULT_TOGGLE_ON_KEYS = Defaults.DEFAULT_TOGGLE_ON_KEYS;
}
