/*
 * Turns the HTTP engine's result for a cloud bucket config request into a ConfigPayload for the
 * callback currently stored on CloudBucketConfigModel. Success requires the response tag to be a
 * GetCloudBucketConfigResponse. Errors report false with no payload, and nothing happens when no
 * callback is stored.
 */
package app.upgrade.info;

import com.tencent.videolite.android.datamodel.litejce.GetCloudBucketConfigResponse;

import app.cloudconfig.core.ConfigPayload;
import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;

import java.util.HashMap;

/**
 * 响应
 */
class CloudBucketConfigCallback extends HttpRequest.ResultCallback {

    private final CloudBucketConfigModel model;

    public CloudBucketConfigCallback(CloudBucketConfigModel model) {
        this.model = model;
    }

    @Override
    public void onResult(int requestCode, ImmutableRequest request, HttpResponse response) {
        // The callback is read from the model when the response arrives, so it is whichever one
        // the model's latest request stored.
        if (model.getCallback() == null) {
            return;
        }

        // A response whose tag has any other type produces no callback at all.
        if (response.getTag() instanceof GetCloudBucketConfigResponse) {
            GetCloudBucketConfigResponse responseBody = (GetCloudBucketConfigResponse) response.getTag();

            ConfigPayload payload = new ConfigPayload();
            payload.text = responseBody.version;
            payload.intValues = responseBody.configSetting;
            // configSetting may be absent, and an empty map keeps intValues non-null for
            // consumers. stringValues is passed on as is and may be null.
            if (payload.intValues == null) {
                payload.intValues = new HashMap<>();
            }
            payload.stringValues = responseBody.configData;

            model.getCallback().onResult(true, payload);
        }
    }

    @Override
    public void onError(int requestCode, ImmutableRequest request, HttpResponse response, Throwable cause) {
        if (model.getCallback() == null) {
            return;
        }
        model.getCallback().onResult(false, null);
    }

}
