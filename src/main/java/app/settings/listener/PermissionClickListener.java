/*
 * Every tap on a permission row, whatever its position or view type, opens the system settings
 * screen through the activity. Which permission was tapped is not used.
 */
package app.settings.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.personalcenter.ui.PermissionSettingActivity;

import recycler.simple.adapter.SimpleAdapter;

/**
 * item点击事件
 */
public class PermissionClickListener extends SimpleAdapter.ItemClickListener {


    public final PermissionSettingActivity activity;

    public PermissionClickListener(PermissionSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(RecyclerView.ViewHolder holder, int position, int viewType) {
        PermissionSettingActivity.openSystemSettings(activity);
    }

}
