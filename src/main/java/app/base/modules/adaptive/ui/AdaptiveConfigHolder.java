/*
 * Process-wide static settings for the adaptive UI helpers; when remoteConfig or statsReporter is
 * null, the helpers do not use it.
 */
package app.base.modules.adaptive.ui;

import com.tencent.qqlive.modules.adaptive.AdaptiveRemoteConfig;

public class AdaptiveConfigHolder {

    public static AdaptiveRemoteConfig remoteConfig;
    public static StatReporter statsReporter;
    public static boolean debugEnabled;
}
