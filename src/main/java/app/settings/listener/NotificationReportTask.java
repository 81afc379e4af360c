/*
 * Sends two status reports under module push and submodule app. One is for the recommendation
 * switch (recommend) and one for the app-download switch (download), each with function_status set
 * to "true" or "false". Both values are read once at the start, so the two reports describe the
 * same moment.
 */
package app.settings.listener;

import com.tencent.videolite.android.business.personalcenter.ui.NotificationSettingActivity;

import e.n.E.a.g.a.config.BusinessConfigKeys;
import net.telmeza.ServiceRegistry;
import net.telmeza.Switchable;
import app.report.builder.ReportBuilder;

public class NotificationReportTask implements Runnable {

    public final NotificationSettingActivity activity;

    public NotificationReportTask(NotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Switchable settings = ServiceRegistry.get(Switchable.class);
        boolean recommendSwitch = settings.isEnabled();
        boolean downloadSwitch = BusinessConfigKeys.appDownloadNotificationOpen.get();
        {
            ReportBuilder reportBuilder = new ReportBuilder();
            reportBuilder.useStatus();
            reportBuilder.setModId("push");
            reportBuilder.setSubModId("app");
            reportBuilder.setThirdModId("recommend");
            reportBuilder.addParam("function_status", String.valueOf(recommendSwitch));
            reportBuilder.send();
        }
        {
            ReportBuilder reportBuilder = new ReportBuilder();
            reportBuilder.useStatus();
            reportBuilder.setModId("push");
            reportBuilder.setSubModId("app");
            reportBuilder.setThirdModId("download");
            reportBuilder.addParam("function_status", String.valueOf(downloadSwitch));
            reportBuilder.send();
        }
    }
}
