/*
 * Handles the outcome of removing one admin, a request started by
 * RoomAdminListAdapter.removeAdmin. On success it deletes the matching entry from the adapter's
 * list, refreshes the rows and reports the new size to the count listener. On failure it only
 * shows a toast. Both paths log, then stop early once the adapter has been released, because the
 * dialog may already be gone.
 */
package room.admin.ui;

import app.accompany.api.AccompanyHost;
import app.accompany.api.model.SimpleUserInfo;

public class RemoveAdminCallback implements AccompanyHost.PlaybackCallback {

    public final RoomAdminListAdapter adapter;
    public final SimpleUserInfo admin;

    public RemoveAdminCallback(RoomAdminListAdapter adapter, SimpleUserInfo admin) {
        this.adapter = adapter;

        this.admin = admin;
    }

    @Override
    public void onProgress(long liveId, long progress) {
        adapter.host.getLogger().i(RoomAdminListAdapter.TAG, "removeRoomAdmin onSuccess, uid = " + admin.uid);
        if (RoomAdminListAdapter.isReleased(adapter)) {
            adapter.host.getLogger().i(RoomAdminListAdapter.TAG, "removeRoomAdmin adpter has released");
            return;
        }

        // The loop breaks right after the removal, because a for-each over an ArrayList that keeps
        // going after remove would throw ConcurrentModificationException. Only the first entry
        // whose uid equals liveId is removed. For example, three admins with one match leave two,
        // and onCountChanged(2, progress) follows.
        for (SimpleUserInfo info : RoomAdminListAdapter.getAdmins(adapter)) {
            if (info.uid == liveId) {
                RoomAdminListAdapter.getAdmins(adapter).remove(info);
                adapter.notifyDataSetChanged();
                if (RoomAdminListAdapter.getListener(adapter) != null) {
                    RoomAdminListAdapter.getListener(adapter).onCountChanged(RoomAdminListAdapter.getAdmins(adapter).size(), progress);
                }
                break;
            }
        }
        adapter.host.getToast().show("已取消管理员", 2);
    }

    @Override
    public void onPlaybackResult(boolean success, int viewId, String cmd) {
        adapter.host.getLogger().i(RoomAdminListAdapter.TAG, "removeRoomAdmin onFail, uid = " + admin.uid);
        if (RoomAdminListAdapter.isReleased(adapter)) {
            adapter.host.getLogger().i(RoomAdminListAdapter.TAG, "setAdminCallback adpter has released");
            return;
        }

        adapter.host.getToast().show("取消管理员失败", 1);
    }
}
