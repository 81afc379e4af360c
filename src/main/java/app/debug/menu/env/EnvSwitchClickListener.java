/*
 * Handles taps in SwitchEnvDialog's server-environment list. Tapping an unselected environment
 * item clears every item's selected flag and marks the tapped one. It then switches ServerEnvMgr
 * to that environment, toasts its name, refreshes the adapter and dismisses the dialog. Taps on
 * other view types are ignored.
 */
package app.debug.menu.env;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.module.network.ServerEnvMgr;
import com.tencent.videolite.android.ui.dialog.SwitchEnvDialog;

import app.accompany.player.DialogUtils;
import app.report2.ReportIds;
import recycler.simple.adapter.SimpleAdapter;
import recycler.simple.adapter.SimpleItem;
import toast.ui.ToastUtils;

import java.util.List;

public class EnvSwitchClickListener extends SimpleAdapter.ItemClickListener {

    public final SwitchEnvDialog dialog;

    public EnvSwitchClickListener(SwitchEnvDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(RecyclerView.ViewHolder holder, int position, int id) {
        int viewType = holder.getItemViewType();
        if (viewType == ReportIds.ENV_ITEM_TYPE) {
            // The item view's tag must hold its EnvModel, and each adapter item must be a
            // SimpleItem wrapping one, or the casts here and below throw ClassCastException.
            SwitchEnvDialog.EnvModel model = (SwitchEnvDialog.EnvModel) holder.itemView.getTag();
            List list = dialog.mAdapter.getItems().getItems();
            // Tapping the environment that is already selected, or having an empty list, changes
            // nothing and leaves the dialog open.
            if (list == null || list.size() == 0 || model.mIsSelected) {
                return;
            }
            for (Object item : list) {
                SwitchEnvDialog.EnvModel temp = (SwitchEnvDialog.EnvModel) ((SimpleItem) item).getModel();
                temp.mIsSelected = false;
            }
            model.mIsSelected = true;
            ServerEnvMgr.INSTANCE.switchEnv(model.mEnv);
            ToastUtils.showText(dialog.mContext, "已切换为<" + model.mEnvName + ">");
            dialog.mAdapter.notifyDataSetChanged();
            DialogUtils.dismissDialog(dialog);
        }
    }
}
