/*
 * Protobuf nano response message carrying an integer result (field 1, tag 8) and a list of nested
 * CkvDevInfo messages (field 2, tag 18). writeTo and computeSerializedSize walk the same fields
 * with the same skip rules, so the computed size matches the written bytes. mergeFrom reads the
 * fields back and appends device entries to any already present. The defaults set by clear, result
 * 0 and an empty list, are never written.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class BatchGetDevInfoRsp extends MessageNano {
    public static volatile BatchGetDevInfoRsp[] _emptyArray;
    public CkvDevInfo[] devlist;
    public int result;

    public static BatchGetDevInfoRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new BatchGetDevInfoRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public BatchGetDevInfoRsp() {
        clear();
    }

    public BatchGetDevInfoRsp clear() {
        this.result = 0;
        // Uses the shared empty array from CkvDevInfo rather than null, so the loops below see
        // length 0.
        this.devlist = CkvDevInfo.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int i;
        int resultValue = this.result;
        // 0 is the default and is omitted; any other value, negative included, is written.
        if (resultValue != 0) {
            output.writeInt32(1, resultValue);
        }
        CkvDevInfo[] infos = this.devlist;
        if (infos != null && infos.length > 0) {
            i = 0;
            while (true) {
                CkvDevInfo[] currentInfos = this.devlist;
                if (i >= currentInfos.length) {
                    break;
                }
                CkvDevInfo element = currentInfos[i];
                // Null entries in devlist are skipped both on write and in the size count.
                if (element != null) {
                    output.writeMessage(2, element);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int resultValue = this.result;
        if (resultValue != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, resultValue);
        }
        CkvDevInfo[] infos = this.devlist;
        if (infos == null || infos.length <= 0) {
            return size;
        }
        for (int i = 0; i < this.devlist.length; i++) {
            CkvDevInfo element = this.devlist[i];
            if (element != null) {
                // computeMessageSize includes the tag, the length prefix and the nested message's
                // own size, so no separate per-element tag byte is added here.
                size += CodedOutputByteBufferNano.computeMessageSize(2, element);
            }
        }
        return size;
    }

    @Override
    public BatchGetDevInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // result is stored without a range check; a repeated field 1 overwrites the
                // earlier value.
                this.result = input.readInt32();
            } else if (tag == 18) {
                // The run of consecutive tag-18 entries is counted up front and appended after the
                // existing entries, e.g. 1 existing entry plus 2 new ones gives an array of 3,
                // with the new ones at indices 1 and 2.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                CkvDevInfo[] newArray = new CkvDevInfo[(arrayLength + (this.devlist == null ? 0 : this.devlist.length))];
                if (this.devlist != null) {
                    System.arraycopy(this.devlist, 0, newArray, 0, this.devlist.length);
                }
                int currentIndex = this.devlist == null ? 0 : this.devlist.length;
                while (true) {
                    if (currentIndex >= newArray.length - 1) {
                        break;
                    }
                    // Each entry is a fresh CkvDevInfo filled by readMessage, which reads the
                    // length prefix and parses that many bytes into it; the readTag after it
                    // consumes the next entry's key.
                    newArray[currentIndex] = new CkvDevInfo();
                    input.readMessage(newArray[currentIndex]);
                    input.readTag();
                    currentIndex++;
                }
                // The last entry in the run is read without a trailing readTag, so the outer loop
                // reads the next tag itself.
                newArray[currentIndex] = new CkvDevInfo();
                input.readMessage(newArray[currentIndex]);
                this.devlist = newArray;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static BatchGetDevInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (BatchGetDevInfoRsp) MessageNano.mergeFrom(new BatchGetDevInfoRsp(), data);
    }

    public static BatchGetDevInfoRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new BatchGetDevInfoRsp().mergeFrom(input);
    }
}
