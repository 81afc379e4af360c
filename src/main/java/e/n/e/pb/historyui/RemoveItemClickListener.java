/*
 * Handles the action button of a kick-out history row: logs a click event, then shows a dialog
 * warning that the user will be able to enter the room again, with Cancel and Confirm handlers
 * bound to the tapped record.
 */
package e.n.e.pb.historyui;

import e.n.e.dialog.DialogFactory;
import e.n.e.qb.model.UserRecord;

public class RemoveItemClickListener implements HistoryAdapter.ItemListener {

    final HistoryRemoveFragment fragment;

    public RemoveItemClickListener(HistoryRemoveFragment fragment) {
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
                "撤回后TA将可以正常进入直播间，确定撤回吗？",
                "取消", "撤回", new CancelRemoveListener(this), new ConfirmRemoveListener(this, item)
        ).show(fragment.getActivity().getSupportFragmentManager(), "HistoryRemoveFragment");
    }
}
