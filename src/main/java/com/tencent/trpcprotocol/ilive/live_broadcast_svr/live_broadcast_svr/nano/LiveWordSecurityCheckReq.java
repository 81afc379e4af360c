/*
 * Converts a list of words to and from protobuf nano bytes as repeated string field 1.
 * computeSerializedSize and writeTo skip null entries in the same way, so the computed size
 * matches what is written. mergeFrom appends parsed words after any already held, and clear resets
 * the list to an empty array.
 */
package com.tencent.trpcprotocol.ilive.live_broadcast_svr.live_broadcast_svr.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Words to check before they are shown in the live room.
 */
public final class LiveWordSecurityCheckReq extends MessageNano {
    /**
     * Built lazily and only once, under the shared nano lock; volatile lets the double-checked
     * read see a fully built array.
     */
    public static volatile LiveWordSecurityCheckReq[] _emptyArray;
    public String[] words;

    public static LiveWordSecurityCheckReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new LiveWordSecurityCheckReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public LiveWordSecurityCheckReq() {
        clear();
    }

    public LiveWordSecurityCheckReq clear() {
        // An empty array rather than null, so callers can loop over words without a null check;
        // cachedSize -1 marks that no size has been computed yet.
        this.words = WireFormatNano.EMPTY_STRING_ARRAY;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.words != null && this.words.length > 0) {
            for (int i = 0; i < this.words.length; i++) {
                String element = this.words[i];
                // Null entries are skipped, so a words array of ["a", null] writes just one field.
                if (element != null) {
                    output.writeString(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.words != null && this.words.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            for (int i = 0; i < this.words.length; i++) {
                String element = this.words[i];
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            // Each written word costs one tag byte plus its length-prefixed bytes; for example,
            // "ab" adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
            size = size + dataSize + dataCount * CodedOutputByteBufferNano.computeTagSize(1);
        }
        return size;
    }

    public static LiveWordSecurityCheckReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new LiveWordSecurityCheckReq(), data);
    }

    public static LiveWordSecurityCheckReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new LiveWordSecurityCheckReq().mergeFrom(input);
    }

    @Override
    public LiveWordSecurityCheckReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Counts the run of consecutive tag-10 fields ahead, so the array is grown
                    // once per run instead of once per word.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.words == null ? 0 : this.words.length;
                    String[] newArray = new String[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.words, 0, newArray, 0, i);
                    }
                    // The tag of the first word has already been read; inside the loop readTag
                    // consumes each following tag 10. The last word is read after the loop,
                    // leaving the next tag for the outer loop. Example: with 1 word held and a run
                    // of 2, newArray has length 3, i=1 reads a word and skips a tag, and i=2 is
                    // read below.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readString();
                        input.readTag();
                    }
                    newArray[i] = input.readString();
                    this.words = newArray;
                    break;
                }
                default:
                    // Fields this class does not know are skipped; false from parseUnknownField,
                    // on an end-group tag, ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
