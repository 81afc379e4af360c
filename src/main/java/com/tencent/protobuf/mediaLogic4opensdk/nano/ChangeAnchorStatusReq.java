/*
 * Encodes and decodes a protobuf-nano request with sixteen fields: unsigned 32- and 64-bit
 * scalars, two strings, an optional Extinfo message (field 6) and a repeated KvPair list (field
 * 16). Scalars equal to 0, empty strings, a null extinfo and null list entries are left off the
 * wire, so a decoder sees the defaults that clear sets. computeSerializedSize and writeTo visit
 * fields in ascending field-number order, which differs from declaration order, and the two must
 * change together when a field is added. mergeFrom dispatches on the full tag value: it overwrites
 * scalars, merges into an existing extinfo and appends list entries.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ChangeAnchorStatusReq extends MessageNano {
    public static volatile ChangeAnchorStatusReq[] _emptyArray;
    public KvPair[] backPrvtKvList;
    public Extinfo extinfo;
    public long mode;
    public long roomid;
    public String sceneId;
    public String usersig;
    /**
     * These initialisers set the same zeros that clear assigns again from the constructor.
     */
    public int clientType = 0;
    public int sdkType = 0;
    public long masterAnchor = 0;
    public int enableSytaTo = 0;
    public int avType = 0;
    public int roomGameType = 0;
    public long u64Roomid = 0;
    public int liveType = 0;
    public int upstreamType = 0;
    public int reportType = 0;

    /**
     * Lazily creates one shared zero-length array under the library-wide lock; the volatile field
     * lets callers that skip the lock see it fully built.
     */
    public static ChangeAnchorStatusReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new ChangeAnchorStatusReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public ChangeAnchorStatusReq() {
        clear();
    }

    /**
     * Resets every field to its wire default: 0, empty strings, null extinfo and a shared empty
     * KvPair array; cachedSize -1 forces the next size query to recompute.
     */
    public ChangeAnchorStatusReq clear() {
        this.roomid = 0L;
        this.clientType = 0;
        this.liveType = 0;
        // Strings must stay non-null, because the size and write paths call equals on them
        // directly.
        this.usersig = "";
        this.sdkType = 0;
        this.extinfo = null;
        this.masterAnchor = 0L;
        this.enableSytaTo = 0;
        this.avType = 0;
        this.roomGameType = 0;
        this.sceneId = "";
        this.u64Roomid = 0L;
        this.mode = 0L;
        this.upstreamType = 0;
        this.reportType = 0;
        this.backPrvtKvList = KvPair.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // Each field adds tag plus value bytes only when it differs from its default; for example,
        // roomid 300 adds a one-byte tag and a two-byte varint, 3 bytes in all.
        int computeSerializedSize = super.computeSerializedSize();
        long roomid = this.roomid;
        if (roomid != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(1, roomid);
        }
        int clientType = this.clientType;
        if (clientType != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, clientType);
        }
        int liveType = this.liveType;
        if (liveType != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(3, liveType);
        }
        if (!this.usersig.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.usersig);
        }
        int sdkType = this.sdkType;
        if (sdkType != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(5, sdkType);
        }
        Extinfo extinfo = this.extinfo;
        if (extinfo != null) {
            // A non-null extinfo is counted even if all its own fields are default, as a tag, a
            // length prefix and its nested size.
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, extinfo);
        }
        long masterAnchor = this.masterAnchor;
        if (masterAnchor != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(7, masterAnchor);
        }
        int enableSytaTo = this.enableSytaTo;
        if (enableSytaTo != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(8, enableSytaTo);
        }
        int avType = this.avType;
        if (avType != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(9, avType);
        }
        int roomGameType = this.roomGameType;
        if (roomGameType != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(10, roomGameType);
        }
        if (!this.sceneId.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(11, this.sceneId);
        }
        long u64Roomid = this.u64Roomid;
        if (u64Roomid != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(12, u64Roomid);
        }
        long mode = this.mode;
        if (mode != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(13, mode);
        }
        int upstreamType = this.upstreamType;
        if (upstreamType != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(14, upstreamType);
        }
        int reportType = this.reportType;
        if (reportType != 0) {
            // Field 15's tag, 120, still fits in one byte; field 16 below needs a two-byte tag,
            // 130.
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(15, reportType);
        }
        KvPair[] backPrvtKvList = this.backPrvtKvList;
        // A null or empty list ends the computation early with the scalar total.
        if (backPrvtKvList == null || backPrvtKvList.length <= 0) {
            return computeSerializedSize;
        }
        int i = 0;
        while (true) {
            KvPair[] currentKvList = this.backPrvtKvList;
            if (i >= currentKvList.length) {
                return computeSerializedSize;
            }
            KvPair kvPair = currentKvList[i];
            if (kvPair != null) {
                // Each non-null entry costs a two-byte tag, a length prefix and the entry's own
                // size; null entries are skipped here and in writeTo.
                computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(16, kvPair);
            }
            i++;
        }
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields are written in the same order and under the same conditions as
        // computeSerializedSize counts them, so the cached size matches the bytes.
        long roomid = this.roomid;
        if (roomid != 0) {
            codedOutputByteBufferNano.writeUInt64(1, roomid);
        }
        int clientType = this.clientType;
        if (clientType != 0) {
            codedOutputByteBufferNano.writeUInt32(2, clientType);
        }
        int liveType = this.liveType;
        if (liveType != 0) {
            codedOutputByteBufferNano.writeUInt32(3, liveType);
        }
        if (!this.usersig.equals("")) {
            codedOutputByteBufferNano.writeString(4, this.usersig);
        }
        int sdkType = this.sdkType;
        if (sdkType != 0) {
            codedOutputByteBufferNano.writeUInt32(5, sdkType);
        }
        Extinfo extinfo = this.extinfo;
        if (extinfo != null) {
            // writeMessage writes a length prefix from the nested message's size before its bytes.
            codedOutputByteBufferNano.writeMessage(6, extinfo);
        }
        long masterAnchor = this.masterAnchor;
        if (masterAnchor != 0) {
            codedOutputByteBufferNano.writeUInt64(7, masterAnchor);
        }
        int enableSytaTo = this.enableSytaTo;
        if (enableSytaTo != 0) {
            codedOutputByteBufferNano.writeUInt32(8, enableSytaTo);
        }
        int avType = this.avType;
        if (avType != 0) {
            codedOutputByteBufferNano.writeUInt32(9, avType);
        }
        int roomGameType = this.roomGameType;
        if (roomGameType != 0) {
            codedOutputByteBufferNano.writeUInt32(10, roomGameType);
        }
        if (!this.sceneId.equals("")) {
            codedOutputByteBufferNano.writeString(11, this.sceneId);
        }
        long u64Roomid = this.u64Roomid;
        if (u64Roomid != 0) {
            codedOutputByteBufferNano.writeUInt64(12, u64Roomid);
        }
        long mode = this.mode;
        if (mode != 0) {
            codedOutputByteBufferNano.writeUInt64(13, mode);
        }
        int upstreamType = this.upstreamType;
        if (upstreamType != 0) {
            codedOutputByteBufferNano.writeUInt32(14, upstreamType);
        }
        int reportType = this.reportType;
        if (reportType != 0) {
            codedOutputByteBufferNano.writeUInt32(15, reportType);
        }
        KvPair[] backPrvtKvList = this.backPrvtKvList;
        if (backPrvtKvList != null && backPrvtKvList.length > 0) {
            int i = 0;
            while (true) {
                KvPair[] currentKvList = this.backPrvtKvList;
                if (i >= currentKvList.length) {
                    break;
                }
                KvPair kvPair = currentKvList[i];
                if (kvPair != null) {
                    codedOutputByteBufferNano.writeMessage(16, kvPair);
                }
                i++;
            }
        }
        // Base-class output follows all declared fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public ChangeAnchorStatusReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            // Tag 0 marks the end of input or of the current length limit.
            if (readTag == 0) {
                break;
            }
            // Each case is (field number << 3) | wire type: varint fields use type 0 (16 for field
            // 2) and strings or messages use type 2 (34 for field 4).
            switch (readTag) {
                case 8:
                    // A repeated scalar tag overwrites the earlier value, so the last one wins.
                    this.roomid = codedInputByteBufferNano.readUInt64();
                    break;
                case 16:
                    this.clientType = codedInputByteBufferNano.readUInt32();
                    break;
                case 24:
                    this.liveType = codedInputByteBufferNano.readUInt32();
                    break;
                case 34:
                    this.usersig = codedInputByteBufferNano.readString();
                    break;
                case 40:
                    this.sdkType = codedInputByteBufferNano.readUInt32();
                    break;
                case 50:
                    // A second occurrence of field 6 merges into the existing Extinfo instead of
                    // replacing it.
                    if (this.extinfo == null) {
                        this.extinfo = new Extinfo();
                    }
                    codedInputByteBufferNano.readMessage(this.extinfo);
                    break;
                case 56:
                    this.masterAnchor = codedInputByteBufferNano.readUInt64();
                    break;
                case 64:
                    this.enableSytaTo = codedInputByteBufferNano.readUInt32();
                    break;
                case 72:
                    this.avType = codedInputByteBufferNano.readUInt32();
                    break;
                case 80:
                    this.roomGameType = codedInputByteBufferNano.readUInt32();
                    break;
                case 90:
                    this.sceneId = codedInputByteBufferNano.readString();
                    break;
                case 96:
                    this.u64Roomid = codedInputByteBufferNano.readUInt64();
                    break;
                case 104:
                    this.mode = codedInputByteBufferNano.readUInt64();
                    break;
                case 112:
                    this.upstreamType = codedInputByteBufferNano.readUInt32();
                    break;
                case 120:
                    this.reportType = codedInputByteBufferNano.readUInt32();
                    break;
                case 130:
                    // Tag 130 is field 16, length-delimited; the helper counts the run of
                    // consecutive 130 tags without consuming input, so the array is sized in one
                    // step.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 130);
                    KvPair[] oldPairs = this.backPrvtKvList;
                    int length = oldPairs == null ? 0 : oldPairs.length;
                    // New pairs are appended after existing ones: 1 held and 2 incoming gives
                    // length 3, with index 0 copied and indices 1-2 read.
                    KvPair[] pairs = new KvPair[repeatedFieldArrayLength + length];
                    if (length != 0) {
                        System.arraycopy(oldPairs, 0, pairs, 0, length);
                    }
                    while (length < pairs.length - 1) {
                        KvPair kvPair = new KvPair();
                        pairs[length] = kvPair;
                        codedInputByteBufferNano.readMessage(kvPair);
                        // Consumes the next 130 tag in the run, so the next readMessage starts at
                        // that entry's length prefix.
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    // The final entry is read without consuming a tag, leaving the next field's
                    // tag for the outer readTag.
                    KvPair lastPair = new KvPair();
                    pairs[length] = lastPair;
                    codedInputByteBufferNano.readMessage(lastPair);
                    this.backPrvtKvList = pairs;
                    break;
                default:
                    // Unknown tags are skipped; a false return, on an end-group tag, ends parsing
                    // at once with the fields read so far.
                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                    break;
            }
        }
        return this;
    }

    public static ChangeAnchorStatusReq parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
        // Parses a complete byte array; malformed input surfaces as
        // InvalidProtocolBufferNanoException.
        return (ChangeAnchorStatusReq) MessageNano.mergeFrom(new ChangeAnchorStatusReq(), bArr);
    }

    public static ChangeAnchorStatusReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Reads until tag 0, so the stream must end or be limited where this message ends.
        return new ChangeAnchorStatusReq().mergeFrom(codedInputByteBufferNano);
    }
}
