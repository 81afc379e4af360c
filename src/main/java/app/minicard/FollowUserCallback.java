/*
 * Receives the follow result on success, or an error message on failure.
 */
package app.minicard;

import app.minicard.model2.FollowUserResult;

public interface FollowUserCallback {

    void onFollowUser(FollowUserResult result);

    void onFollowUserFail(String msg);
}
