package com.tencent.tab.sdk.core.export.injector.report;

/**
 * Report channel the host gives the TAB SDK.
 */
public interface ITabReport {
    /**
     * Returns whether the event was handed on.
     */
    boolean reportBeaconEvent(TabBeaconReportInfo reportInfo);
}
