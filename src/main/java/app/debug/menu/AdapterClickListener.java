package app.debug.menu;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.framework.model.SettingItemData;
import com.tencent.videolite.android.business.framework.model.SettingModel;
import com.tencent.videolite.android.ui.PersonalCenterActivity;

import java.util.List;

import app.live.room.LiveSdkLauncher;
import recycler.simple.adapter.SimpleAdapter;
import recycler.simple.adapter.SimpleItem;

/**
 * Row clicks of the personal center: cash opens the income page, feedback the feedback page,
 * e-commerce the agreement dialog while not yet bound, logout its confirm dialog. A row with an
 * action url (settings) is opened by the item's action map (SimpleItem), not here.
 */
public class AdapterClickListener extends SimpleAdapter.ItemClickListener {
    public final PersonalCenterActivity activity;

    public AdapterClickListener(PersonalCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(RecyclerView.ViewHolder holder, int position, int viewId) {
        List<SimpleItem> items = activity.adapter.getItems().getItems();
        if (position < 0 || position >= items.size()) {
            return;
        }
        Object model = items.get(position).getModel();
        if (!(model instanceof SettingModel)) {
            return;
        }
        SettingItemData data = ((SettingModel) model).mOriginData;
        switch (data.getType()) {
            case Cash:
                LiveSdkLauncher.openIncomePage(activity);
                break;
            case Aisee:
                PersonalCenterActivity.callOpenAiseeH5(activity);
                break;
            case ECommerce:
                if (!PersonalCenterActivity.isCommerceBound(activity)) {
                    PersonalCenterActivity.callShowAgreementDialog(activity);
                }
                break;
            case Logout:
                PersonalCenterActivity.callShowLogoutDialog(activity);
                break;
            default:
                break;
        }
    }
}
