/*
 * Holds a chat id string, creation and stage-change timestamps, and a state code, and moves them
 * to and from protobuf nano wire bytes. mergeFrom applies the same fixed accepted-value filter to
 * the state code as the anchor state fields. The output methods write fields 1 to 4 in order and
 * skip each field at its default, so a cleared instance writes zero bytes.
 */
package com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class MultiAnchorLiveExtInfo extends MessageNano {
    public static volatile MultiAnchorLiveExtInfo[] _emptyArray;
    /**
     * Must not be null, because both output methods call equals on it.
     */
    public String chatId;
    public long createTs;
    public long stageChangeTs;
    public int state;

    /**
     * Returns one shared zero-length array, built at most once under the library's lazy-init lock.
     */
    public static MultiAnchorLiveExtInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MultiAnchorLiveExtInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static MultiAnchorLiveExtInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        MultiAnchorLiveExtInfo multiAnchorLiveExtInfo = new MultiAnchorLiveExtInfo();
        MessageNano.mergeFrom(multiAnchorLiveExtInfo, data);
        return multiAnchorLiveExtInfo;
    }

    public MultiAnchorLiveExtInfo clear() {
        // Set to "" rather than null so the output methods can call equals without a null check.
        this.chatId = "";
        this.createTs = 0;
        this.stageChangeTs = 0;
        this.state = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!this.chatId.equals("")) {
            // Length-delimited output: a tag byte, a length varint, then the UTF-8 bytes, e.g. a
            // 5-character ASCII id costs 1 + 1 + 5 = 7 bytes.
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.chatId);
        }
        long createTs = this.createTs;
        if (createTs != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(2, createTs);
        }
        long stageChangeTs = this.stageChangeTs;
        if (stageChangeTs != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(3, stageChangeTs);
        }
        int state = this.state;
        // computeInt32Size sign-extends negatives, so a negative state costs 10 data bytes plus
        // the tag; parsed values are never negative because of the accepted-value filter.
        return state != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(4, state) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (!this.chatId.equals("")) {
            codedOutputByteBufferNano.writeString(1, this.chatId);
        }
        long createTs = this.createTs;
        if (createTs != 0) {
            codedOutputByteBufferNano.writeInt64(2, createTs);
        }
        long stageChangeTs = this.stageChangeTs;
        if (stageChangeTs != 0) {
            codedOutputByteBufferNano.writeInt64(3, stageChangeTs);
        }
        int state = this.state;
        if (state != 0) {
            codedOutputByteBufferNano.writeInt32(4, state);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public static MultiAnchorLiveExtInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new MultiAnchorLiveExtInfo().mergeFrom(codedInputByteBufferNano);
    }

    @Override
    public MultiAnchorLiveExtInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            // 10 = 1 << 3 | 2 for the length-delimited chatId; 16 and 24 are fields 2 and 3 as
            // varints, and 32 is field 4.
            if (readTag == 10) {
                this.chatId = codedInputByteBufferNano.readString();
            } else if (readTag == 16) {
                this.createTs = codedInputByteBufferNano.readInt64();
            } else if (readTag == 24) {
                this.stageChangeTs = codedInputByteBufferNano.readInt64();
            } else if (readTag == 32) {
                int readInt32 = codedInputByteBufferNano.readInt32();
                // Rejected codes are read and discarded, leaving state untouched, e.g. 60 is
                // stored and 61 is ignored.
                if (readInt32 == 0 || readInt32 == 20 || readInt32 == 30 || readInt32 == 40 || readInt32 == 50 || readInt32 == 60 || readInt32 == 10 || readInt32 == 11) {
                    this.state = readInt32;
                }
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                // A false result from parseUnknownField, as for an end-group tag, stops the read
                // with the fields filled so far.
                return this;
            }
        }
    }

    public MultiAnchorLiveExtInfo() {
        clear();
    }
}
