package e.n.f.welnotro;

import android.content.Context;

import com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.GetRankTagReq;
import com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTag;
import com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist.RankTagList;

import java.util.List;

import e.n.f.rank.RankDataListener;
import e.n.f.rank.RankHost;
import e.n.f.rank.RankService;
import e.n.f.rank.model.RankData;
import e.n.f.rank.model.RankDataList;

/**
 * Turns rank tags, pushed or fetched, into a RankDataList for the listener. setHost must run
 * before onCreate or fetchRankList, because both dereference host.
 */
public class WelnoTroService implements RankService {
    static final String TAG = "WelnoTroService";

    public RankHost host;
    public RankDataListener listener;

    @Override
    public void onCreate(Context context) {
        // Register for rank tag pushes (cmd 0xc6)
        host.getRankRequest().open(0xc6, new RankTagPushHandler(this));
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void setHost(RankHost host) {
        this.host = host;
    }

    @Override
    public void setRankListener(RankDataListener rankDataListener) {
        this.listener = rankDataListener;
    }

    @Override
    public void fetchRankList() {
        long uidEx = this.host.getAnchorExId();
        this.host.getLogger().i(TAG, "anchorExId " + uidEx);

        GetRankTagReq req = GetRankTagReq.newBuilder()
                .setActivityId(1)
                .setAnchorId(uidEx)
                .build();
        this.host.getChannel().send("tlive-tlive_anchor_ranklist-tlive_anchor_ranklist-GetRankTag",
                req.toByteArray(), new RankTagRequestCallback(this));
    }

    /**
     * These static helpers let the handler classes reach the service's host and delivery method.
     */
    public static void deliverRankTags(WelnoTroService service, RankTagList list) {
        service.applyRankTags(list);
    }

    public static RankHost getHost(WelnoTroService service) {
        return service.host;
    }

    public final void applyRankTags(RankTagList list) {
        host.getLogger().i(TAG, "onGetServiceRankData");

        RankDataList dataList = new RankDataList();
        List<RankTag> rankTagList = list.getRankTagListList();
        // An empty tag list still builds and delivers an empty RankDataList.
        for (RankTag rankTag : rankTagList) {
            RankData rankData = new RankData();
            // rankId joins the activity and module ids; for example, actId 3 and moduleId 7 give
            // "3_7".
            rankData.rankId = rankTag.getActId() + "_" + rankTag.getModuleId();
            rankData.rankStr = rankTag.getTag();
            rankData.rankUrl = rankTag.getRankUrl();
            rankData.hasColor = rankTag.getHasColor();
            rankData.rankActId = rankTag.getActId() + "";
            rankData.rankModuleId = rankTag.getModuleId() + "";
            host.getLogger().i(TAG, "rankData " + rankData.toString());
            dataList.rankList.add(rankData);
        }

        // The field is read once into a local, so a concurrent setRankListener(null) cannot clear it
        // between the check and the call. With no listener set, the built list is discarded.
        RankDataListener l = this.listener;
        if (l != null) {
            l.onRankDataLoaded(dataList);
        }
    }
}
