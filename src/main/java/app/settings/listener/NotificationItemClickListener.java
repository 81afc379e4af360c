/*
 * Handles taps on notification switch rows. When the system notification permission is off, it
 * tries to open the system settings page and shows a toast only if that fails. Otherwise it flips
 * the tapped switch, writes the recommendation switch to Switchable or the app-download switch to
 * its config key, and redraws that row.
 */
package app.settings.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.personalcenter.simpledata.SwitchSettingModel;
import com.tencent.videolite.android.business.personalcenter.ui.NotificationSettingActivity;

import e.n.E.a.g.a.config.BusinessConfigKeys;
import net.telmeza.Switchable;
import app.device.util.NotificationHelper;
import app.report2.ReportIds;
import recycler.simple.adapter.SimpleAdapter;

/**
 * 通知开关点击事件
 */
public class NotificationItemClickListener extends SimpleAdapter.ItemClickListener {

    public final NotificationSettingActivity activity;

    public final Switchable settings;

    public NotificationItemClickListener(NotificationSettingActivity activity, Switchable settings) {
        this.activity = activity;
        this.settings = settings;
    }


    @Override
    public void onClick(RecyclerView.ViewHolder holder, int position, int viewType) {
        // Taps on rows of any other view type are ignored.
        if (holder.getItemViewType() == ReportIds.SWITCH_SETTING_ITEM) {
            NotificationHelper.NotificationStatus status = NotificationHelper.queryNotificationStatus();
            //系统开关是否关闭
            boolean isEnabled = status.code == 1;
            if (!isEnabled) {
                if (!NotificationHelper.openNotificationSettings(activity)) {
                    NotificationSettingActivity.showToastFor(activity, "需要先修改系统设置");
                }
                return;
            }
            //开关选中态
            SwitchSettingModel model = (SwitchSettingModel) holder.itemView.getTag();
            // Rows are matched by reference to the activity's model instances. A row that matches
            // neither model still gets notifyItemChanged.
            if (model == NotificationSettingActivity.getNotificationSwitchModel(activity)) {
                // The new state comes from Switchable, not from the model, so a stale model value
                // is overwritten. For example, if settings report enabled, the model becomes
                // false, settings are disabled and then refreshed.
                model.switchOn = !settings.isEnabled();
                settings.setEnabled(model.switchOn);
                settings.refresh();
            } else if (model == NotificationSettingActivity.getAppDownloadSwitchModel(activity)) {
                //修改即时值
                model.switchOn = !model.switchOn;
                BusinessConfigKeys.appDownloadNotificationOpen.set(model.switchOn);
            }
            NotificationSettingActivity.getAdapter(activity).notifyItemChanged(position);
        }
    }
}
