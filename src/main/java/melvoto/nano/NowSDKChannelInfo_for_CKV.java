/*
 * Carries a flat protobuf nano record of eleven scalar fields (unsigned ids, times, ports, a
 * usable value and three strings) and converts it to and from the wire format. clear, run by the
 * constructor, sets every field to zero or an empty string. computeSerializedSize and writeTo then
 * test the same fields in the same order, numbers 1 to 11, so the precomputed size equals the
 * bytes written. Fields still at their default are left off the wire, and mergeFrom, which only
 * assigns what it reads, leaves them at those defaults. Reading stops at the end of input or at a
 * group end tag.
 */
package melvoto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class NowSDKChannelInfo_for_CKV extends MessageNano {
    /**
     * Shared zero-length array, built once under the library lock and published through the
     * volatile field.
     */
    public static volatile NowSDKChannelInfo_for_CKV[] _emptyArray;
    /**
     * The string fields must stay non-null: clear sets them to empty strings, and both the size
     * and write steps call equals on them.
     */
    public String backUploadIp;
    public int backUploadPort;
    public String mainUploadIp;
    public int mainUploadPort;
    /**
     * uid, programid and originProgramid travel as unsigned 64-bit varints held in a signed long,
     * so values above Long.MAX_VALUE appear negative here.
     */
    public long originProgramid;
    public long programid;
    public int roomid;
    public int starttime;
    public long uid;
    public int usable;
    public String videoId;

    public NowSDKChannelInfo_for_CKV() {
        clear();
    }

    public static NowSDKChannelInfo_for_CKV[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new NowSDKChannelInfo_for_CKV[0];
                }
            }
        }
        return _emptyArray;
    }

    public static NowSDKChannelInfo_for_CKV parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (NowSDKChannelInfo_for_CKV) MessageNano.mergeFrom(new NowSDKChannelInfo_for_CKV(), data);
    }

    public NowSDKChannelInfo_for_CKV clear() {
        this.uid = 0;
        this.starttime = 0;
        this.roomid = 0;
        this.usable = 0;
        this.mainUploadIp = "";
        this.mainUploadPort = 0;
        this.backUploadIp = "";
        this.backUploadPort = 0;
        this.programid = 0;
        this.originProgramid = 0;
        this.videoId = "";
        // -1 marks the cached size as stale, so the next size query recomputes it from these
        // cleared values.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each present field adds its tag size plus its value size. For example, uid 300 adds 1
        // tag byte and a 2-byte varint, for 3 bytes.
        if (this.uid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uid);
        }
        if (this.starttime != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(2, this.starttime);
        }
        if (this.roomid != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(3, this.roomid);
        }
        if (this.usable != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(4, this.usable);
        }
        // Strings add a tag, a length varint and their UTF-8 bytes; an empty string is omitted
        // here, matching writeTo.
        if (!this.mainUploadIp.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.mainUploadIp);
        }
        if (this.mainUploadPort != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(6, this.mainUploadPort);
        }
        if (!this.backUploadIp.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.backUploadIp);
        }
        if (this.backUploadPort != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(8, this.backUploadPort);
        }
        if (this.programid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(9, this.programid);
        }
        if (this.originProgramid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(10, this.originProgramid);
        }
        if (!this.videoId.equals("")) {
            // The last field returns directly, which gives the same total as adding and falling
            // through.
            return size + CodedOutputByteBufferNano.computeStringSize(11, this.videoId);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.uid != 0) {
            output.writeUInt64(1, this.uid);
        }
        if (this.starttime != 0) {
            output.writeUInt32(2, this.starttime);
        }
        if (this.roomid != 0) {
            output.writeUInt32(3, this.roomid);
        }
        if (this.usable != 0) {
            output.writeUInt32(4, this.usable);
        }
        if (!this.mainUploadIp.equals("")) {
            output.writeString(5, this.mainUploadIp);
        }
        if (this.mainUploadPort != 0) {
            output.writeUInt32(6, this.mainUploadPort);
        }
        if (!this.backUploadIp.equals("")) {
            output.writeString(7, this.backUploadIp);
        }
        if (this.backUploadPort != 0) {
            output.writeUInt32(8, this.backUploadPort);
        }
        if (this.programid != 0) {
            output.writeUInt64(9, this.programid);
        }
        if (this.originProgramid != 0) {
            output.writeUInt64(10, this.originProgramid);
        }
        if (!this.videoId.equals("")) {
            output.writeString(11, this.videoId);
        }
        super.writeTo(output);
    }

    public static NowSDKChannelInfo_for_CKV parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new NowSDKChannelInfo_for_CKV().mergeFrom(input);
    }

    @Override
    public NowSDKChannelInfo_for_CKV mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Each case value is the field number times 8 plus the wire type. 8, 16, 24, 32, 48,
            // 64, 72 and 80 are varints (type 0) for fields 1, 2, 3, 4, 6, 8, 9 and 10. 42, 58 and
            // 90 are length-delimited strings (type 2) for fields 5, 7 and 11.
            switch (tag) {
                // Tag 0 means the input is exhausted.
                case 0:
                    return this;
                case 8:
                    this.uid = input.readUInt64();
                    break;
                case 16:
                    this.starttime = input.readUInt32();
                    break;
                case 24:
                    this.roomid = input.readUInt32();
                    break;
                case 32:
                    this.usable = input.readUInt32();
                    break;
                case 42:
                    this.mainUploadIp = input.readString();
                    break;
                case 48:
                    this.mainUploadPort = input.readUInt32();
                    break;
                case 58:
                    this.backUploadIp = input.readString();
                    break;
                case 64:
                    this.backUploadPort = input.readUInt32();
                    break;
                case 72:
                    this.programid = input.readUInt64();
                    break;
                case 80:
                    this.originProgramid = input.readUInt64();
                    break;
                case 90:
                    this.videoId = input.readString();
                    break;
                default:
                    // Unrecognized tags are skipped; false from parseUnknownField means a group
                    // end tag, which ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
