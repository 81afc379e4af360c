/*
 * Converts a subscribe response into a FollowUserResult and reports it to the owning callback's
 * FollowUserCallback.
 */
package app.live.sytato;

import com.tencent.qqlive.protocol.pb.SubscribeResponse;
import com.tencent.qqlive.protocol.pb.SubscribeRetCodeType;

import http.engine.request.HttpResponse;
import app.minicard.model2.FollowUserResult;

public class SubscribeResultRunnable implements Runnable {

    public final SubscribeRequestCallback  owner;
    public final HttpResponse  request;

    public SubscribeResultRunnable(SubscribeRequestCallback owner, HttpResponse response) {
        this.owner = owner;
        this.request = response;
    }



    @Override
    public void run() {
        try {
            SubscribeResponse response = (SubscribeResponse) request.getTag();

            FollowUserResult result = new FollowUserResult();
            // A missing response or ret_code counts as success, so an empty body still reports
            // SUBSCRIBE_RET_CODE_TYPE_SUCCESS.
            if (response == null || response.ret_code == null) {
                result.ret = SubscribeRetCodeType.SUBSCRIBE_RET_CODE_TYPE_SUCCESS.getValue();
            } else {
                result.ret = response.ret_code.getValue();
            }

            // followed comes from the request carrier's flag, not from the server reply.
            result.followed = owner.request.flag;

            owner.followCallback.onFollowUser(result);
        } catch (Exception e) {
            // Reached when the tag is not a SubscribeResponse or when the callback throws; either
            // case is reported as a failure.
            e.printStackTrace();
            owner.followCallback.onFollowUserFail(e.toString());
        }
    }
}
