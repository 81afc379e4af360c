/*
 * Holds one snapshot of control settings: a ControlData payload, a reporting flag and two interval
 * counts. update replaces all four fields under the instance lock, and each getter reads under
 * that same lock, so a single getter sees its field as of a completed update. Two getter calls in
 * a row can still see values from different updates, and the fields are public, so direct field
 * access bypasses the lock.
 */
package app.tab.cache;

import com.tencent.tab.sdk.pbdata.ControlData;

public final class ConfigControlInfo {
    /**
     * Null, so both the constructor and reset leave data null.
     */
    public static final ControlData defaultData = null;
    public ControlData data;
    public boolean enableReport;
    public int reportInterval;
    public int rollInterval;

    public ConfigControlInfo() {
        reset();
    }

    public void reset() {
        // The argument order of update is data, enableReport, rollInterval, reportInterval, so 600
        // lands in rollInterval and 60 in reportInterval, with reporting off.
        update(defaultData, false, 600, 60);
    }

    /**
     * Synchronized so the four writes finish before any synchronized getter on this instance can
     * run.
     */
    public synchronized void update(ControlData controlData, boolean enableReport, int rollInterval, int reportInterval) {
        this.data = controlData;
        this.enableReport = enableReport;
        this.rollInterval = rollInterval;
        this.reportInterval = reportInterval;
    }

    public synchronized ControlData getData() {
        return this.data;
    }

    public synchronized int getReportInterval() {
        return this.reportInterval;
    }

    public synchronized int getRollInterval() {
        return this.rollInterval;
    }

    public synchronized boolean isEnableReport() {
        return this.enableReport;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass comparison means only exact ConfigControlInfo instances can be equal; the class
        // is final, so no subclass case arises.
        if (obj == null || ConfigControlInfo.class != obj.getClass()) {
            return false;
        }
        ConfigControlInfo configControlInfo = (ConfigControlInfo) obj;
        // All four fields must match, with data compared through StringOrDefault.isEqual.
        // hashCode uses the same four fields, so equal instances hash alike.
        if (this.enableReport != configControlInfo.enableReport || this.rollInterval != configControlInfo.rollInterval || this.reportInterval != configControlInfo.reportInterval || !StringOrDefault.isEqual(this.data, configControlInfo.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The field order here matches the order equals checks them.
        return StringOrDefault.hash(this.data, Boolean.valueOf(this.enableReport), Integer.valueOf(this.rollInterval), Integer.valueOf(this.reportInterval));
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("TabConfigControlInfo {  ");
        b.append("mData = ");
        // Only whether data is null is printed, as "null" or "value", never the ControlData
        // contents.
        b.append(this.data == null ? "null" : "value");
        b.append(", mEnableReport = ");
        b.append(this.enableReport);
        b.append(", mRollInterval = ");
        b.append(this.rollInterval);
        b.append(", mReportInterval = ");
        b.append(this.reportInterval);
        b.append("  }");
        return b.toString();
    }
}
