/*
 * Holds a normal VIP rank response: an anchor id and a repeated list of UserNormalVipInfo entries.
 * The parseFrom helpers start from a cleared instance and fill it through mergeFrom, which appends
 * list entries and overwrites the id. computeSerializedSize and writeTo walk the same fields in
 * the same order, leaving out a zero id, an empty or null list and null list slots, so their
 * results agree.
 */
package telmedor.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class QueryVIPRankNormalNewRsp extends MessageNano {
    public static volatile QueryVIPRankNormalNewRsp[] _emptyArray;
    public long anchorUin;
    public UserNormalVipInfo[] userVipInfos;

    public QueryVIPRankNormalNewRsp() {
        clear();
    }

    public static QueryVIPRankNormalNewRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new QueryVIPRankNormalNewRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static QueryVIPRankNormalNewRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new QueryVIPRankNormalNewRsp(), data);
    }

    public static QueryVIPRankNormalNewRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new QueryVIPRankNormalNewRsp().mergeFrom(input);
    }

    /**
     * userVipInfos is reset to a shared empty array rather than null, and a cachedSize of -1 marks
     * the size as stale.
     */
    public QueryVIPRankNormalNewRsp clear() {
        this.anchorUin = 0;
        this.userVipInfos = UserNormalVipInfo.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.anchorUin != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.anchorUin);
        }
        // With no list entries, only the id, if it is non-zero, contributes to the size.
        if (this.userVipInfos == null || this.userVipInfos.length <= 0) {
            return size;
        }
        for (int i = 0; i < this.userVipInfos.length; i++) {
            UserNormalVipInfo element = this.userVipInfos[i];
            // Null slots are skipped here and in writeTo, so only real entries are counted and
            // written.
            if (element != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, element);
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.anchorUin != 0) {
            output.writeUInt64(1, this.anchorUin);
        }
        if (this.userVipInfos != null && this.userVipInfos.length > 0) {
            for (int i = 0; i < this.userVipInfos.length; i++) {
                UserNormalVipInfo element = this.userVipInfos[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public QueryVIPRankNormalNewRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tag 0 means the input has ended; tag 8 is field 1 as a varint and tag 18 is field 2,
            // length-delimited.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.anchorUin = input.readUInt64();
            } else if (tag == 18) {
                // Counts the field-2 entries that follow back to back, so the array is reallocated
                // once per run, and keeps any earlier entries at the front. Example: 1 existing
                // entry and a run of 2 give an array of 3, with index 1 read in the loop and index
                // 2 after it.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                int i = this.userVipInfos == null ? 0 : this.userVipInfos.length;
                UserNormalVipInfo[] newArray = new UserNormalVipInfo[(i + arrayLength)];
                if (i != 0) {
                    System.arraycopy(this.userVipInfos, 0, newArray, 0, i);
                }
                for (; i < newArray.length - 1; i++) {
                    newArray[i] = new UserNormalVipInfo();
                    input.readMessage(newArray[i]);
                    // Consumes the repeated tag that comes before the next entry. The last entry
                    // leaves the following tag to the outer loop.
                    input.readTag();
                }
                newArray[i] = new UserNormalVipInfo();
                input.readMessage(newArray[i]);
                this.userVipInfos = newArray;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
