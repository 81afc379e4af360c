/*
 * Encodes and decodes the nano protobuf answer to BatchGetUserInfosReq. A result of 0 and null
 * array entries are left off the wire. mergeFrom appends decoded UserTlvInfo messages to any
 * already in infos, so merging two answers joins their lists.
 */
package melvoto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Answer to BatchGetUserInfosReq: result is int32 field 1 (0 for success), infos the repeated
 * UserTlvInfo field 2.
 */
public final class BatchGetUserInfosRsp extends MessageNano {
    public int result;
    public UserTlvInfo[] infos;

    public BatchGetUserInfosRsp() {
        clear();
    }

    public static BatchGetUserInfosRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (BatchGetUserInfosRsp) MessageNano.mergeFrom(new BatchGetUserInfosRsp(), data);
    }

    public BatchGetUserInfosRsp clear() {
        this.result = 0;
        this.infos = UserTlvInfo.emptyArray();
        // -1 makes the next size request recompute instead of reusing a stale value.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Skipping a result of 0 keeps a success answer free of field 1; a reader then sees the
        // default 0 again.
        if (this.result != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
        }
        if (this.infos != null) {
            for (UserTlvInfo info : this.infos) {
                if (info != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, info);
                }
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.result != 0) {
            output.writeInt32(1, this.result);
        }
        if (this.infos != null) {
            for (UserTlvInfo info : this.infos) {
                if (info != null) {
                    output.writeMessage(2, info);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public BatchGetUserInfosRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 8) {
                this.result = input.readInt32();
            } else if (tag == 18) {
                int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                int i = this.infos == null ? 0 : this.infos.length;
                UserTlvInfo[] list = new UserTlvInfo[i + count];
                if (i != 0) {
                    System.arraycopy(this.infos, 0, list, 0, i);
                }
                // All but the last element read the following tag, already known to be 18; the
                // last leaves the next tag to the outer loop.
                for (; i < list.length - 1; i++) {
                    list[i] = new UserTlvInfo();
                    input.readMessage(list[i]);
                    input.readTag();
                }
                list[i] = new UserTlvInfo();
                input.readMessage(list[i]);
                this.infos = list;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
