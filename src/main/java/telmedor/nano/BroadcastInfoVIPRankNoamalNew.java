/*
 * Holds a broadcast payload made of an anchorUin (field 1), a list of UserNormalVipInfo messages
 * (field 2) and a seq number (field 3), and converts it to and from the protobuf wire format
 * through the nano runtime. The constructor calls clear(), so every field starts at its default
 * value. writeTo emits the fields in number order, and computeSerializedSize must count the same
 * fields under the same conditions so that the sizes agree. mergeFrom reads tags until the input
 * ends, sets the scalars and appends list entries to any that are already held.
 */
package telmedor.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class BroadcastInfoVIPRankNoamalNew extends MessageNano {
    /**
     * Shared zero-length array returned by emptyArray(); it is volatile so that the double-checked
     * setup hands a fully built array to other threads.
     */
    public static volatile BroadcastInfoVIPRankNoamalNew[] _emptyArray;
    public long anchorUin;
    public long seq;
    /**
     * clear() leaves this non-null; any element that is null is skipped when sizing and writing.
     */
    public UserNormalVipInfo[] userVipInfos;

    /**
     * Checks once without the lock for the fast path, then again inside the shared InternalNano
     * lock, so two threads that race create only one array.
     */
    public static BroadcastInfoVIPRankNoamalNew[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new BroadcastInfoVIPRankNoamalNew[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Malformed bytes surface as InvalidProtocolBufferNanoException from the static
     * MessageNano.mergeFrom helper.
     */
    public static BroadcastInfoVIPRankNoamalNew parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (BroadcastInfoVIPRankNoamalNew) MessageNano.mergeFrom(new BroadcastInfoVIPRankNoamalNew(), data);
    }

    public static BroadcastInfoVIPRankNoamalNew parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new BroadcastInfoVIPRankNoamalNew().mergeFrom(input);
    }

    public BroadcastInfoVIPRankNoamalNew() {
        clear();
    }

    /**
     * Sets cachedSize to -1 so that a size computed before the reset is not reused; returns this
     * so calls can be chained.
     */
    public BroadcastInfoVIPRankNoamalNew clear() {
        this.anchorUin = 0;
        this.userVipInfos = UserNormalVipInfo.emptyArray();
        this.seq = 0;
        this.cachedSize = -1;
        return this;
    }

    /**
     * Zero scalars add nothing. For example, anchorUin 300 adds one tag byte plus a two-byte
     * varint, 3 bytes in all.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long anchorUin = this.anchorUin;
        if (anchorUin != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, anchorUin);
        }
        UserNormalVipInfo[] userVipInfos = this.userVipInfos;
        if (userVipInfos != null && userVipInfos.length > 0) {
            int i = 0;
            while (true) {
                UserNormalVipInfo[] currentInfos = this.userVipInfos;
                if (i >= currentInfos.length) {
                    break;
                }
                UserNormalVipInfo info = currentInfos[i];
                if (info != null) {
                    // Each element is counted as its own record with a tag and a length prefix.
                    size += CodedOutputByteBufferNano.computeMessageSize(2, info);
                }
                i++;
            }
        }
        long seq = this.seq;
        // A seq of zero is left out, so a reader gets the default 0 either way.
        if (seq != 0) {
            return size + CodedOutputByteBufferNano.computeUInt64Size(3, seq);
        }
        return size;
    }

    /**
     * The order and skip rules here must stay in step with computeSerializedSize; the base class
     * output is written last.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long anchorUin = this.anchorUin;
        if (anchorUin != 0) {
            output.writeUInt64(1, anchorUin);
        }
        UserNormalVipInfo[] userVipInfos = this.userVipInfos;
        if (userVipInfos != null && userVipInfos.length > 0) {
            int i = 0;
            while (true) {
                UserNormalVipInfo[] currentInfos = this.userVipInfos;
                if (i >= currentInfos.length) {
                    break;
                }
                UserNormalVipInfo info = currentInfos[i];
                if (info != null) {
                    output.writeMessage(2, info);
                }
                i++;
            }
        }
        long seq = this.seq;
        if (seq != 0) {
            output.writeUInt64(3, seq);
        }
        super.writeTo(output);
    }

    /**
     * Tag 8 is field 1 as a varint, 18 is field 2 length-delimited and 24 is field 3 as a varint.
     * Tag 0 means the input is used up. Other tags are skipped, and a false result from
     * parseUnknownField ends parsing.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public BroadcastInfoVIPRankNoamalNew mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.anchorUin = input.readUInt64();
            } else if (tag == 18) {
                // Counts how many tag-18 records follow in a row, the current one included, so the
                // array grows only once. With 2 entries held and 3 records ahead, the new array
                // has 5 slots: indices 0 and 1 are copied, then 2, 3 and 4 are read.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                UserNormalVipInfo[] oldInfos = this.userVipInfos;
                int length = oldInfos == null ? 0 : oldInfos.length;
                UserNormalVipInfo[] newInfos = new UserNormalVipInfo[(arrayLength + length)];
                if (length != 0) {
                    System.arraycopy(oldInfos, 0, newInfos, 0, length);
                }
                while (length < newInfos.length - 1) {
                    newInfos[length] = new UserNormalVipInfo();
                    input.readMessage(newInfos[length]);
                    // Consumes the tag of the next element. After the last element no tag is read
                    // here, so the outer loop's readTag picks up the next field.
                    input.readTag();
                    length++;
                }
                newInfos[length] = new UserNormalVipInfo();
                input.readMessage(newInfos[length]);
                this.userVipInfos = newInfos;
            } else if (tag == 24) {
                this.seq = input.readUInt64();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
