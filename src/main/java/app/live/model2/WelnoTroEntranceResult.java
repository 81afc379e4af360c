/*
 * BaseResult that wraps a LiveWelnoTroEntranceInfoRsp; the constructor stores the response, which
 * is marked non-null, and getResponse returns that same reference.
 */
package app.live.model2;

import androidx.annotation.NonNull;

import com.tencent.qqlive.protocol.pb.LiveWelnoTroEntranceInfoRsp;

public class WelnoTroEntranceResult extends BaseResult {
    public LiveWelnoTroEntranceInfoRsp response;


    public WelnoTroEntranceResult(@NonNull LiveWelnoTroEntranceInfoRsp response) {
        this.response = response;

    }

    public LiveWelnoTroEntranceInfoRsp getResponse() {
        return response;
    }
}
