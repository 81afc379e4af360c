// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_LOG;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** One log piece in a log report. */
public final class LogInfo extends JceStruct {
    public long time = 0L;
    public int uin = 0;
    public int hint1 = 0;
    public int hint2 = 0;
    public int loglevel = 0;
    public String log_detail = "";
    public byte[] log_binary_detail = null;
    public int offset = 0;

    static byte[] cache_log_binary_detail = new byte[] { 0 };

    public LogInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(time, 0);
        os.write(uin, 1);
        os.write(hint1, 2);
        os.write(hint2, 3);
        os.write(loglevel, 4);
        if (log_detail != null) {
            os.write(log_detail, 5);
        }
        if (log_binary_detail != null) {
            os.write(log_binary_detail, 6);
        }
        os.write(offset, 7);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        time = is.read(time, 0, false);
        uin = is.read(uin, 1, false);
        hint1 = is.read(hint1, 2, false);
        hint2 = is.read(hint2, 3, false);
        loglevel = is.read(loglevel, 4, false);
        log_detail = is.readString(5, false);
        log_binary_detail = (byte[]) is.read(cache_log_binary_detail, 6, false);
        offset = is.read(offset, 7, false);
    }
}
