/*
 * On success, removes the applicant's row from the owning dialog's adapter by the captured item's
 * viewId; if that row is already gone, nothing changes.
 */
package chatroom.anchor.option;

import app.pendant.api.PendantInfo;
import app.chatroom2.DefaultJoinCallback;

public class RefuseSuccessCallback extends DefaultJoinCallback {
    public final PendantInfo item;
    public final ApplyActionHandler owner;

    public RefuseSuccessCallback(ApplyActionHandler applyActionHandler, PendantInfo apply) {
        this.owner = applyActionHandler;
        this.item = apply;
    }

    @Override
    public void onSuccess() {
        AnchorOptionDialog.getAdapter(this.owner.owner).removeItemById(this.item.viewId);
    }
}
