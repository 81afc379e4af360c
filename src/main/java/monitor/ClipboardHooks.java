/*
 * Wraps clipboard writes so that each one is reported under the clipboard category and logged with
 * a stack trace, then passed unchanged to the given ClipboardManager. No write is blocked or
 * altered.
 */
package monitor;

import android.content.ClipData;
import android.content.ClipboardManager;

import privacy.sdk.monitor.PrivacyMonitor;
import privacy.sdk.monitor.PrivacyUtils;

public class ClipboardHooks {

    /**
     * Reporting and logging run before the real write, so a call is recorded even if
     * setPrimaryClip itself throws.
     */
    public static void setPrimaryClip(ClipboardManager service, ClipData clip) {
        PrivacyMonitor.reportCallSimple("privacy_p_clipboard", "setPrimaryClip()");
        PrivacyUtils.logWithStack("ClipboardMonitor", "call system api:" + "ClipboardManager.setPrimaryClip()");
        service.setPrimaryClip(clip);
    }

    /**
     * Same pattern as setPrimaryClip, under its own label.
     */
    public static void setText(ClipboardManager service, CharSequence text) {
        PrivacyMonitor.reportCallSimple("privacy_p_clipboard", "setText()");
        PrivacyUtils.logWithStack("ClipboardMonitor", "call system api:" + "ClipboardManager.setText()");
        service.setText(text);
    }

}
