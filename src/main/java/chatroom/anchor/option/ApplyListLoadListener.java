/*
 * Receives each loaded page of applications and appends it to the dialog's adapter, then stops the
 * list's load-more once the loader reports the last page. The page index is not used.
 */
package chatroom.anchor.option;

import app.pendant.api.PendantInfo;
import app.pendant.api.PendantListCallback;

import java.util.List;

public class ApplyListLoadListener implements PendantListCallback {
    public final AnchorOptionDialog owner;

    public ApplyListLoadListener(AnchorOptionDialog anchorOptionDialog) {
        this.owner = anchorOptionDialog;
    }

    @Override
    public void onPendantListLoaded(List<PendantInfo> list, int pageIndex, boolean isFinish) {
        AnchorOptionDialog.getAdapter(this.owner).addItems(list);
        if (isFinish) {
            AnchorOptionDialog.getListView(this.owner).stopLoadMore();
        }
    }
}
