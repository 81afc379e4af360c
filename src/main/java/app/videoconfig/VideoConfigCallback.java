/*
 * Turns the HTTP reply to a config request into a ConfigCallback result. Success carries a
 * ConfigInfo holding the JSON config and version; failure carries null. Each path, including
 * onError, calls the callback exactly once and traces the reason for any failure.
 */
package app.videoconfig;

import android.text.TextUtils;

import com.tencent.videolite.android.datamodel.litejce.VideoConfigResponse;

import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;
import app.trace.Trace;
import app.config.callback.ConfigCallback;
import app.config.ConfigInfo;

/**
 * 配置返回
 */
public class VideoConfigCallback extends HttpRequest.ResultCallback {

    public final VideoConfigRequester owner;
    public final ConfigCallback callback;

    public VideoConfigCallback(VideoConfigRequester owner, ConfigCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResult(int code, ImmutableRequest request, HttpResponse response) {
        // The decoded body is read from the response tag, so a tag of any other type, or no tag at
        // all, counts as failure.
        Object oj = response.getTag();
        if (!(oj instanceof VideoConfigResponse)) {
            callback.onResult(false, null);
            Trace.trace("TouchstoneVideoConfigNetworkProxy", "", "Network Response BodyObj is Not VideoConfigResponse, Please call Robin");
            return;
        }

        VideoConfigResponse videoConfigResponse = (VideoConfigResponse) oj;
        // A nonzero errCode is a business error, separate from the transport errors that reach
        // onError.
        if (videoConfigResponse.errCode != 0) {
            callback.onResult(false, null);
            Trace.trace("TouchstoneVideoConfigNetworkProxy", "", "Network Response Business Error, Please call Robin, Error = " + videoConfigResponse.errCode);
            return;
        }

        // Both an empty string and the literal text null are rejected, since neither is usable
        // config.
        if (TextUtils.isEmpty(videoConfigResponse.jsonConfig) || videoConfigResponse.jsonConfig.equals("null")) {
            Trace.trace("TouchstoneVideoConfigNetworkProxy", "", "Network " +
                    "Response Config Empty or Invalid, Please call Robin, Error Content = " + videoConfigResponse.jsonConfig);
            callback.onResult(false, null);
            return;
        }

        // Only this path reports success, and the version is passed through unchanged.
        ConfigInfo modle = new ConfigInfo();
        modle.setConfig(videoConfigResponse.jsonConfig);
        modle.setVersion(videoConfigResponse.version);
        callback.onResult(true, modle);
    }


    @Override
    public void onError(int code, ImmutableRequest request, HttpResponse response, Throwable tr) {
        callback.onResult(false, null);
        Trace.trace("TouchstoneVideoConfigNetworkProxy", "", "Network Response Access Layer Error, Please call Robin, Error = " + code);
    }

}
