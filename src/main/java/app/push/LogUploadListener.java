package app.push;

import com.tencent.wnsnetsdk.jce.QMF_LOG.WnsCmdLogUploadReq;

/**
 * Receives decoded log upload requests from both handler paths. Both call sites ignore the
 * returned value.
 */
public interface LogUploadListener {

    /**
     * log upload push callback.
     * @param uin       the account of the client.
     * @param req       the request object.
     */
    boolean onLogUpload(long uin, WnsCmdLogUploadReq req);

}
