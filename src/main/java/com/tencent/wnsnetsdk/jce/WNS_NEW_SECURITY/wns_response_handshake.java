/*
 * JCE message for the server side of a handshake, read from and written to a stream with the same
 * tags, 0 to 10. content_type, handshake_type and res_code are read as required. The optional
 * fields are random, cipher_suite, a nested key_share, an Integer-keyed encrypt_tag map, the
 * certificate_verify, new_session_ticket and finished strings, and a string map extra. Static
 * prototypes for the nested struct and both maps are shared by all instances and used only when
 * decoding. Int fields are always written, and reference fields are skipped when null.
 */
package com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class wns_response_handshake extends JceStruct {
    /**
     * Holds a single entry with an Integer key and a String value, so the reader decodes tag 6 as
     * a Map<Integer, String>.
     */
    public static Map<Integer, String> cache_encrypt_tag;
    public static Map<String, String> cache_extra;
    public static key_share cache_res_key_share = new key_share();
    public String certificate_verify;
    public int cipher_suite;
    public int content_type;
    public Map<Integer, String> encrypt_tag;
    public Map<String, String> extra;
    /**
     * finished and new_session_ticket are plain strings here, not the finished and
     * new_session_ticket structs of the same package.
     */
    public String finished;
    public int handshake_type;
    public String new_session_ticket;
    public int res_code;
    public key_share res_key_share;
    public String random;

    static {
        HashMap hashMap = new HashMap();
        cache_encrypt_tag = hashMap;
        // One entry per sample map is enough to carry its key and value types.
        hashMap.put(0, "");
        HashMap extraMap = new HashMap();
        cache_extra = extraMap;
        extraMap.put("", "");
    }

    public wns_response_handshake() {
        this.content_type = 0;
        this.handshake_type = 0;
        this.res_code = 0;
        this.random = "";
        this.cipher_suite = 0;
        this.res_key_share = null;
        // res_key_share, encrypt_tag and extra start null, so a default instance writes none of
        // tags 5, 6 and 10, while its empty strings are still written.
        this.encrypt_tag = null;
        this.certificate_verify = "";
        this.new_session_ticket = "";
        this.finished = "";
        this.extra = null;
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.content_type = jceInputStream.read(this.content_type, 0, true);
        this.handshake_type = jceInputStream.read(this.handshake_type, 1, true);
        // res_code is required along with tags 0 and 1, so each decoded response carries a status
        // value.
        this.res_code = jceInputStream.read(this.res_code, 2, true);
        this.random = jceInputStream.readString(3, false);
        this.cipher_suite = jceInputStream.read(this.cipher_suite, 4, false);
        this.res_key_share = (key_share) jceInputStream.read(cache_res_key_share, 5, false);
        // Unchecked raw cast; the types of cache_encrypt_tag decide the key and value types the
        // reader produces.
        this.encrypt_tag = (Map) jceInputStream.read(cache_encrypt_tag, 6, false);
        this.certificate_verify = jceInputStream.readString(7, false);
        this.new_session_ticket = jceInputStream.readString(8, false);
        this.finished = jceInputStream.readString(9, false);
        this.extra = (Map) jceInputStream.read(cache_extra, 10, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.content_type, 0);
        jceOutputStream.write(this.handshake_type, 1);
        jceOutputStream.write(this.res_code, 2);
        String random = this.random;
        if (random != null) {
            jceOutputStream.write(random, 3);
        }
        jceOutputStream.write(this.cipher_suite, 4);
        key_share res_key_share = this.res_key_share;
        if (res_key_share != null) {
            jceOutputStream.write(res_key_share, 5);
        }
        Map<Integer, String> encrypt_tag = this.encrypt_tag;
        if (encrypt_tag != null) {
            jceOutputStream.write(encrypt_tag, 6);
        }
        String certificate_verify = this.certificate_verify;
        if (certificate_verify != null) {
            jceOutputStream.write(certificate_verify, 7);
        }
        String new_session_ticket = this.new_session_ticket;
        if (new_session_ticket != null) {
            jceOutputStream.write(new_session_ticket, 8);
        }
        String finished = this.finished;
        if (finished != null) {
            jceOutputStream.write(finished, 9);
        }
        Map<String, String> extra = this.extra;
        if (extra != null) {
            jceOutputStream.write(extra, 10);
        }
    }

    public wns_response_handshake(int content_type, int handshake_type, int res_code, String random, int cipher_suite, key_share res_key_share, Map<Integer, String> encrypt_tag, String certificate_verify, String new_session_ticket, String finished, Map<String, String> extra) {
        this.content_type = content_type;
        this.handshake_type = handshake_type;
        this.res_code = res_code;
        this.random = random;
        this.cipher_suite = cipher_suite;
        this.res_key_share = res_key_share;
        this.encrypt_tag = encrypt_tag;
        this.certificate_verify = certificate_verify;
        this.new_session_ticket = new_session_ticket;
        this.finished = finished;
        this.extra = extra;
    }
}
