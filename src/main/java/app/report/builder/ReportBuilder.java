/*
 * Fluent collector of string parameters for one key-value stat event. A use* call picks the event
 * id, the setters and add* methods fill params, and send posts them through StatReporter.reportKv.
 * Empty or null input is reported with Trace.reportIllegal and leaves the builder unchanged, so a
 * chain keeps going. send lays params over a base map holding data_type=button, so a caller's own
 * data_type overrides it.
 */
package app.report.builder;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.stats.report.StatReporter;
import app.trace.Trace;

import java.util.HashMap;
import java.util.Map;

public class ReportBuilder {

    /**
     * Public and mutable; a later put with the same key replaces the earlier value, including
     * values copied in by addParams.
     */
    public Map<String, String> params = new HashMap<>();
    /**
     * Null until a use* method runs, and the last use* call wins.
     */
    public String eventId;

    public ReportBuilder useExposure() {
        eventId = "common_function_exposure";
        return this;
    }

    public ReportBuilder useButtonClick() {
        eventId = "common_button_item_click";
        return this;
    }

    public ReportBuilder useStatus() {
        eventId = "common_function_status";
        return this;
    }

    public ReportBuilder setThirdModId(String thirdModId) {
        if (TextUtils.isEmpty(thirdModId)) {
            Trace.reportIllegal("ReportAssistant", "mod_id", "thirdModId is empty");
            return this;
        }

        params.put("third_mod_id", thirdModId);
        return this;
    }

    public ReportBuilder setModId(String modId) {
        if (TextUtils.isEmpty(modId)) {
            Trace.reportIllegal("ReportAssistant", "mod_id", "modId is empty");
            return this;
        }

        params.put("mod_id", modId);
        return this;
    }

    public ReportBuilder setReportKey(String reportKey) {
        if (TextUtils.isEmpty(reportKey)) {
            Trace.reportIllegal("ReportAssistant", "params", "key is empty");
            return this;
        }

        params.put("reportKey", reportKey);
        return this;
    }

    public ReportBuilder setSubModId(String subModId) {
        if (TextUtils.isEmpty(subModId)) {
            Trace.reportIllegal("ReportAssistant", "mod_id", "subModId is empty");
            return this;
        }

        params.put("sub_mod_id", subModId);
        return this;
    }

    public void send() {
        String DATA_TYPE_BUTTON = "button";

        Map<String, String> params = new HashMap<>();
        params.put("data_type", DATA_TYPE_BUTTON);
        // The size check only skips an empty putAll; the merged map is the same either way.
        if (this.params.size() > 0) {
            params.putAll(this.params);
        }
        if (!TextUtils.isEmpty(eventId)) {
            // Example: useButtonClick().setModId("m").send() reports common_button_item_click with
            // {data_type=button, mod_id=m}.
            StatReporter.reportKv(eventId, params);
        } else {
            // Nothing is sent, and params is kept, so send can run again after a use* call.
            Trace.reportIllegal("ReportAssistant", "report", "report_id is empty");
        }
    }


    public ReportBuilder addParam(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            Trace.reportIllegal("ReportAssistant", "params", "key or value is empty");
            return this;
        }

        params.put(key, value);
        return this;
    }

    public ReportBuilder addParams(Map<String, String> extraMap) {
        // Unlike addParam, entries are not checked one by one; empty keys or values inside
        // extraMap are copied as they are.
        if (extraMap == null || extraMap.size() == 0) {
            Trace.reportIllegal("ReportAssistant", "params", "extraMap is empty");
            return this;
        }

        params.putAll(extraMap);
        return this;
    }

    public ReportBuilder addExtra(ExtraProvider extraAdapter) {
        if (extraAdapter == null) {
            Trace.reportIllegal("ReportAssistant", "params", "extraAdapter is null");
            return this;
        }
        // getExtras may return null; addParams then traces the empty map and adds nothing.
        return addParams(extraAdapter.getExtras());
    }

    /**
     * Lets a caller supply extras when addExtra runs; a null or empty result is traced and adds
     * nothing.
     */
    public interface ExtraProvider {
        @Nullable
        Map<String, String> getExtras();
    }
}
