/*
 * Handles the action button of a ban-history row: logs a click event, then asks for confirmation
 * with Cancel and Confirm handlers bound to the tapped record.
 */
package e.n.e.pb.historyui;

import e.n.e.dialog.DialogFactory;
import e.n.e.qb.model.UserRecord;

public class BannedItemClickListener implements HistoryAdapter.ItemListener {

    final HistoryBannedFragment fragment;

    BannedItemClickListener(HistoryBannedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(UserRecord item) {
        // getItem can yield null when the adapter has no manager.
        if (item == null) {
            return;
        }
        fragment.reportClick();
        // getActivity must be non-null here, so the fragment has to be attached.
        DialogFactory.createDialog(
                fragment.getContext(),
                "",
                "确定要解除禁言吗？",
                "取消", "解除", new CancelBannedListener(this), new ConfirmBannedListener(this, item)
        ).show(fragment.getActivity().getSupportFragmentManager(), "HistoryBannedFragment");
    }
}
