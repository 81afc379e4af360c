package app.live.core.base.api.net;

import android.content.Context;

import com.tencent.wns.api.IWnsClient;
import com.tencent.wns.api.WNSSDKHelper;
import com.tencent.wns.api.data.TransferArgs;
import com.tencent.wns.api.data.WnsClientConfig;

/**
 * The live SDK's link to its servers over the app's WNS client: init makes the client for the
 * network app id and edition, sendRaw sends one command and hands the channel code, business code
 * and reply body to the callback.
 */
public class WnsTransport {
    public IWnsClient client;

    /**
     * Needs WNSSDKHelper.globalInit in the main process first. The environment is chosen per
     * request by the sender's envelope, so testEnv selects nothing here.
     */
    public void init(Context context, int appId, boolean testEnv, String editionName) {
        WnsClientConfig config = new WnsClientConfig();
        config.appId = appId;
        config.releaseVersion = editionName;
        client = WNSSDKHelper.createWnsClient(config);
    }

    public void sendRaw(String cmd, byte[] data, int timeoutMs, final ResponseCallback callback) {
        TransferArgs args = new TransferArgs();
        args.setCommand(cmd);
        args.setBusiData(data);
        args.setTimeout(timeoutMs);
        client.transfer(args, (transferArgs, result) ->
                callback.onResponse(result.getWnsCode(), result.getBizCode(), result.getBizBuffer()));
    }
}
