/*
 * Turns the responses of one ServantTask into bundles for that task's remote callback. Data
 * replies are cast to the downstream type and converted by the servant's buildResponse; pushes and
 * plain results are packed into a TransferResult by hand. Each method returns at once when the
 * task has no callback, and a RemoteException from the callback is logged, not thrown.
 */
package e.n.H.service;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.tencent.wnsnetsdk.ipc.RemoteData;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.monitor.MonitorHelper;
import com.tencent.wnsnetsdk.service.AbstractBizServant;

import app.request.ResponseListener;
import wns.log.WnsLogger;

/**
 * A handler for forwarding ServantTask response to the real callback.
 */
public class ResponseForwarder implements ResponseListener {

    /**
     * Source of the servant, the request arguments and the remote callback for every reply.
     */
    public final ServantTask task;

    public ResponseForwarder(ServantTask task) {
        this.task = task;
    }

    @Override
    public void onResultData(long uin, int requestId, Object rsp, boolean finish, Bundle args) {
        if (task.callback == null) {
            return;
        }

        try {
            // rsp must be a downstream object or null; any other type fails the cast with a
            // ClassCastException, which escapes because only RemoteException is caught.
            QmfDownstream down = (QmfDownstream) rsp;
            if (down == null) {
                // A null reply is reported through onResult with 539 as the request code and error
                // code 0, so the caller gets a result bundle instead of a data bundle.
                onResult(uin, 539, 0, "Success But No Data !?", args);
                return;
            } else {
                long busiSize = 0;
                if (null != down.BusiBuff) {
                    busiSize = down.BusiBuff.length;
                }
                // 0x80000 is 524288 bytes, the 512K limit named in the log; an oversized body is
                // only warned about and still forwarded. Example: a 600000-byte body logs the
                // warning and continues.
                if (busiSize > 0x80000) {
                    WnsLogger.warn(
                            task.servant.logTag,
                            "警告:业务回包过大，BusiBuff size=" + busiSize +
                                    ",uid=" + task.requestData.getUid() +
                                    ",cmd=" + task.requestData.getCommand() +
                                    ",sdk接受数据限制长度为512K字节。请联系你的后台同学，把回包减小（或分页）。详见文档：https://docs.example/document/product/276/3208 系统环境要求和限制"
                    );
                }
            }
            // finish and args pass through unchanged; the servant builds the bundle content from
            // the original request and the reply.
            RemoteData remoteData = task.servant.buildResponse(task.requestData, down, finish, args);

            WnsLogger.info(task.servant.logTag,
                    "END Transfer(S) => " + remoteData + ",uid=" + task.requestData.getUid() + ",cmd=" +
                            task.requestData.getCommand());

            task.callback.onCallback(remoteData.toBundle());
        } catch (RemoteException e) {
            WnsLogger.errorWithCause(task.servant.logTag, "透传回调远端异常", e);
        }
    }

    @Override
    public void onPush(long uin, boolean fromMobile, byte[] data) {
        if (task.callback == null) {
            return;
        }

        try {
            // A push always reports code and subcode 0, no message, the push flag set, and the
            // fromMobile value it arrived with.
            RemoteData.TransferResult rsp = new RemoteData.TransferResult();
            rsp.setCode(0);
            rsp.setData(data);
            rsp.setSubCode(0);
            rsp.setMessage(null);
            rsp.setFromMobile(fromMobile);
            rsp.setPush(true);

            WnsLogger.info(task.servant.logTag, "END Transfer(V) => " + rsp);
            task.callback.onCallback(rsp.toBundle());
        } catch (RemoteException e) {
            WnsLogger.errorWithCause(task.servant.logTag, "透传回调远端异常", e);
        }
    }

    @Override
    public void onResult(long uin, int requestId, int errCode, String errMsg, Bundle args) {
        if (task.callback == null) {
            return;
        }

        try {
            RemoteData.TransferResult rsp = new RemoteData.TransferResult();
            // requestId becomes the result code and errCode the subcode, so the null-reply path
            // above arrives here with code 539; no data is attached because a plain result carries
            // none.
            rsp.setCode(requestId);
            rsp.setData((byte[]) null);
            rsp.setSubCode(errCode);
            rsp.setMessage(errMsg);
            rsp.setFromMobile(false);
            rsp.setPush(false);

            // Extras are optional: the server IP is copied only if non-empty and the access cost
            // only if positive, while the run mode is copied whenever args exist, taking 0 when
            // the key is absent since Bundle.getInt defaults to 0.
            if (args != null) {
                String svrIp = args.getString("svrIp");
                if (!TextUtils.isEmpty(svrIp)) {
                    rsp.setServerIp(svrIp);
                }

                int accCost = args.getInt("accCost");
                if (accCost > 0) {
                    rsp.setAccCost(accCost);
                }

                rsp.setRunMode(args.getInt("runMode"));
            }

            // A receive-callback event is recorded for the command only when the request asked to
            // be monitored, and before the callback is invoked.
            if (task.requestData.isMonitored()) {
                MonitorHelper.getInstance().recordCmdEvent(task.requestData.getCommand(), MonitorHelper
                        .MonitorEvent.NET_SERVICE_KEY_CMD_RECV_CALLBACK);
            }

            WnsLogger.warn(task.servant.logTag, "END Transfer(F) => " + rsp);
            task.callback.onCallback(rsp.toBundle());
        } catch (RemoteException e) {
            WnsLogger.errorWithCause(task.servant.logTag, "透传回调远端异常", e);
        }
    }

}
