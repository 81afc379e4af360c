/*
 * Response holding a result code (field 1, int32), an anchorUin (field 2, uint64) and a repeated
 * list of UserILiveVipInfo messages (field 3). Zero scalars and null list entries are left out on
 * write, and computeSerializedSize uses the same rules so its total matches the written bytes.
 * Parsing appends list entries to those the instance already holds, so an instance reused for a
 * new parse needs clear() first.
 */
package telmedor.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class QueryVIPRankAllRsp extends MessageNano {
    /**
     * One shared zero-length instance, created once under InternalNano.LAZY_INIT_LOCK.
     */
    public static volatile QueryVIPRankAllRsp[] _emptyArray;
    public long anchorUin;
    /**
     * Written with writeInt32, so a negative code is encoded as a ten-byte varint.
     */
    public int result;
    /**
     * clear() sets this to the shared empty array rather than null. The writers still check for
     * null in case a caller assigns it.
     */
    public UserILiveVipInfo[] userVipInfos;

    public static QueryVIPRankAllRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new QueryVIPRankAllRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static QueryVIPRankAllRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (QueryVIPRankAllRsp) MessageNano.mergeFrom(new QueryVIPRankAllRsp(), data);
    }

    /**
     * Reads from a stream placed at the start of the message and stops at tag 0 or at an end-group
     * tag.
     */
    public static QueryVIPRankAllRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new QueryVIPRankAllRsp().mergeFrom(input);
    }

    public QueryVIPRankAllRsp() {
        clear();
    }

    /**
     * Resets all three fields and marks the cached size invalid with -1.
     */
    public QueryVIPRankAllRsp clear() {
        this.result = 0;
        this.anchorUin = 0;
        this.userVipInfos = UserILiveVipInfo.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    /**
     * Example: result 1, anchorUin 0 and no entries give 2 bytes, one tag byte and one varint
     * byte, because anchorUin is skipped.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int result = this.result;
        if (result != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, result);
        }
        long anchorUin = this.anchorUin;
        if (anchorUin != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, anchorUin);
        }
        UserILiveVipInfo[] userVipInfos = this.userVipInfos;
        if (userVipInfos != null && userVipInfos.length > 0) {
            int i = 0;
            while (true) {
                UserILiveVipInfo[] currentInfos = this.userVipInfos;
                if (i >= currentInfos.length) {
                    break;
                }
                UserILiveVipInfo info = currentInfos[i];
                if (info != null) {
                    // computeMessageSize includes the tag, the length prefix and the nested
                    // message's own size.
                    size += CodedOutputByteBufferNano.computeMessageSize(3, info);
                }
                i++;
            }
        }
        return size;
    }

    /**
     * Writes field 1, then field 2, then each non-null entry of field 3 in array order, and
     * finally the base class output.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int result = this.result;
        if (result != 0) {
            output.writeInt32(1, result);
        }
        long anchorUin = this.anchorUin;
        if (anchorUin != 0) {
            output.writeUInt64(2, anchorUin);
        }
        UserILiveVipInfo[] userVipInfos = this.userVipInfos;
        if (userVipInfos != null && userVipInfos.length > 0) {
            int i = 0;
            while (true) {
                UserILiveVipInfo[] currentInfos = this.userVipInfos;
                if (i >= currentInfos.length) {
                    break;
                }
                UserILiveVipInfo info = currentInfos[i];
                if (info != null) {
                    output.writeMessage(3, info);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    /**
     * Tag 8 is field 1 as a varint, 16 is field 2 as a varint and 26 is field 3 length-delimited.
     * Any other tag is skipped.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public QueryVIPRankAllRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.result = input.readInt32();
            } else if (tag == 16) {
                this.anchorUin = input.readUInt64();
            } else if (tag == 26) {
                // Grows the array once by the number of tag-26 records that follow in a row. An
                // empty array and 4 records give 4 slots: indices 0 to 2 are filled in the loop
                // and index 3 after it.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                UserILiveVipInfo[] oldInfos = this.userVipInfos;
                int length = oldInfos == null ? 0 : oldInfos.length;
                UserILiveVipInfo[] newInfos = new UserILiveVipInfo[(arrayLength + length)];
                if (length != 0) {
                    System.arraycopy(oldInfos, 0, newInfos, 0, length);
                }
                while (length < newInfos.length - 1) {
                    newInfos[length] = new UserILiveVipInfo();
                    input.readMessage(newInfos[length]);
                    // Skips the tag of the next element in the run; the tag after the last element
                    // is left to the outer loop.
                    input.readTag();
                    length++;
                }
                newInfos[length] = new UserILiveVipInfo();
                input.readMessage(newInfos[length]);
                this.userVipInfos = newInfos;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
