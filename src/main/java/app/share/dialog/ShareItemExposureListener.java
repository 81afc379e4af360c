/*
 * Adapter event callback with the same steps as ShareItemExposureHandler. It resolves the row's
 * ShareDialogItem and forwards the model's mItemType, the itemType, the position and the tag to
 * onItemExposure on the dialog's listener.
 */
package app.share.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.share.impl.ShareDialog;
import com.tencent.videolite.android.share.impl.ShareDialogModel;

import recycler.simple.adapter.SimpleAdapter;

public class ShareItemExposureListener implements SimpleAdapter.ItemEventListener {
    public final ShareDialog dialog;
    public final SimpleAdapter adapter;

    public ShareItemExposureListener(ShareDialog dialog, SimpleAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void onEvent(RecyclerView.ViewHolder vh, int itemType, int position, Object tag) {
        // The cast assumes every item in this adapter is a ShareDialogItem. Any other item type throws
        // ClassCastException here.
        ShareDialogItem item   = (ShareDialogItem) adapter.getItem(itemType);
        ShareDialogModel model  = item.getModel();
        // With no listener the event is dropped. Unlike the click callbacks, exposure never closes
        // or dismisses the dialog.
        if (dialog.mShareDialogListener != null){
            dialog.mShareDialogListener.onItemExposure(model.mItemType,itemType, position, tag);
        }
    }
}
