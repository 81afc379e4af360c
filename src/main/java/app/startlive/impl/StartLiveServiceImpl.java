/*
 * Carries out the BizService start-live flow by passing each request to LiveRequestHelper over the
 * channel taken from the stored LiveContext. Prepare and start-live results pass through adapters
 * that log and, for prepare, cache the returned room info on this instance. Shut-live passes the
 * caller's callback straight through. onCreate and onDestroy do nothing.
 */
package app.startlive.impl;

import android.content.Context;

import app.live.api.log.Logger2;
import app.live.biz.startliveapi.BizService;
import app.live.biz.startliveapi.LiveContext;
import app.live.biz.startliveapi.PrepareCallback;
import app.live.biz.startliveapi.ShutLiveCallback;
import app.live.biz.startliveapi.StartLiveCallback;
import app.live.biz.startliveapi.model.LiveRoomInfo;
import app.live.biz.startliveapi.model.PrepareParams;
import app.live.biz.startliveapi.model.StartLiveInfo;

/**
 * setContext must be called before startFenreRix, startLive or shutLive, because each of them
 * reads context.getChannel().
 */
public class StartLiveServiceImpl implements BizService {
    public final String tag = "StartLiveService";
    public LiveContext context;

    //服务返回的房间信息
    public LiveRoomInfo roomInfo;

    @Override
    public LiveRoomInfo getRoomInfo() {
        // Null until a prepare request succeeds; each later successful prepare replaces it with
        // the newest room info.
        return roomInfo;
    }

    /**
     * Static accessor that PrepareCallbackAdapter uses to reach this service's context and its
     * controller.
     */
    public static LiveContext getContext(StartLiveServiceImpl service){
        return service.context;
    }

    @Override
    public void setContext(LiveContext context) {
        this.context = context;
    }

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void startFenreRix(PrepareParams params, PrepareCallback callback){
        Logger2.getInstance().info("开播准备页请求", tag, "device id = " + params.machine + "，" + " room type = " + params.roomType);
        LiveRequestHelper.requestPrepare(context.getChannel(), params, new PrepareCallbackAdapter(this, callback));
    }

    @Override
    public void startLive(StartLiveInfo info, StartLiveCallback callback) {
        Logger2.getInstance().info("开播准备页请求开播", tag, "startLiveInfo = " + info);
        LiveRequestHelper.requestSetRoom(context.getChannel(),info, new StartLiveCallbackAdapter(this, callback));
    }

    @Override
    public void shutLive(String programId, ShutLiveCallback callback) {
        // Shut-live is not logged and its callback is not wrapped, so it may be null;
        // ShutLiveNetCallback checks for that.
        LiveRequestHelper.requestShutLive(context.getChannel(),programId, callback);
    }
}
