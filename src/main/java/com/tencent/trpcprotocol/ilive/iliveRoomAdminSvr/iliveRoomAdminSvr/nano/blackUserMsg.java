/*
 * Carries two punishment records for a user, each a time and a reason: fields 1 and 2 for login,
 * fields 3 and 4 for launch. Times are unsigned 32-bit varints held in Java ints, and reasons are
 * UTF-8 strings. computeSerializedSize and writeTo skip zero times and empty reasons in the same
 * order, and mergeFrom fills the fields by tag.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class blackUserMsg extends MessageNano {
    public static volatile blackUserMsg[] _emptyArray;
    public String punishLaunchReason;
    /**
     * An unsigned wire value above 2147483647 lands here as a negative number; for example,
     * 3000000000 reads as -1294967296.
     */
    public int punishLaunchTime;
    public String punishLoginReason;
    public int punishLoginTime;

    public blackUserMsg() {
        clear();
    }

    public static blackUserMsg[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new blackUserMsg[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * The reasons reset to "" rather than null, and the size and write methods rely on this
     * because they call equals on them.
     */
    public blackUserMsg clear() {
        this.punishLoginTime = 0;
        this.punishLoginReason = "";
        this.punishLaunchTime = 0;
        this.punishLaunchReason = "";
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int loginTime = this.punishLoginTime;
        if (loginTime != 0) {
            // A negative int is written as unsigned 32-bit, so computeUInt32Size counts it as five
            // varint bytes rather than ten.
            size += CodedOutputByteBufferNano.computeUInt32Size(1, loginTime);
        }
        // An empty reason is treated as unset and costs no bytes; a non-empty one adds a tag, a
        // length prefix and its UTF-8 bytes.
        if (!this.punishLoginReason.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.punishLoginReason);
        }
        int launchTime = this.punishLaunchTime;
        if (launchTime != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, launchTime);
        }
        return !this.punishLaunchReason.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(4, this.punishLaunchReason) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int loginTime = this.punishLoginTime;
        if (loginTime != 0) {
            output.writeUInt32(1, loginTime);
        }
        if (!this.punishLoginReason.equals("")) {
            output.writeString(2, this.punishLoginReason);
        }
        int launchTime = this.punishLaunchTime;
        if (launchTime != 0) {
            output.writeUInt32(3, launchTime);
        }
        if (!this.punishLaunchReason.equals("")) {
            output.writeString(4, this.punishLaunchReason);
        }
        super.writeTo(output);
    }

    public static blackUserMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (blackUserMsg) MessageNano.mergeFrom(new blackUserMsg(), data);
    }

    public static blackUserMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new blackUserMsg().mergeFrom(input);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public blackUserMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8 and 24 are varint fields 1 and 3; tags 18 and 34 are fields 2 and 4 with wire
            // type 2, which is length-delimited.
            if (tag == 8) {
                this.punishLoginTime = input.readUInt32();
            } else if (tag == 18) {
                // readString decodes the length-prefixed bytes as UTF-8 and replaces any earlier
                // reason.
                this.punishLoginReason = input.readString();
            } else if (tag == 24) {
                this.punishLaunchTime = input.readUInt32();
            } else if (tag != 34) {
                // Unknown fields are skipped; a false return ends the parse early with what was
                // read so far.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.punishLaunchReason = input.readString();
            }
        }
    }
}
