/*
 * Holds a protobuf nano message of five unsigned integers (a 64-bit uin and four 32-bit values)
 * and converts it to and from the wire format. The constructor runs clear() to zero every field.
 * computeSerializedSize and writeTo both cover all five fields in field-number order, even when
 * they are zero. mergeFrom overwrites each field whose tag appears and leaves the others as they
 * were.
 */
package com.tencent.ilivesdk.avplayerservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PcGameLiveSdkOpenVideoSignTicket extends MessageNano {
    /**
     * Shared zero-length array handed out by emptyArray(); it is volatile so that its
     * double-checked initialization is seen correctly by other threads.
     */
    public static volatile PcGameLiveSdkOpenVideoSignTicket[] _emptyArray;
    public long uin;
    public int clientip;
    public int gameid;
    public int timeStamp;
    public int expiredTime;

    public static PcGameLiveSdkOpenVideoSignTicket[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PcGameLiveSdkOpenVideoSignTicket[0];
                }
            }
        }
        return _emptyArray;
    }

    public PcGameLiveSdkOpenVideoSignTicket() {
        super();
        clear();
    }

    public PcGameLiveSdkOpenVideoSignTicket clear() {
        uin = 0L;
        clientip = 0;
        gameid = 0;
        timeStamp = 0;
        expiredTime = 0;
        // -1 marks the cached serialized size as stale, so it is recomputed after the fields
        // change.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // With all fields zero the size is 10 bytes: one tag byte and one value byte for each of
        // the five fields.
        size += CodedOutputByteBufferNano.computeUInt64Size(1, uin);
        // The int fields use unsigned 32-bit varints, so a negative Java int still round-trips
        // through readUInt32 but takes five value bytes.
        size += CodedOutputByteBufferNano.computeUInt32Size(2, clientip);
        size += CodedOutputByteBufferNano.computeUInt32Size(3, gameid);
        size += CodedOutputByteBufferNano.computeUInt32Size(4, timeStamp);
        size += CodedOutputByteBufferNano.computeUInt32Size(5, expiredTime);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeUInt64(1, uin);
        output.writeUInt32(2, clientip);
        output.writeUInt32(3, gameid);
        output.writeUInt32(4, timeStamp);
        output.writeUInt32(5, expiredTime);
        super.writeTo(output);
    }

    @Override
    public PcGameLiveSdkOpenVideoSignTicket mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tags 8 to 40 are fields 1 to 5 with wire type 0, for example 40 = (5 << 3) | 0 for
            // expiredTime; readTag returns 0 at end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    uin = input.readUInt64();
                    break;
                }
                case 16: {
                    clientip = input.readUInt32();
                    break;
                }
                case 24: {
                    gameid = input.readUInt32();
                    break;
                }
                case 32: {
                    timeStamp = input.readUInt32();
                    break;
                }
                case 40: {
                    expiredTime = input.readUInt32();
                    break;
                }
                default: {
                    // Unknown fields are skipped; a false return, at an end-group tag, stops
                    // parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static PcGameLiveSdkOpenVideoSignTicket parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Parses into a fresh instance, so fields absent from data keep the zeros set by clear().
        return MessageNano.mergeFrom(new PcGameLiveSdkOpenVideoSignTicket(), data);
    }

    public static PcGameLiveSdkOpenVideoSignTicket parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new PcGameLiveSdkOpenVideoSignTicket().mergeFrom(input);
    }
}
