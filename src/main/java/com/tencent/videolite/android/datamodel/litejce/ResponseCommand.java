package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 响应包: the response head and the encoded response struct.
 */
public final class ResponseCommand extends JceStruct {
    public static ResponseHead cache_head = new ResponseHead();
    public static byte[] cache_body = new byte[1];
    public ResponseHead head = null;
    public byte[] body = null;

    static {
        cache_body[0] = 0;
    }

    public ResponseCommand() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.head = (ResponseHead) jceInputStream.read(cache_head, 0, true);
        this.body = jceInputStream.read(cache_body, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.head, 0);
        if (this.body != null) {
            jceOutputStream.write(this.body, 1);
        }
    }
}
