/*
 * Holds a weekly VIP rank response: a result code, an anchor id and a repeated list of
 * UserILiveVipInfo entries. The parseFrom helpers start from a cleared instance and fill it
 * through mergeFrom, which overwrites the scalars and appends list entries. computeSerializedSize
 * and writeTo walk the fields in the same order and skip the same zero values, empty or null lists
 * and null slots, so the size they report matches the bytes written.
 */
package telmedor.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class QueryVIPRankWeekRsp extends MessageNano {
    public static volatile QueryVIPRankWeekRsp[] _emptyArray;
    public long anchorUin;
    public int result;
    public UserILiveVipInfo[] userVipInfos;

    public QueryVIPRankWeekRsp() {
        clear();
    }

    public static QueryVIPRankWeekRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new QueryVIPRankWeekRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static QueryVIPRankWeekRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new QueryVIPRankWeekRsp(), data);
    }

    public static QueryVIPRankWeekRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new QueryVIPRankWeekRsp().mergeFrom(input);
    }

    /**
     * userVipInfos gets a shared empty array rather than null, so that mergeFrom can read its
     * length, and a cachedSize of -1 marks the size as stale.
     */
    public QueryVIPRankWeekRsp clear() {
        this.result = 0;
        this.anchorUin = 0;
        this.userVipInfos = UserILiveVipInfo.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.result != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
        }
        if (this.anchorUin != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, this.anchorUin);
        }
        // With no list entries, the size is just that of the non-zero scalars.
        if (this.userVipInfos == null || this.userVipInfos.length <= 0) {
            return size;
        }
        for (int i = 0; i < this.userVipInfos.length; i++) {
            UserILiveVipInfo element = this.userVipInfos[i];
            // Null slots are skipped here and in writeTo, so the two stay in agreement.
            if (element != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, element);
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.result != 0) {
            output.writeInt32(1, this.result);
        }
        if (this.anchorUin != 0) {
            output.writeUInt64(2, this.anchorUin);
        }
        if (this.userVipInfos != null && this.userVipInfos.length > 0) {
            for (int i = 0; i < this.userVipInfos.length; i++) {
                UserILiveVipInfo element = this.userVipInfos[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public QueryVIPRankWeekRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Tag 0 means the input has ended. Tags 8 and 16 are fields 1 and 2 as varints, and 26
            // is field 3, length-delimited.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.result = input.readInt32();
            } else if (tag == 16) {
                this.anchorUin = input.readUInt64();
            } else if (tag == 26) {
                // Counts the field-3 entries that follow back to back, so the array grows once per
                // run, and appends them after the entries already held. Example: 0 existing
                // entries and a run of 4 give an array of 4, with indices 0 to 2 read in the loop
                // and index 3 after it.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                int i = this.userVipInfos == null ? 0 : this.userVipInfos.length;
                UserILiveVipInfo[] newArray = new UserILiveVipInfo[(i + arrayLength)];
                if (i != 0) {
                    System.arraycopy(this.userVipInfos, 0, newArray, 0, i);
                }
                for (; i < newArray.length - 1; i++) {
                    newArray[i] = new UserILiveVipInfo();
                    input.readMessage(newArray[i]);
                    // Consumes the tag before the next entry in the run. The last entry skips this
                    // step, so the outer loop reads the tag that follows.
                    input.readTag();
                }
                newArray[i] = new UserILiveVipInfo();
                input.readMessage(newArray[i]);
                this.userVipInfos = newArray;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
