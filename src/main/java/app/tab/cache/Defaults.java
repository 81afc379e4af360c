package app.tab.cache;

import com.tencent.tab.sdk.core.export.config.TabEnvironment;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Defaults of the TAB SDK settings (ZenneNiaSetting, the module config builders). The collections
 * are shared empty instances that cannot be changed; a builder that needs its own sets a new one.
 */
public final class Defaults {

    public static final TabEnvironment DEFAULT_ENVIRONMENT = TabEnvironment.RELEASE;

    public static final Set<String> DEFAULT_TOGGLE_ON_KEYS = Collections.emptySet();

    public static final Set<String> DEFAULT_FIXED_AFTER_HIT_KEYS = Collections.emptySet();

    public static final Map<String, String> DEFAULT_PROFILES = Collections.emptyMap();

    public static final Map<String, String> DEFAULT_MODEL_PARAMS = Collections.emptyMap();

    public static final Map<String, String> DEFAULT_EXTRA_PARAMS = Collections.emptyMap();

    public static final Map<String, Object> DEFAULT_CONFIG_VALUES = Collections.emptyMap();
}
