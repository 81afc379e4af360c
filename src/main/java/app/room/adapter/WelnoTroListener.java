/*
 * When rank data loads, converts it into a rank item through the module and sets that item on the
 * module's rank view.
 */
package app.room.adapter;

import app.live.ui.view.model.RankItem;
import e.n.f.rank.RankDataListener;
import e.n.f.rank.model.RankDataList;

import com.tencent.ilive.pages.room.bizmodule.WelnoTroModule;

public class WelnoTroListener implements RankDataListener {
    public final WelnoTroModule rankModule;

    public WelnoTroListener(WelnoTroModule module){
        this.rankModule = module;
    }

    @Override
    public void onRankDataLoaded(RankDataList data) {
        // Null data is ignored, leaving the rank view's current item in place.
        if (data == null)return;
        RankItem item = WelnoTroModule.getRankInfo(rankModule, data);
        WelnoTroModule.getRankView(rankModule).setRankItem(item);
    }
}
