/*
 * Bridges the apply list's agree and refuse buttons to the dialog's apply listener. Each handler
 * sends the item's viewId along with a callback that removes that row once the listener reports
 * success; with no listener set, the click does nothing.
 */
package chatroom.anchor.option;

import app.pendant.api.PendantInfo;

public class ApplyActionHandler implements ApplyListAdapter.ApplyActionListener {
    public final AnchorOptionDialog owner;

    public ApplyActionHandler(AnchorOptionDialog anchorOptionDialog) {
        this.owner = anchorOptionDialog;
    }

    @Override
    public void onAgree(PendantInfo apply) {
        if (AnchorOptionDialog.getListener(this.owner) != null) {
            AnchorOptionDialog.getListener(this.owner).onRefuse(apply.viewId, new AcceptSuccessCallback(this, apply));
        }
    }

    @Override
    public void onRefuse(PendantInfo apply) {
        if (AnchorOptionDialog.getListener(this.owner) != null) {
            AnchorOptionDialog.getListener(this.owner).onAccept(apply.viewId, new RefuseSuccessCallback(this, apply));
        }
    }
}
