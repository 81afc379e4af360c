/*
 * Holds a protobuf nano message of three fields (a 64-bit unsigned uin, a 32-bit unsigned result
 * and an opaque byte array) and converts it to and from the wire format. The constructor runs
 * clear() to set the defaults. computeSerializedSize and writeTo both cover all three fields in
 * field-number order, even when they are zero. mergeFrom reads tags until end of input and
 * overwrites each field whose tag it meets.
 */
package com.tencent.ilivesdk.avplayerservice.push.ProtocolVideoState.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PcGameLiveSdkOpenVideoAuthRsp extends MessageNano {
    /**
     * One zero-length array shared by all callers of emptyArray(); it is volatile so that the
     * double-checked lock there publishes it to other threads.
     */
    public static volatile PcGameLiveSdkOpenVideoAuthRsp[] _emptyArray;
    public long uin;
    public int result;
    public byte[] signTicket;

    public static PcGameLiveSdkOpenVideoAuthRsp[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                // Checked again under the lock so that two threads that both saw null do not each
                // create an array.
                if (_emptyArray == null) {
                    _emptyArray = new PcGameLiveSdkOpenVideoAuthRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public PcGameLiveSdkOpenVideoAuthRsp() {
        super();
        clear();
    }

    public PcGameLiveSdkOpenVideoAuthRsp clear() {
        uin = 0L;
        result = 0;
        signTicket = WireFormatNano.EMPTY_BYTES;
        // Setting -1 marks any cached serialized size as stale, so the library recomputes it after
        // the fields change.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each field is counted even when zero, which matches writeTo; for example, a cleared
        // message sizes to 6 bytes, a tag plus one byte for each field.
        size += CodedOutputByteBufferNano.computeUInt64Size(1, uin);
        size += CodedOutputByteBufferNano.computeUInt32Size(2, result);
        size += CodedOutputByteBufferNano.computeBytesSize(3, signTicket);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeUInt64(1, uin);
        output.writeUInt32(2, result);
        output.writeBytes(3, signTicket);
        super.writeTo(output);
    }

    @Override
    public PcGameLiveSdkOpenVideoAuthRsp mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // readTag returns 0 at end of input; a tag is the field number shifted left three bits
            // plus the wire type, for example 26 = (3 << 3) | 2 for the length-delimited
            // signTicket.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    uin = input.readUInt64();
                    break;
                }
                case 16: {
                    result = input.readUInt32();
                    break;
                }
                case 26: {
                    signTicket = input.readBytes();
                    break;
                }
                default: {
                    // Skips a field it does not know; a false return, at an end-group tag, ends
                    // this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    public static PcGameLiveSdkOpenVideoAuthRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new PcGameLiveSdkOpenVideoAuthRsp(), data);
    }

    public static PcGameLiveSdkOpenVideoAuthRsp parseFrom(
            CodedInputByteBufferNano input)
            throws IOException {
        return new PcGameLiveSdkOpenVideoAuthRsp().mergeFrom(input);
    }
}
