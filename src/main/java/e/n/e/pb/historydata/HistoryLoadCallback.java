/*
 * Carries one page request's refresh flag from requestPage to the host's response and hands the
 * result back to HistoryDataMgr. A success stores the server's noMore before appendList so an
 * empty page can still override it. A failure is logged and treated as an empty page.
 */
package e.n.e.pb.historydata;

import e.n.e.qb.model.UserRecord;
import live.player.api.PlayerHost;

import java.util.List;

public class HistoryLoadCallback implements PlayerHost.ListCallback {
    final boolean refresh;
    final HistoryDataMgr dataMgr;
    public HistoryLoadCallback(HistoryDataMgr dataMgr, boolean refresh){
        this.dataMgr = dataMgr;
        this.refresh = refresh;
    }

    @Override
    public void onListLoaded(List<UserRecord> list, int count, boolean noMore) {
        // The host is null after reset, so responses to a torn-down list are dropped.
        if(dataMgr.getRoomManager() == null){
            return;
        }

        dataMgr.setNoMore(noMore);
        dataMgr.appendList(list, refresh);
    }

    @Override
    public void onListFailed(boolean isTimeOut, int errCode, String errMsg) {
        if(dataMgr.getRoomManager() == null){
            return;
        }
        dataMgr.getRoomManager().getLogger().e(dataMgr.tag, "updateImpl-> onFail-> isTimeOut=" + isTimeOut
                + ", errCode=" + errCode + ", errMsg" + errMsg);
        //请求失败
        dataMgr.appendList(null, refresh);
    }
}
