package e.n.f.rank;

import app.live.api.LiveComponent;

/**
 * WelnoTroService needs setHost before onCreate or fetchRankList.
 */
public interface RankService extends LiveComponent {
    void setHost(RankHost host);

    void setRankListener(RankDataListener rankDataListener);

    void fetchRankList();
}
