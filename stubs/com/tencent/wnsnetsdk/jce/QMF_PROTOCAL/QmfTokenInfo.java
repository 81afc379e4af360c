// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.HashMap;
import java.util.Map;

/** Login token sent with each upstream packet. */
public final class QmfTokenInfo extends JceStruct {
    public int Type = 0;
    public byte[] Key = null;
    public Map<Integer,String> ext_key = null;

    static byte[] cache_Key = new byte[] { 0 };
    static Map<Integer,String> cache_ext_key;
    static {
        cache_ext_key = new HashMap<Integer, String>();
        cache_ext_key.put(0, "");
    }

    public QmfTokenInfo() {
    }

    public byte[] getKey() {
        return Key;
    }

    public void setKey(byte[] Key) {
        this.Key = Key;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(Type, 0);
        if (Key != null) {
            os.write(Key, 1);
        }
        if (ext_key != null) {
            os.write(ext_key, 2);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        Type = is.read(Type, 0, false);
        Key = (byte[]) is.read(cache_Key, 1, false);
        ext_key = (Map<Integer,String>) is.read(cache_ext_key, 2, false);
    }
}
