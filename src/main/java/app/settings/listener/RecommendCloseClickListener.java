/*
 * Close button of the recommendation prompt. It sends a set_recommend button-click report tagged
 * close, then applies the switch change to the stored model through
 * RecommendSettingActivity.onSwitchChanged. Unlike the cancel listener, this path changes the
 * setting.
 */
package app.settings.listener;

import android.content.DialogInterface;

import com.tencent.videolite.android.business.personalcenter.simpledata.SwitchSettingModel;
import com.tencent.videolite.android.business.personalcenter.ui.RecommendSettingActivity;

import app.report.builder.ReportBuilder;

//提示框关闭按钮点击事件
public class RecommendCloseClickListener implements DialogInterface.OnClickListener {

    public final RecommendClickListener task;

    public final SwitchSettingModel model;

    public RecommendCloseClickListener(RecommendClickListener task, SwitchSettingModel model) {
        this.task = task;
        this.model = model;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        {
            ReportBuilder reportBuilder = new ReportBuilder();
            reportBuilder.useButtonClick();
            reportBuilder.setReportKey("set_recommend");
            reportBuilder.setModId("set_recommend");
            reportBuilder.setThirdModId("close");
            reportBuilder.send();
        }
        // The report goes out before the change is applied, so it is sent even if onSwitchChanged
        // throws.
        RecommendSettingActivity.onSwitchChanged(task.activity, model);
    }
}
