/*
 * Receives the follow query result on success, or an error message on failure.
 */
package app.minicard;

import app.minicard.model2.FollowQueryResult;

public interface QueryFollowCallback {

    void onQueryFollow(FollowQueryResult rsp);

    void onQueryFollowFail(String msg);
}
