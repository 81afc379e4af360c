/*
 * JCE header for a block of application data: content_type, data_size, cipher_level, an
 * encrypt_tag string and a string map extra, at tags 0 to 4. Only content_type is read with the
 * required flag set; every other tag is optional on read. The static cache_extra map is shared by
 * all instances and is used only by readFrom, as a sample of the map's key and value types.
 */
package com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class wns_application_data extends JceStruct {
    /**
     * Built once in the static block with a single String to String entry, so the JCE reader can
     * tell which types to build for tag 4; writeTo never writes it.
     */
    public static Map<String, String> cache_extra;
    public int cipher_level;
    public int content_type;
    public int data_size;
    public String encrypt_tag;
    public Map<String, String> extra;

    static {
        HashMap hashMap = new HashMap();
        cache_extra = hashMap;
        hashMap.put("", "");
    }

    public wns_application_data() {
        this.content_type = 0;
        this.data_size = 0;
        this.cipher_level = 0;
        this.encrypt_tag = "";
        // extra starts null, so a default instance writes no tag 4, while its empty encrypt_tag is
        // still written.
        this.extra = null;
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.content_type = jceInputStream.read(this.content_type, 0, true);
        this.data_size = jceInputStream.read(this.data_size, 1, false);
        this.cipher_level = jceInputStream.read(this.cipher_level, 2, false);
        this.encrypt_tag = jceInputStream.readString(3, false);
        // The raw Map cast is unchecked; the sample map's types decide what the reader builds.
        this.extra = (Map) jceInputStream.read(cache_extra, 4, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.content_type, 0);
        jceOutputStream.write(this.data_size, 1);
        jceOutputStream.write(this.cipher_level, 2);
        String encrypt_tag = this.encrypt_tag;
        if (encrypt_tag != null) {
            jceOutputStream.write(encrypt_tag, 3);
        }
        Map<String, String> extra = this.extra;
        if (extra != null) {
            jceOutputStream.write(extra, 4);
        }
    }

    public wns_application_data(int content_type, int data_size, int cipher_level, String encrypt_tag, Map<String, String> extra) {
        this.content_type = content_type;
        this.data_size = data_size;
        this.cipher_level = cipher_level;
        this.encrypt_tag = encrypt_tag;
        this.extra = extra;
    }
}
