/*
 * Holds a ticket record made of a 64-bit uin and four 32-bit unsigned values (clientip, gameid,
 * timeStamp, expiredTime), and encodes and decodes it in the protobuf nano wire format. clear sets
 * each field to zero and the parse methods fill a fresh instance tag by tag. computeSerializedSize
 * and writeTo both emit all five fields unconditionally, in field order, so a zero value still
 * appears on the wire and a decoder sees it as present.
 */
package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PcGameLiveSdkOpenVideoSignTicket extends MessageNano {
    public static volatile PcGameLiveSdkOpenVideoSignTicket[] _emptyArray;

    /**
     * The four int fields carry unsigned 32-bit wire values; anything above 2147483647 reads back
     * as a negative Java int with the same bits.
     */
    public int clientip;
    public int expiredTime;
    public int gameid;
    public int timeStamp;
    public long uin;

    public PcGameLiveSdkOpenVideoSignTicket() {
        clear();
    }

    public static PcGameLiveSdkOpenVideoSignTicket[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PcGameLiveSdkOpenVideoSignTicket[0];
                }
            }
        }
        return _emptyArray;
    }

    public static PcGameLiveSdkOpenVideoSignTicket parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        PcGameLiveSdkOpenVideoSignTicket pcGameLiveSdkOpenVideoSignTicket = new PcGameLiveSdkOpenVideoSignTicket();
        MessageNano.mergeFrom(pcGameLiveSdkOpenVideoSignTicket, data);
        return pcGameLiveSdkOpenVideoSignTicket;
    }

    /**
     * Zeroes every field and sets cachedSize to -1 so the next size query recomputes instead of
     * reusing a stale length.
     */
    public PcGameLiveSdkOpenVideoSignTicket clear() {
        this.uin = 0;
        this.clientip = 0;
        this.gameid = 0;
        this.timeStamp = 0;
        this.expiredTime = 0;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Each field costs one tag byte plus its varint length; a cleared ticket is 10 bytes (five
     * fields at two bytes each), and a timeStamp of 300 adds one byte because 300 needs a two-byte
     * varint.
     */
    @Override
    public int computeSerializedSize() {
        return super.computeSerializedSize() + CodedOutputByteBufferNano.computeUInt64Size(1, this.uin) + CodedOutputByteBufferNano.computeUInt32Size(2, this.clientip) + CodedOutputByteBufferNano.computeUInt32Size(3, this.gameid) + CodedOutputByteBufferNano.computeUInt32Size(4, this.timeStamp) + CodedOutputByteBufferNano.computeUInt32Size(5, this.expiredTime);
    }

    /**
     * Field order and the set of fields written must stay in step with computeSerializedSize,
     * since an enclosing message prefixes this one with that computed length.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeUInt64(1, this.uin);
        codedOutputByteBufferNano.writeUInt32(2, this.clientip);
        codedOutputByteBufferNano.writeUInt32(3, this.gameid);
        codedOutputByteBufferNano.writeUInt32(4, this.timeStamp);
        codedOutputByteBufferNano.writeUInt32(5, this.expiredTime);
        super.writeTo(codedOutputByteBufferNano);
    }

    public static PcGameLiveSdkOpenVideoSignTicket parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new PcGameLiveSdkOpenVideoSignTicket().mergeFrom(codedInputByteBufferNano);
    }

    /**
     * Reads tags until readTag returns 0 at end of input; fields not present keep their current
     * values, which are zero only when reached through parseFrom.
     */
    @Override
    public PcGameLiveSdkOpenVideoSignTicket mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tags 8 to 40 in steps of 8 are fields 1 to 5 with varint wire type 0, for example 40
            // is 5<<3.
            if (readTag == 8) {
                this.uin = codedInputByteBufferNano.readUInt64();
            } else if (readTag == 16) {
                this.clientip = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 24) {
                this.gameid = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 32) {
                this.timeStamp = codedInputByteBufferNano.readUInt32();
            } else if (readTag == 40) {
                this.expiredTime = codedInputByteBufferNano.readUInt32();
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }
}
