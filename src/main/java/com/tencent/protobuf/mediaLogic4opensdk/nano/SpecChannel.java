/*
 * Groups three optional SpecProtocol sub-messages, numbered 1 to 3 on the wire, and serializes
 * them with protobuf nano. A null field is left out on write and adds nothing to the size, so
 * writeTo and computeSerializedSize must test the same fields to stay in step. When parsing, each
 * length-delimited field either creates its sub-message or merges into one already present. A
 * field seen twice therefore ends up as the merge of both copies rather than just the last one.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SpecChannel extends MessageNano {
    public static volatile SpecChannel[] _emptyArray;
    public SpecProtocol flv;
    public SpecProtocol hls;
    public SpecProtocol rtmp;

    public static SpecChannel[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SpecChannel[0];
                }
            }
        }
        return _emptyArray;
    }

    public SpecChannel() {
        clear();
    }

    /**
     * Resets all three references to null, the absent state that writeTo and computeSerializedSize
     * check for.
     */
    public SpecChannel clear() {
        this.rtmp = null;
        this.hls = null;
        this.flv = null;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.rtmp != null) {
            output.writeMessage(1, this.rtmp);
        }
        if (this.hls != null) {
            output.writeMessage(2, this.hls);
        }
        if (this.flv != null) {
            output.writeMessage(3, this.flv);
        }
        super.writeTo(output);
    }

    /**
     * Each present sub-message costs its tag, a length varint and its own serialized size, as
     * summed by computeMessageSize.
     */
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.rtmp != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.rtmp);
        }
        if (this.hls != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.hls);
        }
        if (this.flv != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(3, this.flv);
        }
        return size;
    }

    public SpecChannel mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 10, 18 and 26 are fields 1, 2 and 3 with the length-delimited wire type; for
            // example 3 << 3 | 2 = 26.
            if (tag != 10) {
                if (tag != 18) {
                    if (tag != 26) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else if (this.flv == null) {
                        this.flv = new SpecProtocol();
                        input.readMessage(this.flv);
                    } else {
                        input.readMessage(this.flv);
                    }
                } else if (this.hls == null) {
                    this.hls = new SpecProtocol();
                    input.readMessage(this.hls);
                } else {
                    input.readMessage(this.hls);
                }
            } else if (this.rtmp == null) {
                this.rtmp = new SpecProtocol();
                input.readMessage(this.rtmp);
            } else {
                input.readMessage(this.rtmp);
            }
        }
    }

    public static SpecChannel parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (SpecChannel) MessageNano.mergeFrom(new SpecChannel(), data);
    }

    public static SpecChannel parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SpecChannel().mergeFrom(input);
    }
}
