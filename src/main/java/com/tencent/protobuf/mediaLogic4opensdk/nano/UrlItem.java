/*
 * Holds a message of two string fields, a stream id and an auth key, and converts it to and from
 * protobuf-nano wire bytes. Both default to the empty string, which is neither counted nor
 * written, so an instance with both strings empty encodes to zero bytes. mergeFrom fills the
 * fields by tag, and the last value seen for a field wins.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UrlItem extends MessageNano {
    public static volatile UrlItem[] _emptyArray;
    public String authKey;
    public String streamid;

    /**
     * Lazily built shared empty array, guarded by the library lock and a volatile field.
     */
    public static UrlItem[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UrlItem[0];
                }
            }
        }
        return _emptyArray;
    }

    public UrlItem() {
        clear();
    }

    public UrlItem clear() {
        // The defaults are empty strings, not null, and the size and write methods call equals
        // directly on these fields.
        this.streamid = "";
        this.authKey = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A non-empty string adds a tag byte, a length varint and its UTF-8 bytes. For example,
        // "abc" as field 1 costs 1+1+3 = 5 bytes.
        if (!this.streamid.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.streamid);
        }
        return !this.authKey.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(2, this.authKey) : size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.streamid.equals("")) {
            output.writeString(1, this.streamid);
        }
        if (!this.authKey.equals("")) {
            output.writeString(2, this.authKey);
        }
        super.writeTo(output);
    }

    @Override
    public UrlItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 length-delimited (1<<3|2), and tag 18 is field 2. A repeated
            // occurrence overwrites the earlier string.
            if (tag == 10) {
                this.streamid = input.readString();
            } else if (tag == 18) {
                this.authKey = input.readString();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static UrlItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UrlItem) MessageNano.mergeFrom(new UrlItem(), data);
    }

    public static UrlItem parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new UrlItem().mergeFrom(input);
    }
}
