/*
 * Adapter click callback with the same steps as ShareItemClickHandler. It finds the clicked
 * ShareDialogItem through the adapter, passes its model's mItemType, itemType, position and the
 * item to onItemClick, then closes with code 2 and dismisses only when mDismissWhenShareClick is
 * set.
 */
package app.share.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.share.impl.ShareDialog;
import com.tencent.videolite.android.share.impl.ShareDialogModel;

import recycler.simple.adapter.SimpleAdapter;

public class ShareItemClickListener extends SimpleAdapter.ItemClickListener {
    public final ShareDialog dialog;
    public final SimpleAdapter adapter;

    public ShareItemClickListener(ShareDialog dialog, SimpleAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void onClick(RecyclerView.ViewHolder vh, int itemType, int position) {
        // getItem is keyed by itemType rather than position, and the cast throws
        // ClassCastException for a non-ShareDialogItem.
        ShareDialogItem item   = (ShareDialogItem) adapter.getItem(itemType);
        ShareDialogModel model  = item.getModel();
        if (dialog.mShareDialogListener != null){
            dialog.mShareDialogListener.onItemClick(model.mItemType, itemType, position, item);
        }
        // Runs after onItemClick, so the listener sees the click before onClose(2).
        if (dialog.mDismissWhenShareClick){
            if (dialog.mShareDialogListener != null){
                dialog.mShareDialogListener.onClose(2);
            }
            dialog.dismiss();
        }
    }
}
