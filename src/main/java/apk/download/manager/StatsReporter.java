/*
 * Sends each APK event and its string map straight to StatReporter as a key-value report.
 */
package apk.download.manager;

import e.n.E.apk.manager.ApkEventReporter;
import app.stats.report.StatReporter;

import java.util.HashMap;

public class StatsReporter implements ApkEventReporter {
    @Override
    public void report(String tag, HashMap<String, String> map) {
        StatReporter.reportKv(tag, map);
    }
}
