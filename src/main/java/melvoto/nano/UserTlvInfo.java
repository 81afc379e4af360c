/*
 * Encodes and decodes the nano protobuf message that holds one user's uid and tlv entries and is
 * nested as field 2 of BatchGetUserInfosRsp. emptyArray hands out one shared zero-length array,
 * which BatchGetUserInfosRsp.clear uses so empty lists do not allocate. writeTo and
 * computeSerializedSize both skip uid 0 and null entries, so the two agree on the byte count.
 */
package melvoto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The values of one user: uid is uint64 field 1, tlvs the repeated tlv field 2.
 */
public final class UserTlvInfo extends MessageNano {
    /**
     * Volatile, so a thread that sees it non-null also sees the finished array.
     */
    public static volatile UserTlvInfo[] _emptyArray;
    public long uid;
    public tlv[] tlvs;

    public UserTlvInfo() {
        clear();
    }

    public static UserTlvInfo[] emptyArray() {
        if (_emptyArray == null) {
            // Double-checked: the lock is taken only on first use, and the second check stops two
            // threads from both creating the array.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserTlvInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UserTlvInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UserTlvInfo) MessageNano.mergeFrom(new UserTlvInfo(), data);
    }

    public UserTlvInfo clear() {
        this.uid = 0;
        this.tlvs = tlv.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // uid 0 is the default, so it costs no bytes; for uid 5 the field takes a tag byte and a
        // value byte, 2 in all.
        if (this.uid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uid);
        }
        if (this.tlvs != null) {
            for (tlv one : this.tlvs) {
                if (one != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, one);
                }
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.uid != 0) {
            output.writeUInt64(1, this.uid);
        }
        if (this.tlvs != null) {
            for (tlv one : this.tlvs) {
                if (one != null) {
                    output.writeMessage(2, one);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public UserTlvInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means the input is exhausted, so decoding ends.
            if (tag == 0) {
                return this;
            } else if (tag == 8) {
                this.uid = input.readUInt64();
            } else if (tag == 18) {
                int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                int i = this.tlvs == null ? 0 : this.tlvs.length;
                tlv[] list = new tlv[i + count];
                if (i != 0) {
                    System.arraycopy(this.tlvs, 0, list, 0, i);
                }
                for (; i < list.length - 1; i++) {
                    list[i] = new tlv();
                    input.readMessage(list[i]);
                    input.readTag();
                }
                list[i] = new tlv();
                input.readMessage(list[i]);
                this.tlvs = list;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
