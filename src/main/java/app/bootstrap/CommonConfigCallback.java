/*
 * Handles the reply to the common config request and turns it into a bucket id for the active
 * cloud-config loader. onResult checks, in order, the response tag type with the transport code,
 * the business errCode, the datas map, and the ExtentData decoded from its "2_bucket_id" entry.
 * Each return path calls onBuckIdReceived, with "0" whenever a check fails. Only a fully decoded
 * bucketInfo also hands the ExtentData to AbConfigHelper, and onError reports "0" as well.
 */
package app.bootstrap;

import com.tencent.videolite.android.datamodel.litejce.CommonConfigResponse;
import com.tencent.videolite.android.datamodel.litejce.ExtentData;

import app.cloudconfig.CloudConfigManager;
import app.trace.Trace;
import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;
import net.jalvovia.jce.codec.ByteArrayDecoder;

import java.util.Map;

public final class CommonConfigCallback extends HttpRequest.ResultCallback {
    @Override
    public void onResult(int retCode, ImmutableRequest request, HttpResponse response) {
        // Both conditions are tested before the cast below, so a tag of another type never reaches
        // it.
        if (!(response.getTag() instanceof CommonConfigResponse) || retCode != 0) {
            Trace.traceIllegal(AbConfigHelper.getLogTag(), "", "Network Response BodyObj is Not CommonConfigResponse, Please call Sam");
            CloudConfigManager.getActiveLoader().onBuckIdReceived("0", 1);
            return;
        }

        CommonConfigResponse resp = (CommonConfigResponse) response.getTag();
        if (resp.errCode != 0) {
            Trace.traceIllegal(AbConfigHelper.getLogTag(), "", "Network Response Business Error, Please call Sam, Error = " + resp.errCode);
            CloudConfigManager.getActiveLoader().onBuckIdReceived("0", 1);
            return;
        }

        Map datas = resp.datas;
        if (datas != null) {
            // The map is raw, so the entry is cast to byte[] before being decoded into ExtentData.
            ExtentData extentData = ByteArrayDecoder.decode((byte[]) datas.get("2_bucket_id"), ExtentData.class);
            if (extentData != null && extentData.bucketInfo != null) {
                // Concatenation turns the bucket id into text, e.g. 37 becomes "37"; the second
                // argument is 1 on every path.
                CloudConfigManager.getActiveLoader().onBuckIdReceived(extentData.bucketInfo.bucketId + "", 1);
                AbConfigHelper.updateExtentData(extentData);
            } else {
                Trace.traceIllegal(AbConfigHelper.getLogTag(), "", "Network Response Business Data`s ExtentData is Null, Please call Sam");
                CloudConfigManager.getActiveLoader().onBuckIdReceived("0", 1);
            }
        } else {
            Trace.traceIllegal(AbConfigHelper.getLogTag(), "", "Network Response Business Data is Null, Please call Sam");
            CloudConfigManager.getActiveLoader().onBuckIdReceived("0", 1);
        }
    }

    @Override
    public void onError(int retCode, ImmutableRequest request, HttpResponse response, Throwable error) {
        CloudConfigManager.getActiveLoader().onBuckIdReceived("0", 1);
    }
}
