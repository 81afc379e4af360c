/*
 * Holds an hourly VIP rank response in protobuf nano form: a result code, an anchor id, a repeated
 * list of UserILiveVipInfo entries and one optional UserILiveVipInfo for the anchor. Both
 * parseFrom helpers start from a cleared instance and fill it through mergeFrom, which reads tags
 * until the input ends. computeSerializedSize and writeTo visit the fields in the same order and
 * skip the same zero, empty or null values, so the computed size matches the bytes written.
 */
package telmedor.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class QueryVIPRankHourRsp extends MessageNano {
    /**
     * Zero-length array shared by all callers of emptyArray; volatile so that the double-checked
     * lock there publishes the array to other threads.
     */
    public static volatile QueryVIPRankHourRsp[] _emptyArray;
    public UserILiveVipInfo anchorVipInfos;
    public long anchorUin;
    public int result;
    public UserILiveVipInfo[] userVipInfos;

    public QueryVIPRankHourRsp() {
        clear();
    }

    public static QueryVIPRankHourRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new QueryVIPRankHourRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public static QueryVIPRankHourRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new QueryVIPRankHourRsp(), data);
    }

    public static QueryVIPRankHourRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new QueryVIPRankHourRsp().mergeFrom(input);
    }

    /**
     * Puts every field back to its default. userVipInfos gets a shared empty array instead of
     * null, and a cachedSize of -1 marks the size as not yet computed.
     */
    public QueryVIPRankHourRsp clear() {
        this.result = 0;
        this.anchorUin = 0;
        this.userVipInfos = UserILiveVipInfo.emptyArray();
        this.anchorVipInfos = null;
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
        // Null slots are skipped here and in writeTo alike, so an array with gaps serializes only
        // its non-null entries.
        if (this.userVipInfos != null && this.userVipInfos.length > 0) {
            int i = 0;
            while (true) {
                UserILiveVipInfo[] userVipInfoArr = this.userVipInfos;
                if (i >= userVipInfoArr.length) {
                    break;
                }
                UserILiveVipInfo element = userVipInfoArr[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
                i++;
            }
        }
        // Field 4 adds to the size only when the anchor message is set, which mirrors the null
        // check in writeTo.
        return this.anchorVipInfos != null ? size + CodedOutputByteBufferNano.computeMessageSize(4, this.anchorVipInfos) : size;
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
        if (this.anchorVipInfos != null) {
            output.writeMessage(4, this.anchorVipInfos);
        }
        super.writeTo(output);
    }

    @Override
    public QueryVIPRankHourRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads one tag at a time; a tag of 0 means the input has ended, and a scalar seen twice
        // keeps its last value.
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // A tag is the field number shifted left three bits plus the wire type: 8 and 16 are
            // fields 1 and 2 as varints, and 26 and 34 are fields 3 and 4 as length-delimited
            // messages.
            if (tag == 8) {
                this.result = input.readInt32();
            } else if (tag == 16) {
                this.anchorUin = input.readUInt64();
            } else if (tag == 26) {
                // Counts the field-3 entries that follow back to back, so the array grows once per
                // run, and appends them after any entries already present. Example: 2 existing
                // entries and a run of 3 give an array of 5, with indices 2 and 3 read in the loop
                // and index 4 after it.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                int i = this.userVipInfos == null ? 0 : this.userVipInfos.length;
                UserILiveVipInfo[] newArray = new UserILiveVipInfo[(i + arrayLength)];
                if (i != 0) {
                    System.arraycopy(this.userVipInfos, 0, newArray, 0, i);
                }
                for (; i < newArray.length - 1; i++) {
                    newArray[i] = new UserILiveVipInfo();
                    input.readMessage(newArray[i]);
                    // Consumes the tag of the next entry in the run. The last entry skips this
                    // step, so the outer loop reads whatever tag follows the run.
                    input.readTag();
                }
                newArray[i] = new UserILiveVipInfo();
                input.readMessage(newArray[i]);
                this.userVipInfos = newArray;
            } else if (tag == 34) {
                // A second field 4 merges into the existing anchor message instead of replacing
                // it.
                if (this.anchorVipInfos == null) {
                    this.anchorVipInfos = new UserILiveVipInfo();
                }
                input.readMessage(this.anchorVipInfos);
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
