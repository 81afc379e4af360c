/*
 * Screen for the ban history. create stores the host, and onCreateView wires the list view, a
 * HistoryDataMgr with sourceType 1, a HistoryAdapter labelled for lifting a ban, the refresh
 * listener and the data listener, then loads the first page. A tap on a row's button goes through
 * BannedItemClickListener to a dialog, then to unban. UnbanResultListener then removes the row.
 * onDestroy resets the manager so late responses are ignored.
 */
package e.n.e.pb.historyui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.ilive.litelivelistview.LiteLiveListView;

import app.live.api.report.EventBuilder;
import app.live.room.res.ids.LayoutIds;
import app.resources.ids.ViewIds;
import e.n.e.pb.historydata.HistoryDataMgr;
import e.n.e.qb.model.UserRecord;
import androidx.fragment.app.Fragment;
import app.report.bind.ViewBinder;
import live.player.api.PlayerHost;

public class HistoryBannedFragment extends Fragment {
    HistoryDataMgr dataMgr;
    HistoryAdapter adapter;
    PlayerHost room;
    LiteLiveListView listView;
    public View emptyView;

    public static HistoryBannedFragment create(PlayerHost room, View emptyView) {
        HistoryBannedFragment v = new HistoryBannedFragment();
        v.room = room;
        v.emptyView = emptyView;
        return v;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Created with the fragment, before any view exists.
     */
    HistoryAdapter.ItemListener itemListener = new BannedItemClickListener(this);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.layout_history_listview, container, false);
        listView = (LiteLiveListView) view.findViewById(ViewIds.listview);
        // Replaces the view passed to create with the layout's own empty-tips view.
        emptyView = view.findViewById(ViewIds.empty_tips);

        listView.setPullRefreshEnable(false);
        // Shows the no-more footer until the first onLoadComplete sets the real state.
        listView.showNoMoreData();
        listView.setDividerHeight(0);

        dataMgr = new HistoryDataMgr(room,1);
        adapter = new HistoryAdapter(dataMgr, room);
        adapter.setItemListener(itemListener);
        adapter.setActionText("解除禁言");
        listView.setEmptyView(emptyView);
        listView.setAdapter(adapter);
        listView.setXListViewListener(new HistoryRefreshListener(this));
        // The data listener is set before the first refresh so that result reaches the list view.
        dataMgr.setListener(new HistoryFragmentDataListener(this));
        // Loads offset 0 in replace mode; the argument does not change the request.
        dataMgr.refresh(2);

        ViewBinder.onViewCreated(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the manager's state and host so callbacks still in flight return early.
        dataMgr.reset();
    }

    void reportClick(){
            EventBuilder eventBuilder = room.getPlayerCore().newEvent();
            eventBuilder.setTag("room_page");
            eventBuilder.setSubCategory("直播间");
            eventBuilder.setName("manager_history_list");
            eventBuilder.setMessage("管理历史列表");
            eventBuilder.setKey("click");
            eventBuilder.setValue("管理历史列表点击一次");
            // This screen sends 1 for this key.
            eventBuilder.addKeyValue("zt_str1", 1);
            eventBuilder.send();
    }

    public HistoryDataMgr getDataMgr() {
        return dataMgr;
    }

    public PlayerHost getRoom() {
        return room;
    }

    public HistoryAdapter getAdapter() {
        return adapter;
    }

    public LiteLiveListView getListView() {
        return listView;
    }

    public void unban(UserRecord item) {
        requestUnban(item);

    }

    private void requestUnban(UserRecord item) {
        // The result listener keeps the record so it can be removed from the list on success.
        getRoom().unban(item.userId, new UnbanResultListener(this, item));
    }
}
