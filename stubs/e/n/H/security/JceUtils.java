// Stand-in for the outside WNS network SDK (e.n.H.security.JceUtils), written from its caller
// com/tencent/wnsnetsdk/security/SecurityBuilder: the JCE codec of the secure-channel handshake over
// the first commit's structs com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY. Byte values travel in the
// structs' string fields as ISO-8859-1 text (one char per byte), so they decode to the same bytes;
// an empty string reads back as null (absent).
package e.n.H.security;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.key_share;
import com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.new_session_ticket;
import com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.wns_application_data;
import com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.wns_request_handshake;
import com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY.wns_response_handshake;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import e.n.H.security.model.KeyParams;
import e.n.H.security.model.PskParams;
import e.n.H.security.model.ServerHello;

public class JceUtils {
    public static final String ENCODING = "ISO-8859-1";

    /**
     * The client hello: a 1-RTT hello carries the random, cipher type and the key share (curve
     * group, exchange key); a 0-RTT hello carries the session ticket and the tag of the early data.
     * debugIp changes nothing in the hello itself (the debug environment differs by certificate).
     */
    public static byte[] packClientHello(byte[] random, int cipherType, int curveGroup, byte[] exchangeKey,
                                         byte[] ticket, byte[] tag, boolean debugIp) {
        wns_request_handshake hello = new wns_request_handshake();
        hello.random = text(random);
        hello.cipher_suite = cipherType;
        if (exchangeKey != null) {
            hello.req_key_share = new key_share(curveGroup, text(exchangeKey));
        }
        hello.pre_share_key = text(ticket);
        hello.encrypt_tag = text(tag);
        return pack(hello);
    }

    /**
     * The server hello as SecurityBuilder reads it: flags = cipher type, version = curve group,
     * ticket = the server's exchange key, pskKey = the signed verify data, pskAdd = the encrypted
     * session ticket, encryptTags = the tags by part. Null when the bytes do not decode.
     */
    public static ServerHello unpackServerHello(byte[] data) {
        wns_response_handshake reply = new wns_response_handshake();
        if (!unpack(data, reply)) {
            return null;
        }
        ServerHello hello = new ServerHello();
        hello.retCode = reply.res_code;
        hello.serverRandom = bytes(reply.random);
        hello.flags = reply.cipher_suite;
        if (reply.res_key_share != null) {
            hello.version = reply.res_key_share.group;
            hello.ticket = bytes(reply.res_key_share.key_exchange_data);
        }
        hello.pskKey = bytes(reply.certificate_verify);
        hello.pskAdd = bytes(reply.new_session_ticket);
        if (reply.encrypt_tag != null) {
            hello.encryptTags = new HashMap<>();
            for (Map.Entry<Integer, String> entry : reply.encrypt_tag.entrySet()) {
                hello.encryptTags.put(entry.getKey(), bytes(entry.getValue()));
            }
        }
        return hello;
    }

    /**
     * The header of an encrypted application packet: its key type and tag. Null when the bytes do
     * not decode.
     */
    public static KeyParams unpackAppData(byte[] data) {
        wns_application_data appData = new wns_application_data();
        if (!unpack(data, appData)) {
            return null;
        }
        KeyParams params = new KeyParams();
        params.keyType = appData.cipher_level;
        params.keyBytes = bytes(appData.encrypt_tag);
        return params;
    }

    public static byte[] packAppData(int dataSize, int keyType, byte[] tag) {
        wns_application_data appData = new wns_application_data();
        appData.data_size = dataSize;
        appData.cipher_level = keyType;
        appData.encrypt_tag = text(tag);
        return pack(appData);
    }

    /**
     * The decrypted session ticket in the fields SecurityBuilder.processSessionTicket takes it
     * from: version = lifetime in seconds, pskIv = the ticket, pskAdd = the iv, pskKey = the add.
     */
    public static PskParams unpackSessionTicket(byte[] data) {
        new_session_ticket ticket = new new_session_ticket();
        if (!unpack(data, ticket)) {
            return null;
        }
        PskParams params = new PskParams();
        params.version = ticket.life_time;
        params.pskIv = bytes(ticket.ticket);
        params.pskAdd = bytes(ticket.iv);
        params.pskKey = bytes(ticket.add);
        return params;
    }

    public static byte[] pack(JceStruct struct) {
        JceOutputStream out = new JceOutputStream();
        out.setServerEncoding(ENCODING);
        struct.writeTo(out);
        return out.toByteArray();
    }

    public static boolean unpack(byte[] data, JceStruct struct) {
        if (data == null) {
            return false;
        }
        try {
            JceInputStream in = new JceInputStream(data);
            in.setServerEncoding(ENCODING);
            struct.readFrom(in);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static String text(byte[] data) {
        return data == null ? "" : new String(data, StandardCharsets.ISO_8859_1);
    }

    public static byte[] bytes(String text) {
        return text == null || text.isEmpty() ? null : text.getBytes(StandardCharsets.ISO_8859_1);
    }
}
