/*
 * Request parameter for JceNetworkProtocol that carries an explicit AutoFlag. A cmdId of -1 tells
 * buildRequest to derive the id from the struct.
 */
package net.renmelor.request;

import com.qq.taf.jce.JceStruct;
import com.tencent.videolite.android.business.protocol.jce.AutoFlag;

public class JceRequestInfo {
    public int cmdId;
    public AutoFlag flag;
    public JceStruct struct;

    public AutoFlag getFlag() {
        return flag;
    }

    public int getCmdId() {
        return cmdId;
    }

    public JceStruct getStruct() {
        return struct;
    }
}
