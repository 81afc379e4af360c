/*
 * Lookup table from OdkStatReportStrategy ordinals to small case numbers: BATCH maps to 1,
 * ONLY_WIFI to 2 and APP_LAUNCH to 3, while any other constant keeps the default 0.
 */
package com.tencent.odk.client.service.task;

import com.tencent.odk.OdkStatReportStrategy;

/**
 * OdkStatReportStrategy 的 switch 映射表
 */
public class StrategySwitchMap {

    public static final int[] $SwitchMap$com$tencent$odk$OdkStatReportStrategy = new int[OdkStatReportStrategy.values().length];

    static {
        // Each entry has its own NoSuchFieldError catch, so a constant missing at run time leaves
        // only that slot at 0.
        try {
            $SwitchMap$com$tencent$odk$OdkStatReportStrategy[OdkStatReportStrategy.BATCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$odk$OdkStatReportStrategy[OdkStatReportStrategy.ONLY_WIFI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$odk$OdkStatReportStrategy[OdkStatReportStrategy.APP_LAUNCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
