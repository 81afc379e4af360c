/*
 * When the list asks for more items, loads the next page of applications by passing the adapter's
 * current item count to the dialog's loadPage.
 */
package chatroom.anchor.option;

import app.listview.RefreshListener;

public class ApplyRefreshListener implements RefreshListener {
    public final AnchorOptionDialog owner;

    public ApplyRefreshListener(AnchorOptionDialog anchorOptionDialog) {
        this.owner = anchorOptionDialog;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        AnchorOptionDialog.loadPage(this.owner, AnchorOptionDialog.getAdapter(this.owner).getCount());
    }
}
