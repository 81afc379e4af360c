package app.report;

import android.view.View;

import app.report.api.ReportApi;
import app.report.click.ClickReporter;

/**
 * Hands the clicks and list bindings that ClickReporter collects to the report framework;
 * ReportInitializer.init installs it.
 */
public final class ReportClickCollector implements ClickReporter.Collector {
    @Override
    public void onClick(View view) {
        ReportApi.reportClick(view);
    }

    @Override
    public void onBind(View itemView, int position) {
        ReportApi.bindObject(itemView);
    }
}
