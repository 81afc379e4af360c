/*
 * Handles the server reply to an anchor gear change sent by GearChangeApi. It decodes the reply as
 * AnchorGearChangeRsp and passes a result code and a message to the GearChangeListener. Transport
 * errors are logged and forwarded with their own code and message.
 */
package app.live.request;

import app.live.api.sdk.MessageCallback;
import app.live.context.LiveContext;
import com.tencent.trpcprotocol.ilive.common.iliveStreamControl.nano.AnchorGearChangeRsp;

public final class AnchorGearCallback implements MessageCallback {

    public final LiveContext context;

    public final GearChangeApi.GearChangeListener listener;

    public AnchorGearCallback(LiveContext context, GearChangeApi.GearChangeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onData(byte[] data) {
        // A null payload is only logged, and the listener is not called in this case.
        if (null == data) {
            context.getLogger().e("VideoRateDataServer", "fetchGearInfo data = null");
            return;
        }
        try {
            AnchorGearChangeRsp rsp = AnchorGearChangeRsp.parseFrom(data);
            // The server's ret field becomes the result code, while the message text is fixed.
            listener.onCompleted(rsp.ret, "response OK!");
        } catch (Exception ex) {
            context.getLogger().printStackTrace(ex);
            // A payload that fails to parse is reported to the listener as result -1.
            if (listener != null) {
                listener.onCompleted(-1, "pb rsp InvalidProtocolBufferNanoException");
            }
        }
    }

    @Override
    public void onMessage(boolean z, int code, String msg) {
        // Forwards the transport error code and message unchanged; the timeout flag goes only to
        // the log.
        context.getLogger().e("VideoRateDataServer", "error code:" + code," msg:" + msg + " isTimeout:" + z);
        if (listener != null) {
            listener.onCompleted(code, msg);
        }
    }
}
