/*
 * Groups a repeated list of Frame messages, a name string and a single Frame as protobuf nano
 * fields 1, 2 and 3. Serialization writes each non-null element of frames, the name when it is not
 * empty, and rawFrame only when it is set, and computeSerializedSize counts exactly those parts.
 * mergeFrom appends to frames and reuses an existing rawFrame instead of replacing it.
 */
package com.tencent.trpcprotocol.ilive.common.iliveStreamControl.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Stream extends MessageNano {
    /**
     * Lazily created shared zero-length array; the volatile field and the lock keep the
     * double-checked initialization correct across threads.
     */
    public static volatile Stream[] _emptyArray;
    public Frame[] frames;
    public String name;
    /**
     * Null means absent. clear sets it to null, and mergeFrom creates it at the first field-3 tag.
     */
    public Frame rawFrame;

    public Stream() {
        clear();
    }

    public static Stream[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Stream[0];
                }
            }
        }
        return _emptyArray;
    }

    public Stream clear() {
        this.frames = Frame.emptyArray();
        this.name = "";
        this.rawFrame = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.frames != null && this.frames.length > 0) {
            for (int i = 0; i < this.frames.length; i++) {
                Frame element = this.frames[i];
                if (element != null) {
                    // Each non-null frame is counted with its tag and length prefix, matching
                    // writeMessage in writeTo.
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }
        if (this.rawFrame != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.rawFrame);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        if (this.frames != null && this.frames.length > 0) {
            for (int i = 0; i < this.frames.length; i++) {
                Frame element = this.frames[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (!this.name.equals("")) {
            output.writeString(2, this.name);
        }
        if (this.rawFrame != null) {
            output.writeMessage(3, this.rawFrame);
        }
        super.writeTo(output);
    }

    @Override
    public Stream mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 10, 18 and 26 are fields 1, 2 and 3, all length-delimited.
            if (tag != 10) {
                if (tag != 18) {
                    if (tag != 26) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // A later field-3 entry is read into the same rawFrame object through
                        // readMessage, so it merges with what earlier entries put there.
                        if (this.rawFrame == null) {
                            this.rawFrame = new Frame();
                        }
                        input.readMessage(this.rawFrame);
                    }
                } else {
                    this.name = input.readString();
                }
            } else {
                Frame[] arr;
                // Counts how many field-1 entries follow back to back, so the array is grown once
                // for the whole run.
                int arrlength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                int i = (this.frames == null) ? 0 : this.frames.length;;

                arr = new Frame[i + arrlength];
                if (i != 0) {
                    System.arraycopy(this.frames, 0, arr, 0, i);
                }
                // Every element gets a fresh Frame. The tag after each element is consumed except
                // after the last, which is left for the outer loop to read.
                while (i < arr.length - 1) {
                    arr[i] = new Frame();
                    input.readMessage(arr[i]);
                    input.readTag();
                    i++;
                }
                arr[i] = new Frame();
                input.readMessage(arr[i]);
                this.frames = arr;
            }
        }
    }

    /**
     * Parses a whole byte array into a newly cleared Stream; a parse error surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static Stream parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (Stream) MessageNano.mergeFrom(new Stream(), data);
    }

    public static Stream parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return new Stream().mergeFrom(input);
    }
}
