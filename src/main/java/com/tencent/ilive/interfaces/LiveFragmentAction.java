/*
 * Actions a live fragment reports: live start completed, or close activity.
 */
package com.tencent.ilive.interfaces;

public enum LiveFragmentAction {
    START_LIVE_COMPLETED,
    CLOSE_ACTIVITY,
}
