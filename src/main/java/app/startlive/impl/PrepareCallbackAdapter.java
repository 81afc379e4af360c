/*
 * Wraps a caller's PrepareCallback for StartLiveServiceImpl.startFenreRix. On success it stores
 * the room info on the service, pushes uploadCodecType into the controller's video config when
 * both exist, logs and forwards; on failure it logs the code and message and forwards them
 * unchanged.
 */
package app.startlive.impl;

import app.live.api.log.Logger2;
import app.live.biz.startliveapi.PrepareCallback;
import app.live.biz.startliveapi.model.LiveRoomInfo;
import live.db.room.LiveController;

public class PrepareCallbackAdapter implements PrepareCallback {
    public final StartLiveServiceImpl service;
    public final PrepareCallback callback;

    public PrepareCallbackAdapter(StartLiveServiceImpl service, PrepareCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onSuccess(LiveRoomInfo liveRoomInfo) {
        // Stored before the caller is notified, so getRoomInfo already returns it inside the
        // caller's onSuccess.
        service.roomInfo = liveRoomInfo;
        LiveController controller = StartLiveServiceImpl.getContext(service).getController();
        if (null != controller && null != controller.getVideoConfig()){
            controller.getVideoConfig().setVideoEncodeType(liveRoomInfo.uploadCodecType);
        }
        Logger2.getInstance().info("开播准备请求成功", service.tag, "startFenreRix--success liveRoomInfo=" + liveRoomInfo);
        callback.onSuccess(liveRoomInfo);
    }

    @Override
    public void onFailure(int failCode, String errMsg) {
        Logger2.getInstance().error("开播准备请求失败", service.tag, "startFenreRix--fail failCode=" + failCode + ";errMsg=" + errMsg);
        callback.onFailure(failCode, errMsg);
    }
}
