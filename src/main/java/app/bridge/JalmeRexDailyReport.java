package app.bridge;

import android.text.TextUtils;

/**
 * Saves one order-check result and later sends it again as a daily report, as long as it has not
 * expired.
 */
public class JalmeRexDailyReport {
    public static synchronized void reportDaily() {
        boolean isKc;
        int errCode;
        int numberFrom;
        String phoneNumber;
        String requestImsi;
        try {
            LogUtil.log("JalmeRexDailyReport", "=== report triggered");
            if (!CloudConfig.getInstance().isDailyReportEnabled()) {
                return;
            }
            String str = CloudConfig.getInstance().getDailyReportData();
            if (TextUtils.isEmpty(str)) {
                return;
            }
            // Expects saveReport's six fields. Fewer fields throw, the catch swallows the error,
            // and nothing is reported.
            String[] split = str.split("&");
            if (split != null && split.length > 0) {
                isKc = Boolean.parseBoolean(split[0]);
                errCode = Integer.parseInt(split[1]);
                phoneNumber = "0".equals(split[2]) ? null : split[2];
                requestImsi = "0".equals(split[3]) ? null : split[3];
                numberFrom = Integer.parseInt(split[4]);
                // Age of the entry in ms. With 24 valid hours, an entry saved 90,000,000 ms (25 h)
                // ago exceeds 86,400,000 and is dropped.
                long currentTimeMillis = System.currentTimeMillis() - Long.parseLong(split[5]);
                // Results that are not king card are sent only when the king-card-only switch is
                // off.
                if (isKc || !CloudConfig.getInstance().isJalmeRexOnlyReport()) {
                    if (currentTimeMillis > CloudConfig.getInstance().getDailyReportValidHours() * 3600000L) {
                        LogUtil.log("JalmeRexDailyReport", "expired, pass." + currentTimeMillis);
                        return;
                    }
                    // forced is true here, so numberFrom is sent raised by 10.
                    OrderCheckReport.reportOrderCheck(isKc, errCode, phoneNumber, requestImsi, numberFrom, true);
                    LogUtil.log("JalmeRexDailyReport", "report:isJalmeRex:" + isKc + ", errCode:" + errCode + ", phoneNumber:" + phoneNumber + ",requestImsi:" + requestImsi + ",numberFrom" + numberFrom);
                }
            }
        } catch (Throwable th) {
        }
    }

    // Stored as isKc&errCode&phoneNumber&requestImsi&numberFrom&time, with "0" for a missing value
    public static synchronized void saveReport(boolean isKc, int errCode, String phoneNumber, String requestImsi, int numberFrom) {
        try {
            if (!CloudConfig.getInstance().isDailyReportEnabled()) {
                return;
            }
            // A null is written as 0 and read back as null, so a real value of "0" also comes back
            // as null.
            String format = new StringBuilder().append(isKc).append("&").append(errCode).append("&").append(phoneNumber == null ? 0 : phoneNumber).append("&").append(requestImsi == null ? 0 : requestImsi).append("&").append(numberFrom).append("&").append(System.currentTimeMillis()).toString();
            LogUtil.log("JalmeRexDailyReport", "save:" + format);
            CloudConfig.getInstance().saveDailyReportData(format);
        } catch (Throwable th) {
        }
    }
}
