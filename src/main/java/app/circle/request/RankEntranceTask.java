/*
 * Requests rank entrance info for the current anchor, room and program. computeRequestIndex
 * executes the request and returns its index, or -1 when a value is missing. RankEntranceCallback
 * wraps each reply and calls notifyWithDelay with the reply's polling interval, or calls stop on
 * error. onRequestIndexChanged cancels the request with the given index in HttpEngine.
 */
package app.circle.request;

import android.text.TextUtils;

import com.tencent.qqlive.protocol.pb.LiveWelnoTroEntranceInfoReq;

import app.live.api.login.LoginInfo;
import app.live.model2.WelnoTroEntranceResult;
import app.live.room.LiveSdkLauncher;
import app.net.pb.response.QmfResponseHandler;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;

public class RankEntranceTask extends CircleRequestManager<WelnoTroEntranceResult> {

    @Override
    public void onRequestIndexChanged(int requestIndex) {
        HttpEngine.cancel(requestIndex);
    }

    @Override
    public int computeRequestIndex() {
        LoginInfo loginInfo = LiveSdkLauncher.getUserProfile();
        // -1 stands for no profile.
        long anchorId = loginInfo == null ? -1 : loginInfo.anchorUid;
        String roomId = LiveSdkLauncher.getRoomId();
        String programId = LiveSdkLauncher.getProgramId();
        // A profile, a room id and a program id are all needed. Otherwise -1 is returned and
        // nothing is sent.
        if (anchorId != -1 && !TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(programId)) {
            // roomId must parse as a long; otherwise Long.parseLong throws NumberFormatException
            // and no request goes out.
            LiveWelnoTroEntranceInfoReq build = new LiveWelnoTroEntranceInfoReq.Builder()
                    .anchor_uid(anchorId)
                    .room_id(Long.parseLong(roomId)).program_id(programId)
                    .build();
            HttpRequest request = HttpEngine.newRequest(QmfResponseHandler.class);
            request.setBody(build);
            request.usePost();
            request.setCallback(new RankEntranceCallback(this));
            request.setCookie("trpc.vgift.rank_entry.GetLiveWelnoTroEntranceInfoService");
            request.setUrl("/trpc.vgift.rank_entry.GetLiveWelnoTroEntranceInfoService/GetLiveWelnoTroEntranceInfo");
            return request.execute();
        }
        return -1;
    }
}
