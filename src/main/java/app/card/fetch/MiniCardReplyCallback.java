/*
 * Bridges a SocketClient reply to a FetchMiniCardCallback. Data replies are parsed into a
 * GetUserinfoCardInfoRsp and converted by the fetcher, while errors end in onFetchMiniCardFail.
 */
package app.card.fetch;

import com.tencent.trpcprotocol.ilive.personalCardInfo.personalCardInfo.GetUserinfoCardInfoRsp;

import app.live.api.sdk.MessageCallback;
import app.minicard.FetchMiniCardCallback;
import app.minicard.model2.MiniCardRspModel;

public class MiniCardReplyCallback
        implements MessageCallback
{
    public final MiniCardFetcher fetcher;
    public final FetchMiniCardCallback callback;

    public MiniCardReplyCallback(MiniCardFetcher fetcher, FetchMiniCardCallback callback)
    {
        this.fetcher = fetcher;
        this.callback = callback;
    }

    @Override
    public void onData(byte[] data)
    {
        // A parse or conversion exception is printed and reported as its toString text.
        try
        {
            GetUserinfoCardInfoRsp rsp = GetUserinfoCardInfoRsp.parseFrom(data);
            MiniCardRspModel model = MiniCardFetcher.convertCard(fetcher, rsp);
            callback.onFetchMiniCard(model);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            callback.onFetchMiniCardFail(e.toString());
        }
    }

    @Override
    public void onMessage(boolean isSuc, int code, String msg)
    {
        // Reports failure with msg, whatever isSuc and code hold.
        callback.onFetchMiniCardFail(msg);
    }
}
