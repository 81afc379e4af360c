/*
 * Sends an empty VideoConfigRequest as a JCE POST through HttpEngine. The reply goes to a
 * VideoConfigCallback, which reports into the given ConfigCallback.
 */
package app.videoconfig;

import com.tencent.videolite.android.datamodel.litejce.VideoConfigRequest;

import http.engine.HttpEngine;
import http.engine.request.HttpRequest;
import net.jalvovia.jce.JceHttpTask;
import app.config.callback.ConfigCallback;
import app.config.callback.ConfigRequester;

/**
 * 配置请求
 */
public class VideoConfigRequester implements ConfigRequester {

    @Override
    public void request(final ConfigCallback callback) {
        VideoConfigRequest jceRequest = new VideoConfigRequest();

        HttpRequest request = HttpEngine.newRequest(JceHttpTask.class);
        request.setBody(jceRequest);
        request.usePost();
        request.setCallback(new VideoConfigCallback(this, callback));
        // The result reaches callback only through VideoConfigCallback.
        request.execute();
    }

}
