/*
 * Holds a message of two optional nested SpecChannel messages, a main channel and an auxiliary
 * one, and converts it to and from protobuf-nano wire bytes. A null channel is left out of both
 * the size and the output. A present channel is written as a length-prefixed submessage, so the
 * size of this message depends on SpecChannel's own serialized size. mergeFrom creates each
 * channel the first time its tag appears and merges any later occurrence into the same object.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UrlTrivialInfo extends MessageNano {
    public static volatile UrlTrivialInfo[] _emptyArray;
    /**
     * Field 2; null means absent.
     */
    public SpecChannel channelAux;
    /**
     * Field 1; null means absent.
     */
    public SpecChannel channelMain;

    public static UrlTrivialInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UrlTrivialInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public UrlTrivialInfo() {
        clear();
    }

    public UrlTrivialInfo clear() {
        this.channelMain = null;
        this.channelAux = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // The field is read into a local once, so the null check and the size call see the same
        // reference.
        SpecChannel channelMain = this.channelMain;
        if (channelMain != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, channelMain);
        }
        SpecChannel channelAux = this.channelAux;
        // A present channel adds a tag byte, a length varint and the SpecChannel's own serialized
        // size.
        return channelAux != null ? size + CodedOutputByteBufferNano.computeMessageSize(2, channelAux) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        SpecChannel channelMain = this.channelMain;
        if (channelMain != null) {
            // writeMessage writes the nested message's cached size as its length prefix. The size
            // pass therefore has to run first, as MessageNano.toByteArray does.
            output.writeMessage(1, channelMain);
        }
        SpecChannel channelAux = this.channelAux;
        if (channelAux != null) {
            output.writeMessage(2, channelAux);
        }
        super.writeTo(output);
    }

    @Override
    public UrlTrivialInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited submessages.
            if (tag == 10) {
                // The channel is created only when its tag appears, so a channel missing from the
                // input stays null.
                if (this.channelMain == null) {
                    this.channelMain = new SpecChannel();
                }
                input.readMessage(this.channelMain);
            } else if (tag == 18) {
                if (this.channelAux == null) {
                    this.channelAux = new SpecChannel();
                }
                input.readMessage(this.channelAux);
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static UrlTrivialInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UrlTrivialInfo) MessageNano.mergeFrom(new UrlTrivialInfo(), data);
    }

    /**
     * Reads from the stream's current position until tag 0 or an end-group tag.
     */
    public static UrlTrivialInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UrlTrivialInfo().mergeFrom(input);
    }
}
