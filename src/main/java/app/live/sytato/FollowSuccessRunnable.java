/*
 * Turns a FollowResponse into a FollowUserResult through FollowManager.followResultOf, using the
 * owner's manager and request, and reports it to the owner's callback.
 */
package app.live.sytato;

import com.tencent.videolite.android.datamodel.litejce.FollowResponse;

import app.minicard.model2.FollowUserResult;

public class FollowSuccessRunnable implements Runnable {
    public final FollowResponseCallback owner;
    public final FollowResponse response;

    public FollowSuccessRunnable(FollowResponseCallback owner, FollowResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        // An exception from the conversion or from onFollowUser itself is reported as a failure,
        // using its toString.
        try {
            FollowUserResult result = FollowManager.followResultOf(this.owner.manager, this.owner.request, this.response);
            this.owner.callback.onFollowUser(result);
        } catch (Exception e) {
            e.printStackTrace();
            this.owner.callback.onFollowUserFail(e.toString());
        }
    }
}
