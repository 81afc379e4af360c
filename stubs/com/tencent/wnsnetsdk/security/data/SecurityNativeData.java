// Stand-in for the outside WNS network SDK (com.tencent.wnsnetsdk.security.data), written from its
// callers (com/tencent/wnsnetsdk/security/SecurityBuilder, e/n/H/security/SecurityUtils,
// app/request/RequestManager): the record handed to and returned by the native encrypt / decrypt
// calls - the payload, its GCM tag, sequence number and key level, the packed JCE head, and the
// native result code.
package com.tencent.wnsnetsdk.security.data;

public class SecurityNativeData {
    /** Result of the native call; 0 is success. */
    public int retCode;
    public byte[] data;
    public byte[] tag;
    public byte[] jceData;
    public int seq;
    /** Key level (10000 for the stored PSK). */
    public int level;
    /** Encrypt / decrypt with the pre-shared key. */
    public boolean usePSK;
    /** The packet is a key-consult command. */
    public boolean isConsultCmd;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getTag() {
        return tag;
    }

    public void setTag(byte[] tag) {
        this.tag = tag;
    }

    public byte[] getJceData() {
        return jceData;
    }

    public void setJceData(byte[] jceData) {
        this.jceData = jceData;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setUsePSK(boolean usePSK) {
        this.usePSK = usePSK;
    }
}
