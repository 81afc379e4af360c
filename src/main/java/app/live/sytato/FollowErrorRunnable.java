/*
 * Reports a failed subscribe HTTP call to the owner's FollowUserCallback, building the message
 * from the response status code; for example, 500 gives "errorCode: 500".
 */
package app.live.sytato;

import http.engine.request.HttpResponse;

public class FollowErrorRunnable implements Runnable {
    public final SubscribeRequestCallback  owner;
    public final HttpResponse  request;

    public FollowErrorRunnable(SubscribeRequestCallback owner, HttpResponse response) {
        this.owner = owner;
        this.request = response;
    }


    @Override
    public void run() {
        String errorMsg = "errorCode: " + this.request.getStatusCode();
        this.owner.followCallback.onFollowUserFail(errorMsg);
    }
}
