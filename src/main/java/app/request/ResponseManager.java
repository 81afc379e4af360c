/*
 * Finishes requests on the result side. deliverResponse hands streamed content to a request, and
 * completeRequest turns the request's saved downstream into onSuccess or onFailed. Both methods
 * are synchronized on the manager, so their callbacks never overlap. completeRequest first reports
 * the link-track cost from the Extra map to the StatusListener; then, for WnsCode 0, it unpacks
 * BusiBuff according to the busiCompCtl flag before calling onSuccess.
 */
package app.request;

import QMF_PROTOCAL.QmfBusiControl;
import QMF_PROTOCAL.QmfLinkTrackCost;

import android.os.SystemClock;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.util.compress.CompressionFactory;

import com.tencent.wnsnetsdk.util.compress.Compressor;
import common.codec.PayloadCodec;
import wns.log.WnsLogger;

public class ResponseManager {

    public StatusListener listener = null;
    public ResponseManager(StatusListener listener){
        this.listener = listener;
    }
    public synchronized void deliverResponse(BaseRequest req, boolean hasResponse, byte[] content) {
        if (true == hasResponse && req != null) {
            // The stored response comes from the downstream already saved on the request, not from
            // content.
            req.setResponse(req.getDownstream());
        }
        if (req != null) {
            req.onResponse(hasResponse, content);
        }
    }

    public synchronized void completeRequest(BaseRequest req) {
        QmfDownstream downstream;
        // Without a saved downstream there is nothing to complete, and no callback runs.
        if (req == null || (downstream = req.getDownstream()) == null) {
            return;
        }
        try {
            // 解压缩前分析流量数据
            PayloadCodec svcPayload = null;
            if (downstream.Extra != null) {
                svcPayload = new PayloadCodec();
                svcPayload.decode(downstream.Extra);
                if (svcPayload.containsKey("linktrack_accCost")) {
                    QmfLinkTrackCost linktrackCost = (QmfLinkTrackCost) svcPayload.get("linktrack_accCost");
                    // A missing or zero cost is skipped; otherwise the cost is added to the
                    // request, and wholeCost is the time since its start time.
                    if (!(linktrackCost == null || 0 == linktrackCost.cost)) {
                        long wholeCost = SystemClock.elapsedRealtime() - req.getStartTime();
                        req.addCost((long) linktrackCost.cost);
                        if(listener!=null)
                        listener.onStatus(req.getUin(), req.getRecvTime(), (int) wholeCost, linktrackCost.cost);
                    }
                }
            }
            // The downstream is set as the response only if none was set by deliverResponse.
            if (!req.isResponded()) {
                req.setResponse(downstream);
            }
            if (downstream.WnsCode == (short) 0) {
                if (svcPayload == null) {
                    svcPayload = new PayloadCodec();
                    svcPayload.decode(downstream.Extra);
                }
                QmfBusiControl busiCtrl = (QmfBusiControl) svcPayload.get("busiCompCtl");
                // compFlag 1 selects ZIP and 2 GZIP, while 0 or a missing entry leaves BusiBuff as
                // is. Any other flag logs and returns without calling onSuccess or onFailed.
                if (!(busiCtrl == null || busiCtrl.compFlag == (byte) 0)) {
                    Compressor uncompress = null;
                    if (1 == busiCtrl.compFlag) {
                        uncompress = CompressionFactory.a(CompressionFactory.METHOD.ZIP);
                    } else if (2 == busiCtrl.compFlag) {
                        uncompress = CompressionFactory.a(CompressionFactory.METHOD.GZIP);
                    }
                    if (uncompress == null) {
                        WnsLogger.error("ResponseManager", "decompress fail , busiCtrl.compFlag = " + busiCtrl.compFlag);
                        return;
                    }
                    downstream.BusiBuff = uncompress.decompress(downstream.BusiBuff);
                }
                req.onSuccess(downstream);
            } else {
                req.onFailed(downstream.WnsCode, downstream.BizCode, downstream.WnsErrorMsg);
            }
        } catch (Exception e) {
            // Any exception, including one thrown by a callback, is logged with the sequence
            // number and not rethrown.
            WnsLogger.errorWithCause("ResponseManager", String.format("[S:%d] ", new Object[]{Integer.valueOf(req.getSeqNo())}) + "requestComplete fail", e);
        }
    }

}
