/*
 * Holds one process-wide report key in a static field, read back through a getter.
 */
package app.impression;

public class ReportKeyHolder {
    public static String reportKey;

    public static String getReportKey() {
        return reportKey;
    }
}
