/*
 * Carries an unsigned 32-bit id and four string values as one protobuf message.
 * computeSerializedSize and writeTo emit fields 1 to 5 in order, leaving out the id when it is
 * zero and any string that equals "". mergeFrom reads the fields back by tag, and when a field
 * appears twice the last value wins.
 */
package com.tencent.protobuf.mediaLogic4opensdk.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DomainMap extends MessageNano {
    public static volatile DomainMap[] _emptyArray = null;
    public DomainMap() {
        this.clear();
    }
    /**
     * Lazily creates one shared zero-length array under the library lock, using a double null
     * check so that concurrent first callers still end up with a single instance.
     */
    public static DomainMap[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DomainMap[0];
                }
            }
        }
        return _emptyArray;
    }
    public int appid;
    public String rtmpDomain;
    public String hlsDomain;
    public String flvDomain;
    public String ipv6Domain;
    /**
     * Strings are reset to "" rather than null. The equals checks in the size and write methods
     * rely on this, so a null stored in any of these fields makes those methods throw
     * NullPointerException.
     */
    public DomainMap clear() {
        appid = 0;
        rtmpDomain = "";
        hlsDomain = "";
        flvDomain = "";
        ipv6Domain = "";
        cachedSize = -1;
        return this;
    }
    @java.lang.Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.appid != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.appid);
        }
        // An empty string is treated as absent and is not encoded, so after parsing, an empty
        // value cannot be told apart from one that was never set.
        if (!this.rtmpDomain.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.rtmpDomain);
        }
        if (!this.hlsDomain.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.hlsDomain);
        }
        if (!this.flvDomain.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.flvDomain);
        }
        if (!this.ipv6Domain.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.ipv6Domain);
        }
        return size;
    }
    @java.lang.Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // The write order and the conditions here mirror computeSerializedSize one for one.
        if (this.appid != 0) {
            output.writeUInt32(1, this.appid);
        }
        if (!this.rtmpDomain.equals("")) {
            output.writeString(2, this.rtmpDomain);
        }
        if (!this.hlsDomain.equals("")) {
            output.writeString(3, this.hlsDomain);
        }
        if (!this.flvDomain.equals("")) {
            output.writeString(4, this.flvDomain);
        }
        if (!this.ipv6Domain.equals("")) {
            output.writeString(5, this.ipv6Domain);
        }
        super.writeTo(output);
    }
    public static DomainMap parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new DomainMap(), data);
    }
    public static DomainMap parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        return new DomainMap().mergeFrom(input);
    }
    @Override
    public DomainMap mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            // String fields use wire type 2, so field 5 arrives as 5*8+2 = 42, while the varint id
            // in field 1 arrives as 8; tag 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.appid = input.readUInt32();
                    break;
                case 18:
                    this.rtmpDomain = input.readString();
                    break;
                case 26:
                    this.hlsDomain = input.readString();
                    break;
                case 34:
                    this.flvDomain = input.readString();
                    break;
                case 42:
                    this.ipv6Domain = input.readString();
                    break;
                default:
                    // Skips fields with other numbers and stops on an end-group tag.
                    if (WireFormatNano.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
