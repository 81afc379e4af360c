/*
 * Holds the control settings for toggle data: a control message, a report switch, and roll and
 * report intervals. Construction and reset apply the defaults: no control data, reporting off, a
 * roll interval of 600 and a report interval of 60. update replaces all four fields at once under
 * the object's lock, which the getters also take. Equality and the hash cover all four fields.
 */
package app.tab.cache;

import com.tencent.tab.sdk.pbdata.ControlData;

public final class ToggleControlInfo {
    /**
     * Always null; reset uses it, so a new or reset instance holds no control data.
     */
    public static final ControlData defaultData = null;
    public boolean enableReport;
    public ControlData data;
    public int rollInterval;
    public int reportInterval;

    public ToggleControlInfo() {
        this.reset();
    }

    public void reset() {
        this.update(defaultData, false, 600, 60);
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
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && ToggleControlInfo.class == object.getClass()) {
            ToggleControlInfo toggleControlInfo = (ToggleControlInfo) object;
            // Fields are compared in order: report flag, roll interval, report interval, and
            // finally control data through the helper.
            return this.enableReport != toggleControlInfo.enableReport ? false : (this.rollInterval != toggleControlInfo.rollInterval ? false : (this.reportInterval != toggleControlInfo.reportInterval ? false : StringOrDefault.isEqual(this.data, toggleControlInfo.data)));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return StringOrDefault.hash(this.data, this.enableReport, this.rollInterval, this.reportInterval);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Control data is printed only as null or value, never as its contents.
        stringBuilder.append("TabToggleControlInfo {  mData = ").append(this.data == null ? "null" : "value").append(", mEnableReport = ").append(this.enableReport).append(", mRollInterval = ").append(this.rollInterval).append(", mReportInterval = ").append(this.reportInterval).append("  }");
        return stringBuilder.toString();
    }

    /**
     * All four fields change together under the lock, so a synchronized getter never sees an
     * update that is only partly applied.
     */
    public synchronized void update(ControlData controlData, boolean enableReport, int rollInterval, int reportInterval) {
        this.data = controlData;
        this.enableReport = enableReport;
        this.rollInterval = rollInterval;
        this.reportInterval = reportInterval;
    }
}
