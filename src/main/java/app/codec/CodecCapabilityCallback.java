/*
 * Handles the server's reply to the codec capability request. It parses the reply and records on
 * the owning service whether H.265 is supported. It then stores that flag in preferences and sets
 * requesting, so later requestCapability calls return early. Transport errors are only logged,
 * which leaves the service free to send another request.
 */
package app.codec;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager.nano.GetCodecCapabilityRsp;

import app.live.api.sdk.MessageCallback;

public class CodecCapabilityCallback implements MessageCallback {

    private final PlayerCodecCapabilityService service;
    public CodecCapabilityCallback(PlayerCodecCapabilityService service) {
        this.service = service;
    }
    @Override
    public void onData(byte[] data) {
        try {
            GetCodecCapabilityRsp rsp = GetCodecCapabilityRsp.parseFrom(data);
            // The flag is true only when isSupport265 equals the service's PLATFORM constant. For
            // example, 1 sets h265Valid to true, and 0 or 2 set it to false.
            service.h265Valid = service.isPlatform(rsp.isSupport265);

            service.env.getLogger().debug("PlayerCodecCapabilityService",
                    "onRecv: isSupport265=" + rsp.isSupport265);

            if (service.prefs != null) {
                // prefs is null until onCreate runs. commit writes synchronously under the key
                // that onCreate reads back in a later session.
                service.prefs.edit().putBoolean("IsH265Validate", service.h265Valid).commit();
            }
            // Set only after a successful parse, so an unparsable reply lets requestCapability try
            // again.
            service.requesting = true;
        } catch (InvalidProtocolBufferNanoException e) {
            // A malformed reply leaves the earlier h265Valid and stored value unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void onMessage(boolean isTimeout, int code, String msg) {
        service.env.getLogger().error("PlayerCodecCapabilityService",
                "onError: code= " + code + " errMsg=" + msg);
    }
}
