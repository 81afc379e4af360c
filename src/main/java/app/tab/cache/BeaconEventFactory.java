/*
 * Builds the beacon events that report exposures of toggles and configs. The four create methods
 * differ only in event name and in the type of info they read. Each hands the info's key,
 * experiment id and experiment name to build, which packs them with the guid into a param map
 * under fixed names.
 */
package app.tab.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.injector.report.TabBeaconReportInfo;
import com.tencent.tab.sdk.core.impl.TabConfigInfo;
import com.tencent.tab.sdk.core.impl.TabToggleInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the beacon events of the exposure reports: the first event when a value is read with
 * automatic reporting, the second when the app reports an exposure itself. Each names the guid,
 * the key and the experiment the value comes from.
 */
public final class BeaconEventFactory {

    /**
     * createFirstEvent always sends EVENT_FIRST and createSecondEvent sends EVENT_SECOND, for both
     * info types.
     */
    public static final String EVENT_FIRST = "tab_sdk_expose_auto";
    public static final String EVENT_SECOND = "tab_sdk_expose";

    public static TabBeaconReportInfo createFirstEvent(@NonNull String appKey, @Nullable String guid, @NonNull TabToggleInfo info) {
        return build(appKey, EVENT_FIRST, guid, info.getKey(), info.getExperimentId(), info.getExperimentName());
    }

    public static TabBeaconReportInfo createSecondEvent(@NonNull String appKey, @Nullable String guid, @NonNull TabToggleInfo info) {
        return build(appKey, EVENT_SECOND, guid, info.getKey(), info.getExperimentId(), info.getExperimentName());
    }

    /**
     * Same as the toggle overloads but reads a config info; the compile-time type of info picks
     * the overload.
     */
    public static TabBeaconReportInfo createFirstEvent(@NonNull String appKey, @Nullable String guid, @NonNull TabConfigInfo info) {
        return build(appKey, EVENT_FIRST, guid, info.getKey(), info.getExperimentId(), info.getExperimentName());
    }

    public static TabBeaconReportInfo createSecondEvent(@NonNull String appKey, @Nullable String guid, @NonNull TabConfigInfo info) {
        return build(appKey, EVENT_SECOND, guid, info.getKey(), info.getExperimentId(), info.getExperimentName());
    }

    /**
     * The map always holds the four keys guid, key, exp_id and exp_name, even when a source value
     * is null, since each value goes through StringOrDefault.orDefault before it is put.
     */
    public static TabBeaconReportInfo build(String appKey, String eventName, String guid, String key,
                                            String experimentId, String experimentName) {
        Map<String, String> params = new HashMap<>();
        params.put("guid", StringOrDefault.orDefault(guid, ""));
        params.put("key", StringOrDefault.orDefault(key, ""));
        params.put("exp_id", StringOrDefault.orDefault(experimentId, ""));
        params.put("exp_name", StringOrDefault.orDefault(experimentName, ""));
        // appKey and eventName go on the builder itself, not into the params map.
        return new TabBeaconReportInfo.Builder()
                .appKey(appKey)
                .eventName(eventName)
                .eventParams(params)
                .build();
    }
}
