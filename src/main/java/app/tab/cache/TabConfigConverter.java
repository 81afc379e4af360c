/*
 * Turns the bytes of a remote-config network response into TabConfigInfo entries and a
 * ConfigControlInfo, and converts single entries and control data to and from their protobuf
 * encodings for storage. Parsing yields the decoded response, from which buildConfigMap builds the
 * keyed entries and extractControlInfo builds the control settings. Each step returns null instead
 * of throwing when its input is missing or fails to decode.
 */
package app.tab.cache;

import android.text.TextUtils;

import com.squareup.wire.Message;
import com.squareup.wire.Wire;
import com.tencent.tab.sdk.core.export.injector.network.response.TabNetworkBytesResponse;
import com.tencent.tab.sdk.core.impl.TabConfigInfo;
import com.tencent.tab.sdk.pbdata.ControlData;
import com.tencent.tab.sdk.pbdata.GetTabRemoteConfigResponse;
import com.tencent.tab.sdk.pbdata.RconfigItem;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 配置数据转换器。
 */
public final class TabConfigConverter {

    /**
     * Any response that is not a TabNetworkBytesResponse, carries no bytes or fails Wire decoding
     * gives null, so null covers both an absent response and an undecodable one.
     */
    public static GetTabRemoteConfigResponse parseConfigResponse(Object businessRsp) {
        if (!(businessRsp instanceof TabNetworkBytesResponse)) {
            return null;
        }
        byte[] data = ((TabNetworkBytesResponse) businessRsp).getData();
        if (data == null) {
            return null;
        }
        try {
            return GetTabRemoteConfigResponse.ADAPTER.decode(data);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null response and a response without a version both read as 0.
     */
    public static long getVersion(GetTabRemoteConfigResponse response) {
        Long version = response != null ? response.version : null;
        return version != null ? version : 0L;
    }

    /**
     * Returns null, not an empty map, when there is no response or no data map. Entries with empty
     * keys or null items are dropped, and each kept entry gets the default registered under its
     * key, or null when defaultValues is null or lacks that key.
     */
    public static ConcurrentHashMap<String, TabConfigInfo> buildConfigMap(GetTabRemoteConfigResponse response,
                                                                          Map<String, Object> defaultValues) {
        if (response == null || response.data == null) {
            return null;
        }
        ConcurrentHashMap<String, TabConfigInfo> configMap = new ConcurrentHashMap<>();
        for (Map.Entry<String, RconfigItem> entry : response.data.entrySet()) {
            if (entry == null) {
                continue;
            }
            String key = entry.getKey();
            RconfigItem item = entry.getValue();
            if (TextUtils.isEmpty(key) || item == null) {
                continue;
            }
            Object defaultValue = defaultValues == null ? null : defaultValues.get(key);
            TabConfigInfo info = buildConfigInfo(key, item, defaultValue);
            if (info == null) {
                continue;
            }
            configMap.put(key, info);
        }
        return configMap;
    }

    public static TabConfigInfo buildConfigInfo(String key, RconfigItem item, Object defaultValue) {
        if (TextUtils.isEmpty(key) || item == null) {
            return null;
        }
        // A missing value becomes the empty string, so built entries never carry a null value.
        String value = Wire.get(item.value, "");
        TabConfigInfo.Builder builder = new TabConfigInfo.Builder();
        builder.setData(item);
        builder.setKey(key);
        builder.setValue(value);
        builder.setDefaultValue(defaultValue);
        return builder.build();
    }

    public static ConfigControlInfo extractControlInfo(GetTabRemoteConfigResponse response) {
        if (response == null || response.control_data == null) {
            return null;
        }
        return buildControlInfo(response.control_data);
    }

    public static ConfigControlInfo buildControlInfo(ControlData controlData) {
        if (controlData == null) {
            return null;
        }
        // Wire.get substitutes defaults for unset fields: no refresh duration gives 600, and an
        // unset report interval takes ControlData's default before normalizing, so a wire value of
        // 0 becomes 60 and -5 becomes 0.
        boolean enableReport = Wire.get(controlData.enable_report, false);
        int refreshInterval = Wire.get(controlData.refresh_duration, 600);
        int interval = normalizeReportInterval(Wire.get(controlData.report_time_interval,
                ControlData.DEFAULT_REPORT_TIME_INTERVAL));
        ConfigControlInfo controlInfo = new ConfigControlInfo();
        controlInfo.update(controlData, enableReport, refreshInterval, interval);
        return controlInfo;
    }

    /**
     * Encodes the protobuf item held inside the entry, not the built wrapper; a null info, a null
     * item or an encoding failure gives null.
     */
    public static byte[] encodeConfigInfo(TabConfigInfo info) {
        if (info == null) {
            return null;
        }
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

    public static byte[] encodeControlInfo(ConfigControlInfo controlInfo) {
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

    public static TabConfigInfo decodeConfigInfo(byte[] data, Object defaultValue) {
        if (data == null) {
            return null;
        }
        RconfigItem item = null;
        try {
            // A decode exception is swallowed and handled like a null result.
            item = RconfigItem.ADAPTER.decode(data);
        } catch (Exception ignored) {
        }
        if (item == null) {
            return null;
        }
        // The key comes from the decoded item itself, so bytes whose item has an empty key yield
        // null here.
        return buildConfigInfo(item.key, item, defaultValue);
    }

    public static ConfigControlInfo decodeControlInfo(byte[] data) {
        if (data == null) {
            return null;
        }
        ControlData controlData = null;
        try {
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
