/*
 * Carries a task-end request as a protobuf nano message: two 64-bit ids (uid, roomid) and six
 * strings. Callers serialise it by taking computeSerializedSize and then calling writeTo; both
 * visit the eight fields in the same order and apply the same default test, so the computed length
 * matches the bytes written. Incoming bytes go through parseFrom, which clears a new instance and
 * lets mergeFrom assign each recognised tag to its field.
 */
package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class TaskEndRequest extends
        MessageNano {

    /**
     * Shared zero-length array, built lazily by emptyArray; volatile so an unlocked reader sees it
     * fully constructed.
     */
    public static volatile TaskEndRequest[] _emptyArray;

    public static TaskEndRequest[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                // Second check under the lock, so that racing callers create at most one array.
                if (_emptyArray == null) {
                    _emptyArray = new TaskEndRequest[0];
                }
            }
        }
        return _emptyArray;
    }

    // optional int64 uid = 1;
    public long uid;

    // optional int64 roomid = 2;
    public long roomid;

    // optional string taskId = 3;
    public String taskId;

    // optional string programId = 4;
    public String programId;

    // optional string filmId = 5;
    public String filmId;

    // optional string filmTitle = 6;
    public String filmTitle;

    // optional string filmType = 7;
    public String filmType;

    // optional string extdata = 8;
    public String extdata;

    /**
     * Delegates to clear, so a new instance starts with zero ids and empty strings, never null
     * strings.
     */
    public TaskEndRequest() {
        clear();
    }

    public TaskEndRequest clear() {
        uid = 0L;
        roomid = 0L;
        taskId = "";
        programId = "";
        filmId = "";
        filmTitle = "";
        filmType = "";
        extdata = "";
        // Resetting the cached size to -1 forces the next size query to recompute from the cleared
        // fields.
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each field is counted only when it differs from its default. For example, uid 300 adds 3
        // bytes: one tag byte and two varint bytes; a negative id adds 11.
        if (uid != 0L) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(1, uid);
        }
        if (roomid != 0L) {
            size += CodedOutputByteBufferNano
                    .computeInt64Size(2, roomid);
        }
        // The string fields must be non-null since equals is called on each, and an empty string
        // adds nothing. taskId "abc" adds 5 bytes: tag, one length byte and three UTF-8 bytes.
        if (!taskId.equals("")) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(3, taskId);
        }
        if (!programId.equals("")) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(4, programId);
        }
        if (!filmId.equals("")) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(5, filmId);
        }
        if (!filmTitle.equals("")) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(6, filmTitle);
        }
        if (!filmType.equals("")) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(7, filmType);
        }
        if (!extdata.equals("")) {
            size += CodedOutputByteBufferNano
                    .computeStringSize(8, extdata);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        // Order and default tests mirror computeSerializedSize; if one changes without the other,
        // the precomputed length no longer matches the written bytes.
        if (uid != 0L) {
            output.writeInt64(1, uid);
        }
        if (roomid != 0L) {
            output.writeInt64(2, roomid);
        }
        if (!this.taskId.equals("")) {
            output.writeString(3, taskId);
        }
        if (!this.programId.equals("")) {
            output.writeString(4, programId);
        }
        if (!this.filmId.equals("")) {
            output.writeString(5, filmId);
        }
        if (!this.filmTitle.equals("")) {
            output.writeString(6, filmTitle);
        }
        if (!this.filmType.equals("")) {
            output.writeString(7, filmType);
        }
        if (!this.extdata.equals("")) {
            output.writeString(8, extdata);
        }
        // Base-class output is appended after all known fields.
        super.writeTo(output);
    }

    @Override
    public TaskEndRequest mergeFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Reads one field per pass until end of input or an end-group tag. Fields not present keep
        // their current values, so merging into an already-used object mixes old and new data.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unrecognised tags are skipped so that senders with extra fields can still be
                    // read.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Each tag is the field number << 3 | wire type. Tags 8 and 16 are fields 1 and 2
                // as varints; tags 26 to 66 are fields 3 to 8 as length-delimited strings, for
                // example 3 << 3 | 2 = 26.
                case 8: {
                    uid = input.readInt64();
                    break;
                }
                case 16: {
                    roomid = input.readInt64();
                    break;
                }
                case 26: {
                    taskId = input.readString();
                    break;
                }
                case 34: {
                    programId = input.readString();
                    break;
                }
                case 42: {
                    filmId = input.readString();
                    break;
                }
                case 50: {
                    filmTitle = input.readString();
                    break;
                }
                case 58: {
                    filmType = input.readString();
                    break;
                }
                case 66: {
                    extdata = input.readString();
                    break;
                }
            }
        }
    }

    public static TaskEndRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Parses a complete byte array into a new message; malformed data surfaces as
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new TaskEndRequest(), data);
    }

    public static TaskEndRequest parseFrom(
            CodedInputByteBufferNano input)
            throws java.io.IOException {
        // Reads from the stream until readTag returns 0 or an end-group tag, filling a freshly
        // cleared instance.
        return new TaskEndRequest().mergeFrom(input);
    }
}
