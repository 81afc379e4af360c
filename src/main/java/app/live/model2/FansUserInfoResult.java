/*
 * Wraps a fans user-info response as a BaseResult; the constructor stores it and getResponse
 * returns that same reference.
 */
package app.live.model2;

import com.tencent.qqlive.protocol.pb.LiveFansUserInfoResponse;

public class FansUserInfoResult extends BaseResult {
    public LiveFansUserInfoResponse response;

    public LiveFansUserInfoResponse getResponse() {
        return response;
    }
    public FansUserInfoResult(LiveFansUserInfoResponse response){
        this.response = response;
    }

}
