package e.n.f.rank;

import e.n.f.rank.model.RankDataList;

/**
 * WelnoTroService calls this once per received tag list, pushed or fetched, with a new list each
 * time.
 */
public interface RankDataListener {
    void onRankDataLoaded(RankDataList rankDataList);
}
