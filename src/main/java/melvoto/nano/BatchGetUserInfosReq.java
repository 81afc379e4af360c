/*
 * Encodes and decodes the nano protobuf request for several users' values. clear sets the defaults
 * that are left off the wire (empty arrays, roomid 0). writeTo writes fields 1, 2 and 3 in that
 * order, and computeSerializedSize must count exactly those bytes. mergeFrom appends repeated
 * values to what the arrays already hold and accepts field 2 both unpacked and packed.
 */
package melvoto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Asks for the values of several users: uinReqInfo is the repeated OneUidReqInfo field 1, tids the
 * repeated uint32 field 2 (the value types wanted), roomid uint64 field 3 (0 for none).
 */
public final class BatchGetUserInfosReq extends MessageNano {
    public OneUidReqInfo[] uinReqInfo;
    public int[] tids;
    public long roomid;

    public BatchGetUserInfosReq() {
        clear();
    }

    public static BatchGetUserInfosReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (BatchGetUserInfosReq) MessageNano.mergeFrom(new BatchGetUserInfosReq(), data);
    }

    public BatchGetUserInfosReq clear() {
        this.uinReqInfo = OneUidReqInfo.emptyArray();
        this.tids = WireFormatNano.EMPTY_INT_ARRAY;
        this.roomid = 0;
        // -1 marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.uinReqInfo != null) {
            for (OneUidReqInfo info : this.uinReqInfo) {
                if (info != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, info);
                }
            }
        }
        if (this.tids != null && this.tids.length > 0) {
            int dataSize = 0;
            for (int tid : this.tids) {
                dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(tid);
            }
            // Field 2 is written unpacked, so each element adds its own one-byte tag 16; for tids
            // {1, 300} that is 1 + 2 value bytes plus 2 tags, 5 bytes.
            size += dataSize + this.tids.length;
        }
        // roomid 0 is the default and is neither counted nor written.
        if (this.roomid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, this.roomid);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.uinReqInfo != null) {
            for (OneUidReqInfo info : this.uinReqInfo) {
                if (info != null) {
                    output.writeMessage(1, info);
                }
            }
        }
        if (this.tids != null) {
            for (int tid : this.tids) {
                output.writeUInt32(2, tid);
            }
        }
        if (this.roomid != 0) {
            output.writeUInt64(3, this.roomid);
        }
        super.writeTo(output);
    }

    @Override
    public BatchGetUserInfosReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                int i = this.uinReqInfo == null ? 0 : this.uinReqInfo.length;
                OneUidReqInfo[] list = new OneUidReqInfo[i + count];
                if (i != 0) {
                    System.arraycopy(this.uinReqInfo, 0, list, 0, i);
                }
                // Every element but the last reads the next tag, which is known to be 10; the last
                // leaves the following tag for the outer loop.
                for (; i < list.length - 1; i++) {
                    list[i] = new OneUidReqInfo();
                    input.readMessage(list[i]);
                    input.readTag();
                }
                list[i] = new OneUidReqInfo();
                input.readMessage(list[i]);
                this.uinReqInfo = list;
            } else if (tag == 16) {
                int count = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                int i = this.tids == null ? 0 : this.tids.length;
                int[] list = new int[i + count];
                if (i != 0) {
                    System.arraycopy(this.tids, 0, list, 0, i);
                }
                for (; i < list.length - 1; i++) {
                    list[i] = input.readUInt32();
                    input.readTag();
                }
                list[i] = input.readUInt32();
                this.tids = list;
            } else if (tag == 18) {
                int limit = input.pushLimit(input.readRawVarint32());
                int start = input.getPosition();
                int count = 0;
                while (input.getBytesUntilLimit() > 0) {
                    input.readUInt32();
                    count++;
                }
                input.rewindToPosition(start);
                int i = this.tids == null ? 0 : this.tids.length;
                int[] list = new int[i + count];
                if (i != 0) {
                    System.arraycopy(this.tids, 0, list, 0, i);
                }
                for (; i < list.length; i++) {
                    list[i] = input.readUInt32();
                }
                this.tids = list;
                // Restores the outer limit once the packed body is consumed.
                input.popLimit(limit);
            } else if (tag == 24) {
                this.roomid = input.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
