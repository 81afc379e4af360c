/*
 * Holds a nano protobuf message with a total count, a repeated FreeLove list and a nick, and
 * converts it to and from the wire format. Fields are public and mutable, and the constructor runs
 * clear() to set their defaults. writeTo and computeSerializedSize skip the same default values,
 * so they must change together. mergeFrom reads tags until input ends and appends repeated entries
 * to any already present.
 */
package com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Free hearts pushed to the room: the total, the hearts by type and the nick of the user who sent them.
 */
public final class BroadcastFreeLove extends MessageNano {
    public static volatile BroadcastFreeLove[] _emptyArray;
    public long totalFreeLoveNum;
    public FreeLove[] freeLoves;
    public String userNick;

    /**
     * Builds one shared zero-length array on first call, using double-checked locking on the
     * library's lazy-init lock.
     */
    public static BroadcastFreeLove[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new BroadcastFreeLove[0];
                }
            }
        }
        return _emptyArray;
    }

    public BroadcastFreeLove() {
        clear();
    }

    public BroadcastFreeLove clear() {
        this.totalFreeLoveNum = 0L;
        this.freeLoves = FreeLove.emptyArray();
        this.userNick = "";
        // -1 marks the cached size as stale, so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Zero and empty-string values are not written, so a decoder sees them as defaults.
        if (this.totalFreeLoveNum != 0L) {
            output.writeUInt64(1, this.totalFreeLoveNum);
        }
        if (this.freeLoves != null && this.freeLoves.length > 0) {
            for (int i = 0; i < this.freeLoves.length; i++) {
                FreeLove element = this.freeLoves[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        // userNick must not be null here, because equals is called on it.
        if (!this.userNick.equals("")) {
            output.writeString(3, this.userNick);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Each condition here must match writeTo, or the computed size will not equal the bytes
        // written.
        int size = super.computeSerializedSize();
        if (this.totalFreeLoveNum != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.totalFreeLoveNum);
        }
        if (this.freeLoves != null && this.freeLoves.length > 0) {
            for (int i = 0; i < this.freeLoves.length; i++) {
                FreeLove element = this.freeLoves[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        if (!this.userNick.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.userNick);
        }
        return size;
    }

    public static BroadcastFreeLove parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new BroadcastFreeLove(), data);
    }

    public static BroadcastFreeLove parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new BroadcastFreeLove().mergeFrom(input);
    }

    @Override
    public BroadcastFreeLove mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input has ended.
                case 0:
                    return this;
                // Tags are field number shifted left by 3, plus the wire type: 8 is field 1
                // varint, 18 is field 2 length-delimited and 26 is field 3.
                case 8:
                    this.totalFreeLoveNum = input.readUInt64();
                    break;
                case 18: {
                    // Counts the consecutive field-2 records ahead, so a run is read in one pass;
                    // with 2 entries already held and 3 ahead, the new array has 5 slots.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.freeLoves == null ? 0 : this.freeLoves.length;
                    FreeLove[] newArray = new FreeLove[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.freeLoves, 0, newArray, 0, i);
                    }
                    // The readTag after each message consumes the next field-2 tag; the last entry
                    // is read without one, so the outer loop reads the following tag.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new FreeLove();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new FreeLove();
                    input.readMessage(newArray[i]);
                    this.freeLoves = newArray;
                    break;
                }
                case 26:
                    this.userNick = input.readString();
                    break;
                default:
                    // Unknown fields are skipped; a false result ends parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
