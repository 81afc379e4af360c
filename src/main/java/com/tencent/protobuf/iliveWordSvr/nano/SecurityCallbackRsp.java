/*
 * An empty protobuf-nano reply with no fields of its own. It takes writeTo and
 * computeSerializedSize from MessageNano. mergeFrom only skips whatever fields arrive until the
 * end of input. The parseFrom helpers therefore just consume a reply body and return an instance
 * with no data.
 */
package com.tencent.protobuf.iliveWordSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SecurityCallbackRsp extends MessageNano {
    public static volatile SecurityCallbackRsp[] _emptyArray;

    public static SecurityCallbackRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SecurityCallbackRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public SecurityCallbackRsp() {
        clear();
    }

    /**
     * With no fields, clear only marks the cached size as unknown.
     */
    public SecurityCallbackRsp clear() {
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public SecurityCallbackRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        // No known fields: skip everything until the end tag
        do {
            tag = input.readTag();
        } while (tag != 0 && WireFormatNano.parseUnknownField(input, tag));
        return this;
    }

    public static SecurityCallbackRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (SecurityCallbackRsp) MessageNano.mergeFrom(new SecurityCallbackRsp(), data);
    }

    public static SecurityCallbackRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SecurityCallbackRsp().mergeFrom(input);
    }
}
