/*
 * Runnable queued by the varargs StatReporter.reportKv. It adds the common properties first, then
 * the caller's key-value pairs, so a pair overrides a common key of the same name. It logs the
 * result when Logger2.enabled is set and sends it through the Properties overload of reportKv.
 */
package app.stats.report;

import app.log.api.Logger2;

import java.util.Properties;

public final class MtaReportTask implements Runnable {
    public final String eventName;
    public final String[] extraParams;
    public final Properties properties;

    public MtaReportTask(Properties properties, String[] extraParams, String eventName) {
        this.properties = properties;
        this.extraParams = extraParams;
        this.eventName = eventName;
    }

    @Override // java.lang.Runnable
    public void run() {
        StatReporter.attachCommonProperties(this.properties);
        StatReporter.putPairsArray(this.properties, this.extraParams);
        if (this.properties != null) {
            Logger2.warnIfEnabled("MTAReport", this.eventName + ":" + this.properties.toString());
        }
        StatReporter.reportKv(this.eventName, this.properties);
    }
}
