package com.tencent.qqlive.module.videoreport.constants;

/**
 * Which events the report framework records for a bound object.
 */
public enum ReportPolicy {
    REPORT_POLICY_CLICK
}
