/*
 * Nano protobuf wrapper holding an optional request and an optional response message for the
 * normal VIP rank query. Parsing creates each nested message on its first occurrence and merges
 * into it. Size and write both walk field 1 then field 2, so their checks must stay in step.
 */
package telmedor.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Envelope of the VIP rank service: the normal rank query is message field 1
 * (queryViprankNormalNewReq), its answer message field 2 (queryViprankNormalNewRsp). An unset
 * part is null and not written.
 */
public final class VIPRankProto extends MessageNano {
    /**
     * Both parts can be set at once. Nothing in the encoding forces exactly one of them.
     */
    public QueryVIPRankNormalNewReq queryViprankNormalNewReq;
    public QueryVIPRankNormalNewRsp queryViprankNormalNewRsp;

    public VIPRankProto() {
        clear();
    }

    public static VIPRankProto parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (VIPRankProto) MessageNano.mergeFrom(new VIPRankProto(), data);
    }

    public VIPRankProto clear() {
        // Only the references are dropped. Nested objects held elsewhere are not cleared.
        this.queryViprankNormalNewReq = null;
        this.queryViprankNormalNewRsp = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // computeMessageSize adds the tag, the length prefix and the nested message's own size.
        // That size is recomputed here, which also refreshes its cached value.
        if (this.queryViprankNormalNewReq != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.queryViprankNormalNewReq);
        }
        if (this.queryViprankNormalNewRsp != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.queryViprankNormalNewRsp);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // writeMessage relies on the nested size computed during computeSerializedSize, so call
        // that first, or use the library's toByteArray, which does so.
        if (this.queryViprankNormalNewReq != null) {
            output.writeMessage(1, this.queryViprankNormalNewReq);
        }
        if (this.queryViprankNormalNewRsp != null) {
            output.writeMessage(2, this.queryViprankNormalNewRsp);
        }
        super.writeTo(output);
    }

    @Override
    public VIPRankProto mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                // When the field occurs again, or mergeFrom runs on an instance that already holds
                // a request, the new data is merged into the existing object instead of replacing
                // it.
                if (this.queryViprankNormalNewReq == null) {
                    this.queryViprankNormalNewReq = new QueryVIPRankNormalNewReq();
                }
                input.readMessage(this.queryViprankNormalNewReq);
            } else if (tag == 18) {
                if (this.queryViprankNormalNewRsp == null) {
                    this.queryViprankNormalNewRsp = new QueryVIPRankNormalNewRsp();
                }
                input.readMessage(this.queryViprankNormalNewRsp);
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
