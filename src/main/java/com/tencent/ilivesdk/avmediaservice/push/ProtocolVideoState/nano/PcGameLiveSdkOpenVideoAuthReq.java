/*
 * Holds a two-field request, a user number and a game id, and converts it to and from the protobuf
 * nano wire format. The constructor calls clear() to zero both fields. writeTo always emits both,
 * even when zero, and computeSerializedSize counts the same two fields. parseFrom fills a fresh
 * instance through mergeFrom.
 */
package com.tencent.ilivesdk.avmediaservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PcGameLiveSdkOpenVideoAuthReq extends MessageNano {
    public static volatile PcGameLiveSdkOpenVideoAuthReq[] _emptyArray;
    public int gameid;
    public long uin;

    public PcGameLiveSdkOpenVideoAuthReq() {
        this.clear();
    }

    public static PcGameLiveSdkOpenVideoAuthReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new PcGameLiveSdkOpenVideoAuthReq[0];
                }
            }
        }

        return _emptyArray;
    }

    public static PcGameLiveSdkOpenVideoAuthReq parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
        return mergeFrom(new PcGameLiveSdkOpenVideoAuthReq(), bytes);
    }

    public static PcGameLiveSdkOpenVideoAuthReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return (new PcGameLiveSdkOpenVideoAuthReq()).mergeFrom(input);
    }

    public PcGameLiveSdkOpenVideoAuthReq clear() {
        this.uin = 0L;
        this.gameid = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Neither field is skipped when zero, so even an empty request serializes to four bytes:
        // two one-byte tags and two one-byte varints.
        output.writeUInt64(1, this.uin);
        output.writeUInt32(2, this.gameid);
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uin);
        size += CodedOutputByteBufferNano.computeUInt32Size(2, this.gameid);
        return size;
    }

    public PcGameLiveSdkOpenVideoAuthReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // The labeled loop lets the end-of-input case leave both the switch and the loop with one
        // break.
        readLoop:
        while(true) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
                break readLoop;
            case 8:
                this.uin = input.readUInt64();
                // continue moves straight on to the next tag. A plain break would only leave the
                // switch and reach the return below, ending the parse after one field.
                continue;
            case 16:
                this.gameid = input.readUInt32();
                continue;
            default:
                // A skipped unknown field continues the loop. A false return, given for an
                // end-group tag, falls out of the switch to the return that follows.
                if (WireFormatNano.parseUnknownField(input, tag)) {
                    continue;
                }
            }

            return this;
        }

        // Reached only through the break when readTag returns 0 at the end of input.
        return this;
    }
}
