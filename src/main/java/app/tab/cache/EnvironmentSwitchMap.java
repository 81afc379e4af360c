/*
 * Maps TabEnvironment constants to case numbers: RELEASE to 1, DEVELOP to 2, and any other
 * constant to the array default of 0.
 */
package app.tab.cache;

import com.tencent.tab.sdk.core.export.config.TabEnvironment;

// Lookup table from TabEnvironment ordinals to switch case indices.
public class EnvironmentSwitchMap {
    /**
     * Sized by values().length, so every ordinal has a slot.
     */
    public static final int[] $SwitchMap$com$tencent$tab$sdk$core$export$config$TabEnvironment = new int[TabEnvironment.values().length];

    static {
        try {
            $SwitchMap$com$tencent$tab$sdk$core$export$config$TabEnvironment[TabEnvironment.RELEASE.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$tencent$tab$sdk$core$export$config$TabEnvironment[TabEnvironment.DEVELOP.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
    }
}
