/*
 * Decodes toggle network responses into TabToggleInfo entries keyed by toggle name plus a
 * ToggleControlInfo, and encodes and decodes single toggles and control data as protobuf bytes. It
 * follows the config converter's flow but builds entries without default values and copies each
 * toggle's status instead of a value. Missing or undecodable input yields null at each step rather
 * than an exception.
 */
package app.tab.cache;

import android.text.TextUtils;

import com.squareup.wire.Message;
import com.squareup.wire.Wire;
import com.tencent.tab.sdk.core.export.injector.network.response.TabNetworkBytesResponse;
import com.tencent.tab.sdk.core.impl.TabToggleInfo;
import com.tencent.tab.sdk.pbdata.ControlData;
import com.tencent.tab.sdk.pbdata.GetTabToggleResponse;
import com.tencent.tab.sdk.pbdata.ToggleInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 开关数据转换器。
 */
public final class TabToggleConverter {

    /**
     * Null unless the response is a bytes response with data that Wire decodes as a
     * GetTabToggleResponse.
     */
    public static GetTabToggleResponse parseToggleResponse(Object businessRsp) {
        if (!(businessRsp instanceof TabNetworkBytesResponse)) {
            return null;
        }
        byte[] data = ((TabNetworkBytesResponse) businessRsp).getData();
        if (data == null) {
            return null;
        }
        try {
            return GetTabToggleResponse.ADAPTER.decode(data);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A response without a toggles map gives null; an empty map gives an empty result. Entries
     * with an empty key or null item are skipped, and the map key, not the item's own key field,
     * becomes the entry key.
     */
    public static ConcurrentHashMap<String, TabToggleInfo> buildToggleMap(GetTabToggleResponse response) {
        if (response == null || response.toggles == null) {
            return null;
        }
        ConcurrentHashMap<String, TabToggleInfo> toggleMap = new ConcurrentHashMap<>();
        for (Map.Entry<String, ToggleInfo> entry : response.toggles.entrySet()) {
            if (entry == null) {
                continue;
            }
            String key = entry.getKey();
            ToggleInfo item = entry.getValue();
            if (TextUtils.isEmpty(key) || item == null) {
                continue;
            }
            TabToggleInfo info = buildToggleInfo(key, item);
            if (info == null) {
                continue;
            }
            toggleMap.put(key, info);
        }
        return toggleMap;
    }

    /**
     * A missing response or version reads as 0.
     */
    public static long getVersion(GetTabToggleResponse response) {
        Long version = response != null ? response.version : null;
        return version != null ? version : 0L;
    }

    public static TabToggleInfo buildToggleInfo(String key, ToggleInfo item) {
        if (TextUtils.isEmpty(key) || item == null) {
            return null;
        }
        TabToggleInfo.Builder builder = new TabToggleInfo.Builder();
        builder.setData(item);
        builder.setKey(key);
        // Status is copied as is, possibly null, since no Wire default is applied here.
        builder.setStatus(item.status);
        return builder.build();
    }

    public static TabToggleInfo decodeToggleInfo(byte[] data) {
        if (data == null) {
            return null;
        }
        ToggleInfo item = null;
        try {
            item = ToggleInfo.ADAPTER.decode(data);
        } catch (Exception ignored) {
        }
        if (item == null) {
            return null;
        }
        // Uses the key embedded in the decoded message, so a toggle only survives encoding and
        // decoding if its ToggleInfo carried a non-empty key.
        return buildToggleInfo(item.key, item);
    }

    public static ToggleControlInfo extractControlInfo(GetTabToggleResponse response) {
        if (response == null || response.control_data == null) {
            return null;
        }
        return buildControlInfo(response.control_data);
    }

    public static ToggleControlInfo buildControlInfo(ControlData controlData) {
        if (controlData == null) {
            return null;
        }
        // An unset report flag means reporting is off and an unset refresh duration means 600; the
        // report interval passes through normalizeReportInterval, so 30 stays 30, 0 becomes 60 and
        // a negative value becomes 0.
        boolean enableReport = Wire.get(controlData.enable_report, false);
        int refreshInterval = Wire.get(controlData.refresh_duration, 600);
        int interval = normalizeReportInterval(Wire.get(controlData.report_time_interval,
                ControlData.DEFAULT_REPORT_TIME_INTERVAL));
        ToggleControlInfo controlInfo = new ToggleControlInfo();
        controlInfo.update(controlData, enableReport, refreshInterval, interval);
        return controlInfo;
    }

    public static byte[] encodeToggleInfo(TabToggleInfo info) {
        if (info == null) {
            return null;
        }
        // The stored bytes are those of the ToggleInfo message kept inside the entry.
        Message item = info.getData();
        if (item == null) {
            return null;
        }
        try {
            return item.encode();
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] encodeControlInfo(ToggleControlInfo controlInfo) {
        if (controlInfo == null) {
            return null;
        }
        Message controlData = controlInfo.getData();
        if (controlData == null) {
            return null;
        }
        try {
            return controlData.encode();
        } catch (Exception e) {
            return null;
        }
    }

    public static ToggleControlInfo decodeControlInfo(byte[] data) {
        if (data == null) {
            return null;
        }
        ControlData controlData = null;
        try {
            // A decode exception leaves controlData null, which returns null below.
            controlData = ControlData.ADAPTER.decode(data);
        } catch (Exception ignored) {
        }
        if (controlData == null) {
            return null;
        }
        return buildControlInfo(controlData);
    }

    // 间隔为 0 时取 60，为负时取 0。
    public static int normalizeReportInterval(int interval) {
        if (interval > 0) {
            return interval;
        }
        return interval == 0 ? 60 : 0;
    }

}
