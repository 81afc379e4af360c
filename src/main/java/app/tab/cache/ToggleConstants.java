package app.tab.cache;

import com.tencent.tab.sdk.core.export.config.TabEnvironment;

import java.util.Map;
import java.util.Set;

/**
 * The collection fields are null, so readers must check before use. environment is RELEASE.
 */
public final class ToggleConstants {

    public static final Set<String> keySetA = null;

    public static final Map<String, String> stringMapA = null;

    public static final Map<String, String> stringMapB = null;

    public static final Set<String> keySetB = null;

    public static final Map<String, Object> objectMap = null;

    public static final Map<String, String> stringMapC = null;

    public static final TabEnvironment environment = TabEnvironment.RELEASE;
}
