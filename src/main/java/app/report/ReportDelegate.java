/*
 * Report sink that forwards an event id to ReportApi.bindId and event parameters to
 * ReportApi.attachParams, in both cases for the given target object.
 */
package app.report;

import app.report.api.ReportApi;

import java.util.Map;

public final class ReportDelegate implements ReportInitializer.ReportSink {
    @Override
    public void onEvent(Object target, String id) {
        ReportApi.bindId(target, id);
    }

    @Override
    public void onEventWithParams(Object target, Map<String, ?> params) {
        ReportApi.attachParams(target, params);
    }
}
