/*
 * Hand-encodes the repeated uids field of GetChatStatusRsp in packed form, then also round-trips
 * the message through toByteArray. It checks that parseFrom returns the same array in both cases.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import static org.junit.Assert.assertArrayEquals;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import org.junit.Test;

public class GetChatStatusRspTest {
    @Test
    public void bannedUidsAreReadInPackedAndUnpackedForm() throws Exception {
        // These values take varints of different lengths: 7 takes 1 byte, 300 takes 2 bytes and 1L
        // << 40 takes 6 bytes, so dataSize ends up as 9.
        long[] uids = {7L, 300L, 1L << 40};
        int dataSize = 0;
        for (long uid : uids) {
            dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(uid);
        }
        // The buffer holds 1 key byte, then the varint length prefix, then the payload: 1 + 1 + 9
        // = 11 bytes here.
        byte[] packed = new byte[1 + CodedOutputByteBufferNano.computeRawVarint32Size(dataSize) + dataSize];
        CodedOutputByteBufferNano out = CodedOutputByteBufferNano.newInstance(packed);
        // This is the key for field 3 with wire type 2 (length-delimited), the form in which
        // packed repeated fields are sent; its value, 26, fits in the single byte reserved above.
        out.writeRawVarint32(3 << 3 | 2);
        out.writeRawVarint32(dataSize);
        for (long uid : uids) {
            out.writeUInt64NoTag(uid);
        }
        assertArrayEquals(uids, GetChatStatusRsp.parseFrom(packed).uids);

        GetChatStatusRsp rsp = new GetChatStatusRsp();
        rsp.uids = uids;
        // The encoder's own output must parse back to the same array too.
        assertArrayEquals(uids, GetChatStatusRsp.parseFrom(GetChatStatusRsp.toByteArray(rsp)).uids);
    }
}
