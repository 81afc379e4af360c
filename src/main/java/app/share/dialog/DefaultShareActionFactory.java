/*
 * Builds a ReportBuilder for each of the three share tracking events, all keyed "share": the start
 * is a button click, the end is an exposure, and the result is a status whose function_status is
 * "success" or "fail". No method reads the ShareMode argument, so every channel gets the same
 * report.
 */
package app.share.dialog;

import app.report.builder.ReportBuilder;
import app.share.ShareMode;
import share.ui.callback.ShareActionFactory;

public class DefaultShareActionFactory extends ShareActionFactory<ReportBuilder> {
    @Override
    public ReportBuilder createEndShare(ShareMode shareMode) {
        ReportBuilder builder = new ReportBuilder();
        builder.useExposure();
        builder.setReportKey("share");
        return builder;
    }

    @Override
    public ReportBuilder createStartShare(ShareMode shareMode) {
        ReportBuilder builder = new ReportBuilder();
        builder.useButtonClick();
        builder.setReportKey("share");
        return builder;
    }

    @Override
    public ReportBuilder createResultShare(ShareMode shareMode, boolean success) {
        ReportBuilder builder = new ReportBuilder();
        builder.useStatus();
        builder.setReportKey("share");
        builder.addParam("function_status", success ? "success" : "fail");
        return builder;
    }
}
