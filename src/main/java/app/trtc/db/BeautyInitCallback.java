/*
 * Handles the result of the pipeline initialization that TrtcMediaService.initBeautyFilter starts.
 * On success it continues to RTC engine initialization through startEngineInit with the same
 * LiveCallback. On failure it reports error 0 to that callback and sends a loading-page event
 * through the room context's data reporter.
 */
package app.trtc.db;

import app.live.api.log.Logger2;
import app.live.api.report.EventBuilder;
import app.task.listener.TaskListenerAdapter;
import live.db.room.LiveController;

public class BeautyInitCallback extends TaskListenerAdapter {

    public final TrtcMediaService mediaService;
    public final LiveController.LiveCallback callback;

    public BeautyInitCallback(TrtcMediaService service, LiveController.LiveCallback callback) {
        mediaService = service;
        this.callback = callback;
    }

    @Override
    public void onFail() {
        Logger2.getInstance().eventInfo("初始化美颜滤镜失败", "TRTCMediaService",
                "asyncInit lightSDK  失败!!");
        // The callback may be null; the failure event below is sent either way.
        if (callback != null) {
            callback.onError(0);
        }
        EventBuilder builder = TrtcMediaService.getSdkContext(mediaService).getDataReporter().newEvent();
        builder.setTag("loading_page");
        builder.setSubCategory("加载页面");
        builder.setName("loading");
        builder.setMessage("加载中");
        builder.setKey("success");
        builder.setValue("开播准备页加载结果（后台）");
        builder.addKeyValue("zt_str1", 2);
        builder.send();
    }

    @Override
    public void onSuccess() {
        Logger2.getInstance().eventInfo("初始化美颜滤镜成功", "TRTCMediaService",
                "init lightSDK ASYNC onSuccess");
        TrtcMediaService.startEngineInit(mediaService, callback);
    }
}
