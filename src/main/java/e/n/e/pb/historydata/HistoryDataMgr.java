/*
 * Keeps one paged list of user records for a room host, fetched by offset from the ban history
 * when sourceType is 1 or the kick-out history when it is 2. refresh and loadMore both go through
 * requestPage, whose HistoryLoadCallback later calls setNoMore and then appendList. appendList
 * drops records whose userId is already held and tells the HistoryDataListener to redraw.
 * historyList and itemIds move together, so each userId in the list is also in the set.
 */
package e.n.e.pb.historydata;

import app.common.TaskScheduler;
import e.n.e.pb.historyui.HistoryDataListener;
import e.n.e.qb.model.UserRecord;
import live.player.api.PlayerHost;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class HistoryDataMgr  implements TaskScheduler.LifecycleListener{
    private static final int LOAD_MORE_COUNT = 20;

    /**
     * The constructor adds the source type, giving e.g. HistoryDataMgr_1 in log lines.
     */
    String tag = "HistoryDataMgr";

    /**
     * Copy-on-write, so the adapter can read it while pages are added or rows removed.
     */
    List<UserRecord> historyList = new CopyOnWriteArrayList<>();
    Set<Long> itemIds = new HashSet<>();
    int loadedCount = 0;
    boolean loading = false;
    boolean paused = false;

    private PlayerHost roomManager;
    boolean noMore = false;
    HistoryDataListener listener;
    final int sourceType;

    public HistoryDataMgr(PlayerHost roomManager, int sourceType) {
        this.roomManager = roomManager;
        tag = tag + "_" + sourceType;
        this.sourceType = sourceType;
    }

    /**
     * Clears the host reference first, so any load callback that arrives later returns early.
     */
    public void reset() {
        roomManager = null;
        itemIds.clear();
        historyList.clear();

        loadedCount = 0;

        TaskScheduler.clearTasks(this);
    }

    public void setListener(HistoryDataListener listener) {
        this.listener = listener;
    }

    public void removeItem(UserRecord item) {
        historyList.remove(item);
        itemIds.remove(item.userId);
        if (listener != null) {
            listener.onDataChanged();
            listener.onLoadComplete(noMore);
        }
    }

    public List<UserRecord> getHistoryList() {
        return historyList;
    }

    public void refresh(int sourceOrLoaded) {
        requestPage(0, LOAD_MORE_COUNT, true);
    }

    public void loadMore() {
        // The next page starts at the count held now: 40 records held gives start 40, count 20.
        requestPage(historyList.size(), LOAD_MORE_COUNT, false);
    }

    PlayerHost getRoomManager() {
        return roomManager;
    }

    private void requestPage(int start, int count, boolean refresh) {
        fetchPage(start, count, new HistoryLoadCallback(this, refresh));
    }


    private void fetchPage(int start, int count, PlayerHost.ListCallback listCallback) {
        // Any other sourceType sends no request, so no callback comes and the listener hears
        // nothing.
        if (sourceType == 1) {
            getRoomManager().fetchBanHistory(start, count, listCallback);
        } else if (sourceType == 2) {
            getRoomManager().fetchKickOutHistory(start, count, listCallback);
        }
    }

    private void removeDuplicates(List<UserRecord> data) {
        int repeatCount = 0;
        // Removes in place, so the page list must be modifiable. Ids are added as met, so repeats
        // within one page go too. Stepping i back rechecks the record that shifted into slot i:
        // ids 5, 7, 5 with 5 held leave only 7, count 2.
        for (int i = 0; i < data.size(); i++) {
            UserRecord item = data.get(i);
            if (itemIds.contains(item.userId)) {
                getRoomManager().getLogger().i(tag, "duplicate：" + item.userId);
                data.remove(i);
                i--;
                repeatCount++;
            } else {
                itemIds.add(item.userId);
            }
        }
        getRoomManager().getLogger().i(tag, "del repeat count:" + repeatCount);
    }

    void setNoMore(boolean noMore) {
        this.noMore = noMore;
    }

    void appendList(List<UserRecord> list, boolean refresh) {
        // Both containers are cleared before dedup so the new first page is not taken for
        // duplicates.
        if (refresh) {
            historyList.clear();
            itemIds.clear();
            if (listener != null) {
                listener.onRefreshDone();
            }
        }

        // A null or empty page, which a failed request also passes, forces noMore to true; after a
        // refresh the list then stays empty.
        if (list == null || list.size() <= 0) {
            noMore = true;
        } else {
            removeDuplicates(list);
            historyList.addAll(list);
        }

        if (listener != null) {
            listener.onDataChanged();
            listener.onLoadComplete(noMore);
        }
    }
}
