/*
 * A LiveComponent that runs mini-card requests: following a user, fetching a card and checking
 * follow state, each reporting through its own callback. requestSession takes a SessionContext,
 * and cancelTask takes a MiniCardTask.
 */
package app.minicard;

import app.live.api.LiveComponent;
import app.minicard.model2.MiniCardPair;
import app.minicard.model2.MiniCardSpec;
import app.minicard.model2.MiniCardUidPair;

public interface MiniCardListener extends LiveComponent {

    void followUser(MiniCardSpec miniCardSpec, FollowUserCallback followUserCallback);

    void fetchMiniCard(MiniCardPair pair, FetchMiniCardCallback fetchCallback);

    void queryFollow(MiniCardUidPair uidPair, QueryFollowCallback queryFollowCallback);

    void requestSession(SessionContext sessionContext);

    void cancelTask(MiniCardTask task);
}
