/*
 * Handles taps on the personalised-recommendation switch in `RecommendSettingActivity`. A
 * logged-out user is sent to login instead. Turning the switch on goes straight to the activity's
 * `onSwitchChanged`. Turning it off first opens a confirmation dialog, whose cancel and close
 * buttons are handled by `RecommendCancelClickListener` and `RecommendCloseClickListener`, and
 * sends exposure reports for the dialog. The dialog listeners receive this listener, and the close
 * listener also receives the tapped model.
 */
package app.settings.listener;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.framework.dialog.CommonDialog;
import com.tencent.videolite.android.business.personalcenter.simpledata.SwitchSettingModel;
import com.tencent.videolite.android.business.personalcenter.ui.RecommendSettingActivity;

import app.login.impl.LoginManagerHolder;
import app.report.builder.ReportBuilder;
import recycler.simple.adapter.SimpleAdapter;
import recycler.simple.adapter.SimpleItem;

public class RecommendClickListener extends SimpleAdapter.ItemClickListener {
    public final RecommendSettingActivity activity;

    public RecommendClickListener(RecommendSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(RecyclerView.ViewHolder holder, int position, int viewType) {
        super.onClick(holder, position, viewType);
        // The switch can only change for a logged-in user; otherwise the tap only starts a login
        // from this activity.
        if (LoginManagerHolder.getInstance().isLoggedIn()) {
            // The item is looked up by the tapped position in the activity's recommend model; a
            // null item means the tap does nothing.
            SimpleItem item = RecommendSettingActivity.getRecommendModel(activity).getItem(position);
            if (item != null) {
                // Items in this list are assumed to hold a `SwitchSettingModel`; any other model
                // type throws `ClassCastException` here.
                SwitchSettingModel model = (SwitchSettingModel) item.getModel();
                // A switch that is currently off is turned on without confirmation.
                if (!model.switchOn) {
                    RecommendSettingActivity.onSwitchChanged(activity, model);
                } else {
                    // Turning the switch off needs confirmation first
                    CommonDialog.Builder builder = new CommonDialog.Builder(activity);
                    builder.setHeaderRes(6);
                    builder.setTitle("关闭个性化推荐后不能提供个性化推荐服务，部分频道和页面内容将无法正常浏览");
                    // Both buttons get empty labels; cancel gets this listener, and close also
                    // gets the model so it can turn the switch off.
                    builder.setButton(DialogInterface.BUTTON_NEGATIVE, "", new RecommendCancelClickListener(this));
                    builder.setButton(DialogInterface.BUTTON_POSITIVE, "", new RecommendCloseClickListener(this, model));
                    builder.setViewRes(1);
                    builder.setButtonColor(DialogInterface.BUTTON_POSITIVE, 1);
                    builder.setButtonColor(DialogInterface.BUTTON_NEGATIVE, 1);
                    builder.show();
                    // Three exposure reports are sent as the dialog is shown, one each for the
                    // "parents", "close" and "cancel" third module ids under the "set_recommend"
                    // key and module.
                    ReportBuilder parentsReport = new ReportBuilder();
                    parentsReport.useExposure();
                    parentsReport.setReportKey("set_recommend");
                    parentsReport.setModId("set_recommend");
                    parentsReport.setThirdModId("parents");
                    parentsReport.send();

                    ReportBuilder closeReport = new ReportBuilder();
                    closeReport.useExposure();
                    closeReport.setReportKey("set_recommend");
                    closeReport.setModId("set_recommend");
                    closeReport.setThirdModId("close");
                    closeReport.send();

                    ReportBuilder cancelReport = new ReportBuilder();
                    cancelReport.useExposure();
                    cancelReport.setReportKey("set_recommend");
                    cancelReport.setModId("set_recommend");
                    cancelReport.setThirdModId("cancel");
                    cancelReport.send();
                }
            }
        } else {
            // Starts login from this activity with an empty string and 0 as the extra arguments.
            LoginManagerHolder.getInstance().login(activity, "", 0);
        }
    }
}
