package e.n.f.rank;

import app.live.api.LiveComponent;

/**
 * WelnoTroService needs setHost before onCreate or fetchRankTags.
 */
public interface RankService extends LiveComponent {
    void setHost(RankHost host);

    void setListener(RankDataListener rankDataListener);

    void fetchRankTags();
}
