package app.bridge;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import talvarix.internal.ReportItem;
import talvarix.internal.ReportRequest;

/**
 * Builds a key from the fields and sends command 4060 only if the key differs from the last one or
 * the interval has passed.
 */
public class OrderCheckReport {
    public static synchronized void reportOrderCheck(boolean isJalmeRex, int errCode, String phoneNumber, String requestImsi, int numberFrom, boolean forced) {
        try {
            StringBuilder builder = new StringBuilder();
            try {
                // each "1" in the config selects a field for the report parameter string
                String str = CloudConfig.getInstance().getKcRpc();
                if (!TextUtils.isEmpty(str)) {
                    // Entries map in order to isJalmeRex, errCode, phoneNumber, numberFrom,
                    // requestImsi and forced. "1,1,0,0,0,0" with true and 5 gives "true,5,,,,".
                    String[] split = str.split(",");
                    // Fewer than six entries throw partway through. The catch then appends the
                    // default fields after whatever was already written.
                    if ("1".equals(split[0])) {
                        builder.append(isJalmeRex);
                    }
                    builder.append(",");
                    if ("1".equals(split[1])) {
                        builder.append(errCode);
                    }
                    builder.append(",");
                    if ("1".equals(split[2])) {
                        builder.append(phoneNumber);
                    }
                    builder.append(",");
                    if ("1".equals(split[3])) {
                        builder.append(numberFrom);
                    }
                    builder.append(",");
                    if ("1".equals(split[4])) {
                        builder.append(requestImsi);
                    }
                    builder.append(",");
                    if ("1".equals(split[5])) {
                        builder.append(forced);
                    }
                    LogUtil.log("UnionReport", "OrderCheckReport - param: " + builder.toString());
                } else {
                    // The default key has no forced field, so forced and non-forced calls with
                    // equal fields share one key.
                    builder.append(isJalmeRex);
                    builder.append(",");
                    builder.append(errCode);
                    builder.append(",");
                    builder.append(phoneNumber);
                    builder.append(",");
                    builder.append(numberFrom);
                    builder.append(",");
                    builder.append(requestImsi);
                    LogUtil.log("UnionReport", "OrderCheckReport - param: DEFAULT: " + builder.toString());
                }
            } catch (Exception e) {
                builder.append(isJalmeRex);
                builder.append(",");
                builder.append(errCode);
                builder.append(",");
                builder.append(phoneNumber);
                builder.append(",");
                builder.append(numberFrom);
                builder.append(",");
                builder.append(requestImsi);
            }
            if (!isReportNeeded(builder.toString())) {
                LogUtil.log("UnionReport", "OrderCheckReport - isNeedReport==false, return");
                return;
            }
            // Forced reports are sent with numberFrom raised by 10, so 2 becomes 12. The key keeps
            // the original value.
            if (forced) {
                numberFrom += 10;
            }
            ReportRequest reportRequest = new ReportRequest(191, new ArrayList());
            ReportItem reportItem = new ReportItem(new HashMap());
            // An empty phone number or IMSI is left out of the item. Keys 8, 9 and 10 are always
            // set.
            if (!TextUtils.isEmpty(phoneNumber)) {
                reportItem.values.put(7, phoneNumber);
            }
            reportItem.values.put(8, String.valueOf(errCode));
            reportItem.values.put(9, isJalmeRex ? "1" : "0");
            reportItem.values.put(10, String.valueOf(numberFrom));
            if (!TextUtils.isEmpty(requestImsi)) {
                reportItem.values.put(12, requestImsi);
            }
            reportRequest.items.add(reportItem);
            // When the service is not ready, the report is dropped, not queued.
            if (!SharkService.isReady()) {
                return;
            }
            if (reportRequest.items.size() > 0) {
                SharkService.send(4060, reportRequest, null, 0, new OrderCheckCallback(builder));
            }
        } catch (Exception e2) {
        }
    }

    // An identical report within the configured interval is skipped
    public static boolean isReportNeeded(String str) {
        if (str == null) {
            return false;
        }
        try {
            long lastReportTime = LocalSettings.getInstance().getLastReportTime();
            String lastReportParam = LocalSettings.getInstance().getLastReportParam();
            return System.currentTimeMillis() - lastReportTime >= CloudConfig.getInstance().getKcReportInterval() * 3600000L || !str.equals(lastReportParam);
        } catch (Exception e) {
            return false;
        }
    }
}
