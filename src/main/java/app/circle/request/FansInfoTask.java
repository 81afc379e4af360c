/*
 * Sends a live fans user info request for the current anchor, room and program, and keeps the last
 * fans info string given to setFansInfo. computeRequestIndex builds and executes the request and
 * returns the engine's request index, or -1 when a value is missing; FansInfoCallback receives the
 * reply. onRequestIndexChanged cancels a request in HttpEngine by its index.
 */
package app.circle.request;

import android.text.TextUtils;

import com.tencent.qqlive.protocol.pb.LiveFansUserInfoRequest;

import app.live.api.login.LoginInfo;
import app.live.model2.FansUserInfoResult;
import app.live.room.LiveSdkLauncher;
import app.net.pb.response.QmfResponseHandler;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;

public class FansInfoTask extends CircleRequestManager<FansUserInfoResult> {

    /**
     * Null until setFansInfo is called; getFansInfo returns it as it is.
     */
    public String fansInfo;

    // Accessor used by the request callback to store the received value
    public static String setFansInfo(FansInfoTask task, String fansInfo) {
        task.fansInfo = fansInfo;
        return fansInfo;
    }

    @Override
    public int computeRequestIndex() {
        LoginInfo loginInfo = LiveSdkLauncher.getUserProfile();
        // -1 marks a missing profile; an anchorUid that is itself -1 is treated the same way.
        long anchorId = loginInfo == null ? -1 : loginInfo.anchorUid;
        String roomId = LiveSdkLauncher.getRoomId();
        String programId = LiveSdkLauncher.getProgramId();

        // A profile, a room id and a program id are all required. If any is missing, nothing is
        // sent and -1 is returned.
        if (anchorId != -1 && !TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(programId)) {
            // The room id must be a decimal long; a non-numeric one makes Long.valueOf throw
            // NumberFormatException before anything is sent.
            LiveFansUserInfoRequest fansUserInfoRequest = new LiveFansUserInfoRequest.Builder()
                    .anchor_uid(anchorId)
                    .program_id(programId)
                    .room_id(Long.valueOf(roomId))
                    .build();
            HttpRequest httpRequest = HttpEngine.newRequest(QmfResponseHandler.class);
            httpRequest.setBody(fansUserInfoRequest);
            httpRequest.usePost();
            httpRequest.setCallback(new FansInfoCallback(this));
            httpRequest.setCookie("trpc.ten_video_live.live_fans.GetLiveFansUserInfoService");

            httpRequest.setUrl("/trpc.ten_video_live.live_fans.GetLiveFansUserInfoService/GetLiveFansUserInfo");
            return httpRequest.execute();
        }
        return -1;
    }

    public String getFansInfo() {
        return fansInfo;
    }

    @Override
    public void onRequestIndexChanged(int requestIndex) {
        HttpEngine.cancel(requestIndex);
    }

}
