/*
 * Adapter event callback that turns a row event into onItemExposure on the dialog's listener. It
 * passes the model's mItemType, the itemType, the position and the event tag. It only reports, and
 * never closes or dismisses the dialog.
 */
package app.share.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.share.impl.ShareDialog;
import com.tencent.videolite.android.share.impl.ShareDialogModel;

import recycler.simple.adapter.SimpleAdapter;

/**
 * SimpleItem的自定义事件回调
 * 如view显示监听
 */
public class ShareItemExposureHandler implements SimpleAdapter.ItemEventListener {
    public final ShareDialog dialog;
    public final SimpleAdapter adapter;

    public ShareItemExposureHandler(ShareDialog dialog, SimpleAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void onEvent(RecyclerView.ViewHolder vh, int itemType, int position, Object tag) {
        // The lookup is keyed by itemType, not position, and the cast throws ClassCastException if
        // that item is not a ShareDialogItem.
        ShareDialogItem item   = (ShareDialogItem) adapter.getItem(itemType);
        // mItemType is read only inside the listener check, so a null model fails only when a
        // listener is set.
        ShareDialogModel model  = item.getModel();
        // The tag from the event goes to the listener unchanged. For ShareDialogItem impressions it is
        // the model's mItemType.
        if (dialog.mShareDialogListener != null){
            dialog.mShareDialogListener.onItemExposure(model.mItemType,itemType, position, tag);
        }
    }
}
