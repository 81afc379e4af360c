package app.net.pb;

import com.squareup.wire.Message;
import com.tencent.qqlive.protocol.pb.RequestHead;
import com.tencent.videolite.android.component.network.api.BadHttpException;

import java.util.Map;

/**
 * Protocol pieces that PbResponseHandler needs to encode, name and decode pb requests. Handlers
 * share one instance, set through PbResponseHandler.setPbApi.
 */
public interface PbApi {

    RequestHead buildRequestHead(Integer requestId, com.squareup.wire.Message pb) throws BadHttpException;

    /**
     * Used when the request has both a cookie and a URL; these are passed as token and ckey.
     */
    RequestHead buildRequestHeadWithAuth(Integer requestId, com.squareup.wire.Message pb, String token, String ckey) throws BadHttpException;

    byte[] encodeBody(Object body) throws BadHttpException;

    String getRequestName(Object body);

    String serializeMessage(Message body);

    /**
     * 增加一些自定义的请求参数
     *
     * @param header
     */
    void putExtraParams(Map<String, String> header);

    byte getCompressFlag();

    String getUrl();

    int getVersionCode();

    int getProtocolVersion();

    long getCurrentTime();

    String getGuid();

    /** Product id (appId) written into and checked against the packet head. */
    int getAppId();

    long getChannelId();

    /** Data encryption algorithm of the packet head. */
    byte getEncryptType();

    int getClientVersion();
}
