/*
 * Encodes and decodes a two-field request by hand. clear zeroes both fields, computeSerializedSize
 * and writeTo handle field 1 then field 2, and mergeFrom reads them back by tag and skips anything
 * else. Both size and write must test the same conditions, or the computed size would not match
 * the written bytes.
 */
package com.tencent.protobuf.iliveCharm.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Request of UserGiftCharmRsp: the user whose charm is asked for (uin, field 1) and where the
 * request comes from (fromType, field 2), both varints left off the wire when zero.
 */
public final class UserGiftCharmReq extends MessageNano {
    public long uin;
    public int fromType;

    public UserGiftCharmReq() {
        clear();
    }

    public UserGiftCharmReq clear() {
        this.uin = 0L;
        this.fromType = 0;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Each field present costs one tag byte plus its varint. For uin = 300 that is 1 + 2 bytes,
     * and for fromType = 1 it is 1 + 1, so size is 5.
     */
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.uin != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uin);
        }
        if (this.fromType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.fromType);
        }
        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.uin != 0) {
            output.writeUInt64(1, this.uin);
        }
        if (this.fromType != 0) {
            output.writeUInt32(2, this.fromType);
        }
        super.writeTo(output);
    }

    public UserGiftCharmReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                // Tag 8 is field 1 and tag 16 is field 2, both with wire type 0. A later copy of a
                // field overwrites the earlier one. Field 2 sent with another wire type, such as
                // tag 18, falls to default and is skipped.
                case 8:
                    this.uin = input.readUInt64();
                    break;
                case 16:
                    this.fromType = input.readUInt32();
                    break;
                default:
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public static UserGiftCharmReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UserGiftCharmReq) MessageNano.mergeFrom(new UserGiftCharmReq(), data);
    }
}
