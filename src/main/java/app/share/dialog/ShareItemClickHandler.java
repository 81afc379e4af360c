/*
 * Adapter click callback for share rows. It looks up the clicked ShareDialogItem and reports the
 * model's mItemType, the itemType, the position and the item to the dialog's listener. If the
 * dialog's mDismissWhenShareClick flag is set, it then reports close code 2 and dismisses.
 */
package app.share.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.share.impl.ShareDialog;
import com.tencent.videolite.android.share.impl.ShareDialogModel;

import recycler.simple.adapter.SimpleAdapter;

public class ShareItemClickHandler extends SimpleAdapter.ItemClickListener {
    public final ShareDialog dialog;
    public final SimpleAdapter adapter;

    public ShareItemClickHandler(ShareDialog dialog, SimpleAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void onClick(RecyclerView.ViewHolder vh, int itemType, int position) {
        // The adapter lookup is keyed by the itemType argument, not by position. The cast throws
        // ClassCastException for any item that is not a ShareDialogItem.
        ShareDialogItem item   = (ShareDialogItem) adapter.getItem(itemType);
        ShareDialogModel model  = item.getModel();
        if (dialog.mShareDialogListener != null){
            dialog.mShareDialogListener.onItemClick(model.mItemType,itemType, position, item);
        }
        // The click is reported before the close, so a listener sees onItemClick and then
        // onClose(2). With the flag off, the dialog stays open.
        if (dialog.mDismissWhenShareClick){
            if (dialog.mShareDialogListener != null){
                dialog.mShareDialogListener.onClose(2);
            }
            dialog.dismiss();
        }
    }
}
