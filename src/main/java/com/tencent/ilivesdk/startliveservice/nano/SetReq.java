/*
 * Builds a room set request as a protobuf nano message: a room id, three strings, a repeated list
 * of Tlv messages and an optional nested RoomRichTitle. clear() resets all six fields, and writeTo
 * and computeSerializedSize omit defaults under the same tests in field-number order. mergeFrom
 * rebuilds a request from bytes, appending Tlv runs and merging repeated rich titles into one
 * instance.
 */
package com.tencent.ilivesdk.startliveservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Room set request (cmd 1505/2) sent by start live: room, program, source, device, the attributes (Tlv) and the rich title.
 */
public final class SetReq extends MessageNano {
    public static volatile SetReq[] _emptyArray;

    /**
     * uint64 field 1 stored in a signed long; zero is the default and is never written.
     */
    public long roomid;
    public String programId;
    public String source;
    public String machine;
    /**
     * Repeated field 5 with emptyArray() as its default; entries keep their array order on the
     * wire.
     */
    public Tlv[] attrs;
    /**
     * Field 6; null means no rich title is sent.
     */
    public RoomRichTitle tags;

    public static SetReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SetReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public SetReq() {
        clear();
    }

    public SetReq clear() {
        this.roomid = 0L;
        this.programId = "";
        this.source = "";
        // String fields reset to empty, not null, because writeTo calls equals on them directly.
        this.machine = "";
        this.attrs = Tlv.emptyArray();
        this.tags = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.roomid != 0L) {
            output.writeUInt64(1, this.roomid);
        }
        if (!this.programId.equals("")) {
            output.writeString(2, this.programId);
        }
        if (!this.source.equals("")) {
            output.writeString(3, this.source);
        }
        if (!this.machine.equals("")) {
            output.writeString(4, this.machine);
        }
        // Each non-null Tlv becomes its own length-delimited entry, and null slots are dropped.
        if (this.attrs != null) {
            for (Tlv element : this.attrs) {
                if (element != null) {
                    output.writeMessage(5, element);
                }
            }
        }
        // The length prefix written before it comes from RoomRichTitle's own size computation.
        if (this.tags != null) {
            output.writeMessage(6, this.tags);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.roomid != 0L) {
            size += CodedOutputByteBufferNano.computeUInt64Size(1, this.roomid);
        }
        if (!this.programId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.programId);
        }
        if (!this.source.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.source);
        }
        if (!this.machine.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.machine);
        }
        if (this.attrs != null) {
            for (Tlv element : this.attrs) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                }
            }
        }
        // Must match writeTo exactly; MessageNano.toByteArray sizes its buffer from this value
        // before writing.
        if (this.tags != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, this.tags);
        }
        return size;
    }

    @Override
    public SetReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.roomid = input.readUInt64();
                    break;
                case 18:
                    this.programId = input.readString();
                    break;
                case 26:
                    this.source = input.readString();
                    break;
                case 34:
                    this.machine = input.readString();
                    break;
                // 42 is field 5 length-delimited (5 << 3 | 2); the run of consecutive tag-42
                // entries is counted first so the array grows once.
                case 42: {
                    int count = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    // Existing attrs are kept. With 2 already present and a run of 1, grown has 3
                    // slots, the loop below is skipped, and slot 2 is read by the last-element
                    // code.
                    int i = this.attrs == null ? 0 : this.attrs.length;
                    Tlv[] grown = new Tlv[i + count];
                    if (i != 0) {
                        System.arraycopy(this.attrs, 0, grown, 0, i);
                    }
                    for (; i < grown.length - 1; i++) {
                        grown[i] = new Tlv();
                        input.readMessage(grown[i]);
                        input.readTag();
                    }
                    grown[i] = new Tlv();
                    input.readMessage(grown[i]);
                    this.attrs = grown;
                    break;
                }
                // 50 is field 6 (6 << 3 | 2); a second occurrence merges into the existing
                // RoomRichTitle.
                case 50:
                    if (this.tags == null) {
                        this.tags = new RoomRichTitle();
                    }
                    input.readMessage(this.tags);
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Parses a whole buffer into a fresh request; malformed data raises
     * InvalidProtocolBufferNanoException.
     */
    public static SetReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new SetReq(), data);
    }

    public static SetReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new SetReq().mergeFrom(input);
    }
}
