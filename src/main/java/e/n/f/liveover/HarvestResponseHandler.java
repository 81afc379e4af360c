/*
 * Receives the raw reply to a harvest request sent by LiveOverService and reports it through that
 * request's own callback. onData parses the bytes, converts a zero-retcode reply with
 * LiveOverService.convertHarvest and logs the result, while onMessage handles timeouts and
 * transport failures. Logging goes through the service's host logger, so the service's host must
 * still be set when a reply arrives.
 */
package e.n.f.liveover;

import com.tencent.ilivesdk.liveoverservice_interface.LiveOverServiceInterface;
import com.tencent.protobuf.iliveHarvestSvr.nano.GetHarvestRsp;

import app.live.api.sdk.MessageCallback;

import app.liveover.HarvestInfo;

/**
 * Maps a harvest reply to onLiveOverResult. The callback may be null, and then results are only
 * logged.
 */
public class HarvestResponseHandler implements MessageCallback {
    /**
     * Used only to reach the converter and the host logger.
     */
    public final LiveOverService service;
    public final LiveOverServiceInterface.LiveOverCallback callback;

    public HarvestResponseHandler(LiveOverService service, LiveOverServiceInterface.LiveOverCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onData(byte[] data) {
        try {
            // A malformed payload throws here, and the catch below reports ERROR_PARSE with the
            // exception message and no data.
            GetHarvestRsp rsp = GetHarvestRsp.parseFrom(data);
            // A nonzero retcode gives ERROR_REQUEST, with the code in the message and no data.
            if (rsp.retcode == 0) {
                HarvestInfo retData = LiveOverService.convertHarvest(service, rsp);
                LiveOverService.getLogger(service).i(LiveOverService.TAG, "liveOverRsp: " + retData.toString());
                if (callback != null) {
                    callback.onLiveOverResult(LiveOverServiceInterface.RetCode.SUCCESS, "OK", retData);
                }
            } else {
                if (callback != null) {
                    callback.onLiveOverResult(LiveOverServiceInterface.RetCode.ERROR_REQUEST, "Ret Error Code: " + rsp.retcode, null);
                }
            }
            // This log runs for both zero and nonzero retcodes, after any callback has been
            // called.
            LiveOverService.getLogger(service).i(LiveOverService.TAG, "QUERY_LIVE_Harvest retCode: " + rsp.retcode + "rsp: " + rsp.toString());
        } catch (Exception e) {
            // Exceptions from parsing, conversion, logging or the callback itself all end here and
            // are reported as ERROR_PARSE.
            LiveOverService.getLogger(service).printStackTrace(e);
            if (callback != null) {
                callback.onLiveOverResult(LiveOverServiceInterface.RetCode.ERROR_PARSE, e.getMessage(), null);
            }
        }
    }

    @Override
    public void onMessage(boolean timeout, int retcode, String message) {
        if (callback != null) {
            // A timeout maps to ERROR_TIMEOUT and every other failure to ERROR_UNKNOWN; retcode
            // only appears in the log.
            if (timeout) {
                callback.onLiveOverResult(LiveOverServiceInterface.RetCode.ERROR_TIMEOUT, message, null);
            } else {
                callback.onLiveOverResult(LiveOverServiceInterface.RetCode.ERROR_UNKNOWN, message, null);
            }
        }
        // The error is logged whether or not a callback is set.
        LiveOverService.getLogger(service).e(LiveOverService.TAG, "CMD_QUERY_LIVE_Harvest Error!! Code: %d , Msg: %s", retcode, message);
    }
}
