/*
 * Sets up reporting in one call. init stores a ReportDelegate as the shared sink, initialises
 * ReportApi with the callback, binds click reporting to the app context, installs the click
 * collector and registers a page callback that tags each started page. getSink returns null until
 * init has run.
 */
package app.report;

import android.app.Application;

import app.base.framework.core.report.lifecycle.PageLifecycle;

import app.report.api.ReportApi;

import app.report.click.ClickReporter;

import app.report3.ReportCallback;

import app.core.AppContext;

import java.util.Map;

public final class ReportInitializer {

    public static ReportSink sink;

    public static void init(Application app, ReportCallback callback) {
        sink = new ReportDelegate();
        ReportApi.init(app, callback);
        ReportApi.bindClick(AppContext.get());
        ClickReporter.getInstance().setCollector(new ReportClickCollector());
        PageLifecycle.getInstance().addCallback(new PageNoneCallback());
    }

    public static ReportSink getSink() {
        return sink;
    }

    public interface ReportSink {
        void onEvent(Object target, String id);

        void onEventWithParams(Object target, Map<String, ?> params);
    }
}
