/*
 * Receives the host's answer to an unban request and updates the ban-history screen with a toast.
 */
package e.n.e.pb.historyui;

import e.n.e.qb.model.UserRecord;
import live.player.api.PlayerHost;

public class UnbanResultListener  implements PlayerHost.TimeCallback {
    private final HistoryBannedFragment fragment;
    private final UserRecord item;
    public UnbanResultListener(HistoryBannedFragment fragment, UserRecord item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onActionDone(long userId) {
        fragment.getRoom().getToast().show("已解除禁言", 2);
        // Removes the captured record, not one looked up by the returned userId; the manager then
        // notifies the adapter.
        fragment.getAdapter().removeItem(item);
    }

    @Override
    public void onActionFailed(boolean isTimeOut, int errCode, String errMsg) {
        // On failure the server's message is shown and the row stays.
        fragment.getRoom().getToast().show(errMsg, 1);
    }
}
