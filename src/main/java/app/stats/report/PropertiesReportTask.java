/*
 * Runnable queued by the Map overload of StatReporter.reportKv. It adds the common properties
 * first and then copies every map entry over them, so the caller's value wins on a shared key. It
 * then sends the result through the Properties overload of reportKv.
 */
package app.stats.report;

import java.util.Map;
import java.util.Properties;
import java.util.Set;

public final class PropertiesReportTask implements Runnable {
    public final String eventName;
    public final Map params;
    public final Properties properties;

    public PropertiesReportTask(Properties properties, Map params, String eventName) {
        this.properties = properties;
        this.params = params;
        this.eventName = eventName;
    }

    @Override // java.lang.Runnable
    public void run() {
        StatReporter.attachCommonProperties(this.properties);
        if (this.params != null) {
            for (Map.Entry entry : (Set<Map.Entry>) this.params.entrySet()) {
                this.properties.put(entry.getKey(), entry.getValue());
            }
        }
        StatReporter.reportKv(this.eventName, this.properties);
    }
}
