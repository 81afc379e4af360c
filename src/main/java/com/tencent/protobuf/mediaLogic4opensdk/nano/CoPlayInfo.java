/*
 * Encodes and decodes a protobuf-nano message built from a nested CoPlayStruct, a list of them,
 * two integers and a string. Default values (null master, empty list, 0, empty string) and null
 * list entries are left off the wire. computeSerializedSize and writeTo visit fields 1 to 5 in
 * order under the same conditions. mergeFrom reads tags until end of input, merges into an
 * existing master and appends list entries.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Holds an optional master CoPlayStruct (field 1), a repeated coPlay list (2), crossLink as uint32
 * (3), sytaToId (4) and mode as int32 (5).
 */
public final class CoPlayInfo extends MessageNano {
    public static volatile CoPlayInfo[] _emptyArray;
    public CoPlayStruct[] coPlay;
    public int crossLink;
    public String sytaToId;
    public CoPlayStruct master;
    public int mode;

    /**
     * Lazily builds one shared zero-length array; the volatile field and the library-wide lock
     * make every caller see the same instance.
     */
    public static CoPlayInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CoPlayInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public CoPlayInfo() {
        clear();
    }

    public CoPlayInfo clear() {
        this.master = null;
        // The list defaults to a shared empty array rather than null, and sytaToId defaults to an
        // empty string, which the size and write paths need because they call equals on it.
        this.coPlay = CoPlayStruct.emptyArray();
        this.crossLink = 0;
        this.sytaToId = "";
        this.mode = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        CoPlayStruct master = this.master;
        if (master != null) {
            // A non-null master is counted even if it is empty, as a tag, a length prefix and its
            // own size.
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, master);
        }
        CoPlayStruct[] coPlay = this.coPlay;
        if (coPlay != null && coPlay.length > 0) {
            int i = 0;
            while (true) {
                CoPlayStruct[] currentCoPlay = this.coPlay;
                if (i >= currentCoPlay.length) {
                    break;
                }
                CoPlayStruct coPlayStruct = currentCoPlay[i];
                if (coPlayStruct != null) {
                    // Null entries add nothing, here and in writeTo, which keeps the two in step.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, coPlayStruct);
                }
                i++;
            }
        }
        int crossLink = this.crossLink;
        if (crossLink != 0) {
            // crossLink uses unsigned encoding, so a negative value costs five varint bytes.
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, crossLink);
        }
        if (!this.sytaToId.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.sytaToId);
        }
        int mode = this.mode;
        // mode is a signed int32: a negative value is sign-extended, so -1 adds 11 bytes with its
        // tag, against 2 bytes for mode 1.
        return mode != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(5, mode) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Writes fields in ascending number order, matching computeSerializedSize so the cached
        // size is exact.
        CoPlayStruct master = this.master;
        if (master != null) {
            codedOutputByteBufferNano.writeMessage(1, master);
        }
        CoPlayStruct[] coPlay = this.coPlay;
        if (coPlay != null && coPlay.length > 0) {
            int i = 0;
            while (true) {
                CoPlayStruct[] currentCoPlay = this.coPlay;
                if (i >= currentCoPlay.length) {
                    break;
                }
                CoPlayStruct coPlayStruct = currentCoPlay[i];
                if (coPlayStruct != null) {
                    codedOutputByteBufferNano.writeMessage(2, coPlayStruct);
                }
                i++;
            }
        }
        int crossLink = this.crossLink;
        if (crossLink != 0) {
            codedOutputByteBufferNano.writeUInt32(3, crossLink);
        }
        if (!this.sytaToId.equals("")) {
            codedOutputByteBufferNano.writeString(4, this.sytaToId);
        }
        int mode = this.mode;
        if (mode != 0) {
            codedOutputByteBufferNano.writeInt32(5, mode);
        }
        // Base-class output goes last.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public CoPlayInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // Tag 0 ends the loop at the end of input or of the current limit.
            if (readTag == 0) {
                break;
            } else if (readTag == 10) {
                // A repeated field 1 merges into the existing master rather than replacing it.
                if (this.master == null) {
                    this.master = new CoPlayStruct();
                }
                codedInputByteBufferNano.readMessage(this.master);
            } else if (readTag != 18) {
                // The nested checks handle tags 24 (field 3, varint), 34 (field 4, string) and 40
                // (field 5, varint); any other tag is skipped, and a false return on an end-group
                // tag stops parsing.
                if (readTag != 24) {
                    if (readTag != 34) {
                        if (readTag != 40) {
                            if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                                break;
                            }
                        } else {
                            this.mode = codedInputByteBufferNano.readInt32();
                        }
                    } else {
                        this.sytaToId = codedInputByteBufferNano.readString();
                    }
                } else {
                    this.crossLink = codedInputByteBufferNano.readUInt32();
                }
            } else {
                // Tag 18 is field 2; the helper counts the run of consecutive 18 tags without
                // consuming input, so the larger array is allocated once.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                CoPlayStruct[] oldStructs = this.coPlay;
                int length = oldStructs == null ? 0 : oldStructs.length;
                // Appends after existing entries: 0 held and 1 incoming gives length 1, which
                // skips the loop and reads only the final entry.
                CoPlayStruct[] structs = new CoPlayStruct[repeatedFieldArrayLength + length];
                if (length != 0) {
                    System.arraycopy(oldStructs, 0, structs, 0, length);
                }
                while (length < structs.length - 1) {
                    CoPlayStruct coPlayStruct = new CoPlayStruct();
                    structs[length] = coPlayStruct;
                    codedInputByteBufferNano.readMessage(coPlayStruct);
                    // Consumes the next 18 tag of the run before reading the next entry.
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                // The last entry's following tag is left for the outer loop's readTag.
                CoPlayStruct lastStruct = new CoPlayStruct();
                structs[length] = lastStruct;
                codedInputByteBufferNano.readMessage(lastStruct);
                this.coPlay = structs;
            }
        }
        return this;
    }

    public static CoPlayInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
        // MessageNano.mergeFrom reports malformed bytes as InvalidProtocolBufferNanoException.
        return (CoPlayInfo) MessageNano.mergeFrom(new CoPlayInfo(), bArr);
    }

    public static CoPlayInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Reads until tag 0, so the stream must end or be limited where this message ends.
        return new CoPlayInfo().mergeFrom(codedInputByteBufferNano);
    }
}
