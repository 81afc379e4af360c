/*
 * Cancel button of the recommendation prompt. It only sends a button-click report with key and
 * module set_recommend and third module cancel; the switch stays as it was.
 */
package app.settings.listener;

import android.content.DialogInterface;

import app.report.builder.ReportBuilder;

public class RecommendCancelClickListener implements DialogInterface.OnClickListener{

    public final RecommendClickListener task;

    public RecommendCancelClickListener(RecommendClickListener task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        {
            ReportBuilder reportBuilder = new ReportBuilder();
            reportBuilder.useButtonClick();
            reportBuilder.setReportKey("set_recommend");
            reportBuilder.setModId("set_recommend");
            reportBuilder.setThirdModId("cancel");
            reportBuilder.send();
        }
    }
}
