/*
 * JCE message for the client side of a handshake. It holds version, content_type, handshake_type,
 * a random string, cipher_suite, a nested key_share, early_data_size, pre_share_key, encrypt_tag
 * and a string map extra, at tags 0 to 9. version and content_type are read with the required
 * flag; all the other tags are optional. Two static prototypes, cache_req_key_share and
 * cache_extra, are shared by every instance and handed to the JCE reader so it can decode the
 * nested struct and the map. writeTo emits the tags in ascending order, always writes the int
 * fields and skips only null references.
 */
package com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class wns_request_handshake extends JceStruct {
    public static Map<String, String> cache_extra;
    /**
     * Prototype handed to the reader so that tag 5 decodes as a key_share.
     */
    public static key_share cache_req_key_share = new key_share();
    public int cipher_suite;
    public int content_type;
    public int early_data_size;
    public String encrypt_tag;
    public Map<String, String> extra;
    public int handshake_type;
    public String pre_share_key;
    public String random;
    public key_share req_key_share;
    public int version;

    static {
        HashMap hashMap = new HashMap();
        cache_extra = hashMap;
        hashMap.put("", "");
    }

    public wns_request_handshake() {
        this.version = 0;
        this.content_type = 0;
        this.handshake_type = 0;
        this.random = "";
        this.cipher_suite = 0;
        // req_key_share and extra start null, so a default instance writes neither tag 5 nor tag
        // 9; its empty strings are still written.
        this.req_key_share = null;
        this.early_data_size = 0;
        this.pre_share_key = "";
        this.encrypt_tag = "";
        this.extra = null;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // readFrom walks tags 0 to 9 in ascending order to match writeTo. The true flag marks tags
        // 0 and 1 as required by the reader, while absent optional int tags keep the current field
        // value passed in as the default.
        this.version = jceInputStream.read(this.version, 0, true);
        this.content_type = jceInputStream.read(this.content_type, 1, true);
        this.handshake_type = jceInputStream.read(this.handshake_type, 2, false);
        this.random = jceInputStream.readString(3, false);
        this.cipher_suite = jceInputStream.read(this.cipher_suite, 4, false);
        this.req_key_share = (key_share) jceInputStream.read(cache_req_key_share, 5, false);
        this.early_data_size = jceInputStream.read(this.early_data_size, 6, false);
        this.pre_share_key = jceInputStream.readString(7, false);
        this.encrypt_tag = jceInputStream.readString(8, false);
        this.extra = (Map) jceInputStream.read(cache_extra, 9, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.version, 0);
        jceOutputStream.write(this.content_type, 1);
        jceOutputStream.write(this.handshake_type, 2);
        String random = this.random;
        if (random != null) {
            jceOutputStream.write(random, 3);
        }
        jceOutputStream.write(this.cipher_suite, 4);
        // The nested struct is written under tag 5 only when present; its own writeTo then emits
        // group and key_exchange_data inside it.
        key_share req_key_share = this.req_key_share;
        if (req_key_share != null) {
            jceOutputStream.write(req_key_share, 5);
        }
        jceOutputStream.write(this.early_data_size, 6);
        String pre_share_key = this.pre_share_key;
        if (pre_share_key != null) {
            jceOutputStream.write(pre_share_key, 7);
        }
        String encrypt_tag = this.encrypt_tag;
        if (encrypt_tag != null) {
            jceOutputStream.write(encrypt_tag, 8);
        }
        Map<String, String> extra = this.extra;
        if (extra != null) {
            jceOutputStream.write(extra, 9);
        }
    }

    public wns_request_handshake(int version, int content_type, int handshake_type, String random, int cipher_suite, key_share req_key_share, int early_data_size, String pre_share_key, String encrypt_tag, Map<String, String> extra) {
        this.version = version;
        this.content_type = content_type;
        this.handshake_type = handshake_type;
        this.random = random;
        this.cipher_suite = cipher_suite;
        this.req_key_share = req_key_share;
        this.early_data_size = early_data_size;
        this.pre_share_key = pre_share_key;
        this.encrypt_tag = encrypt_tag;
        this.extra = extra;
    }
}
