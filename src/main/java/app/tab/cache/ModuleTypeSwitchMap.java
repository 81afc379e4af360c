/*
 * Maps each TabModuleType ordinal to a small switch index: All to 1, Toggle to 2, Config to 3. Any
 * other ordinal keeps the array default of 0.
 */
package app.tab.cache;

import com.tencent.tab.sdk.core.export.config.TabModuleType;

/**
 * TabModuleType 的 switch 映射表
 */
public class ModuleTypeSwitchMap {

    public static final int[] mMap = new int[TabModuleType.values().length];

    static {
        // Each entry is filled in its own try block, so a NoSuchFieldError for one constant still
        // lets the remaining entries be filled.
        try {
            mMap[TabModuleType.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mMap[TabModuleType.Toggle.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mMap[TabModuleType.Config.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }

}
