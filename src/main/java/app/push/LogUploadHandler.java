/*
 * Decodes log-upload requests that arrive either as downstream packets (handle) or as push
 * messages (onMessage), and passes each decoded request with its account uin to one registered
 * LogUploadListener. Both paths use the same JCE decode and log an error when decoding yields
 * null. Only the downstream path also writes the packet's uin into the SessionManager before
 * notifying the listener. The static instance and its listener field are the state shared between
 * the two paths.
 */
package app.push;

import com.tencent.wnsnetsdk.jce.PUSHAPI.STMsg;
import com.tencent.wnsnetsdk.jce.QMF_LOG.WnsCmdLogUploadReq;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;

import e.n.H.deviceinfo.JceEncoder;
import wns.log.WnsLogger;
import net.valsarex.SessionManager;

/**
 * 日志上报处理
 */
public class LogUploadHandler implements DownstreamHandler, PushItemListener {

    public static LogUploadHandler instance = new LogUploadHandler();
    public static final String TAG = LogUploadHandler.class.getName();

    public static LogUploadHandler getInstance() {
        return instance;
    }

    public LogUploadListener listener = null;

    @Override
    public void handleAsync(QmfDownstream downstream, Callback callback) {
    }

    @Override
    public boolean handle(QmfDownstream downstream) {
        if (downstream == null) {
            return false;
        }
        // The request body is taken from BusiBuff; a null decode result is logged and reported as
        // not handled.
        WnsCmdLogUploadReq wnsCmdLogUploadReq = JceEncoder.decode(WnsCmdLogUploadReq.class,
                downstream.BusiBuff);
        if (wnsCmdLogUploadReq == null) {
            WnsLogger.error(TAG, "WnsCmdLogUploadReq == null");
            return false;
        }
        // The session uin is updated before the listener runs, so the listener sees the session
        // already switched to this packet's account.
        SessionManager.getInstance().updateUin(downstream.Uin);
        if (listener != null) {
            listener.onLogUpload(downstream.Uin, wnsCmdLogUploadReq);
        }
        // The result is false in every case, even after the listener has been called, whereas
        // onMessage returns true after a successful decode.
        return false;
    }

    /**
     * There is a single listener slot: a new listener replaces the old one, and passing null stops
     * delivery on both paths.
     */
    public void setListener(LogUploadListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onMessage(STMsg message, Long uin) {
        WnsLogger.debug(TAG, "handleSTMsg upload log.");
        if (null == message) {
            return false;
        }
        WnsCmdLogUploadReq wnsCmdLogUploadReq = JceEncoder.decode(WnsCmdLogUploadReq.class,
                message.Data);
        if (wnsCmdLogUploadReq == null) {
            WnsLogger.error(TAG, "WnsCmdLogUploadReq == null");
            return false;
        }
        if (listener != null) {
            listener.onLogUpload(uin, wnsCmdLogUploadReq);
        }
        // The result is true after a successful decode whether or not a listener is set.
        return true;
    }

}
