/*
 * Sends a cloud bucket config request as a POST through JceHttpTask. The caller's callback is kept
 * so CloudBucketConfigCallback can deliver the parsed result. request is the variant with an empty
 * bucket id and version.
 */
package app.upgrade.info;

import com.tencent.videolite.android.datamodel.litejce.GetCloudBucketConfigRequest;

import app.cloudconfig.transport.ResultCallback;
import app.log.api.Logger2;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;
import net.jalvovia.jce.JceHttpTask;

public class CloudBucketConfigModel {

    /**
     * Replaced by every request. A response that arrives after a newer request is delivered to the
     * newer callback.
     */
    private ResultCallback callback = null;

    public ResultCallback getCallback() {
        return callback;
    }

    public void request(ResultCallback callback) {
        requestWithVersion("", "", callback);
    }

    public void requestWithVersion(String bucketID, String version, ResultCallback callback) {
        // Stored before sending, because the response callback reads it back through getCallback.
        this.callback = callback;
        sendRequest(bucketID, version);
    }

    private void sendRequest(String bucketID, String version) {
        String tag = "GetCloudBucketConfigModel";

        Logger2.warn(tag, " sendRequest bucketID："+ bucketID +"   version:"+ version);

        GetCloudBucketConfigRequest params = new GetCloudBucketConfigRequest();
        params.bucketID = bucketID;
        params.version = version;

        HttpRequest request = HttpEngine.newRequest(JceHttpTask.class);
        request.usePost();
        request.setBody(params);
        request.setCallback(new CloudBucketConfigCallback(this));
        request.execute();
    }


}
