/*
 * Protobuf nano response message with a hit flag (field 1), a repeated list of type values (field
 * 2) and a message string (field 3). writeTo writes the type list unpacked, as one tagged varint
 * per element, and computeSerializedSize counts it the same way. mergeFrom accepts field 2 both
 * unpacked (tag 16) and packed (tag 18). In either form it drops values outside 1..6 and appends
 * the rest to the existing list. The defaults from clear, false, an empty list and an empty
 * string, are never written.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CheckDevIsHitRsp extends MessageNano {
    public static volatile CheckDevIsHitRsp[] _emptyArray;
    public String hitMsg;
    public boolean isHit;
    public int[] type;

    public static CheckDevIsHitRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CheckDevIsHitRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public CheckDevIsHitRsp() {
        clear();
    }

    public CheckDevIsHitRsp clear() {
        this.isHit = false;
        this.type = WireFormatNano.EMPTY_INT_ARRAY;
        this.hitMsg = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int i;
        boolean hit = this.isHit;
        if (hit) {
            output.writeBool(1, hit);
        }
        int[] types = this.type;
        if (types != null && types.length > 0) {
            i = 0;
            while (true) {
                int[] currentTypes = this.type;
                if (i >= currentTypes.length) {
                    break;
                }
                // Values are written as they stand, with no 1..6 filter; the filter applies only
                // when reading.
                output.writeInt32(2, currentTypes[i]);
                i++;
            }
        }
        // The empty string is the default set by clear and is omitted.
        if (!this.hitMsg.equals("")) {
            output.writeString(3, this.hitMsg);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        boolean hit = this.isHit;
        if (hit) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, hit);
        }
        int[] types = this.type;
        if (types != null && types.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.type.length; i++) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.type[i]);
            }
            // Each element carries its own one-byte tag 16; e.g. types {1, 3} add 2 data bytes + 2
            // tag bytes = 4.
            size = size + dataSize + (this.type.length * 1);
        }
        if (this.hitMsg.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeStringSize(3, this.hitMsg);
    }

    @Override
    public CheckDevIsHitRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // The nested checks dispatch on the tag: 8 is the hit flag, 16 an unpacked type value,
            // 18 a packed block of type values and 26 the message string; anything else goes to
            // parseUnknownField.
            if (tag != 8) {
                if (tag != 16) {
                    if (tag != 18) {
                        if (tag != 26) {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            // A later field 3 replaces the earlier string.
                            this.hitMsg = input.readString();
                        }
                    } else {
                        // packed encoding: count the known values first, then read them
                        int length = input.pushLimit(input.readRawVarint32());
                        // pushLimit confines reads to the packed block's length, so
                        // getBytesUntilLimit reaches 0 at the block's end; the saved start
                        // position lets the block be read a second time.
                        int startPos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            switch (input.readInt32()) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                    arrayLength++;
                                    break;
                            }
                        }
                        // If no value in the block is in 1..6, the array is left as it was; the
                        // counting pass has already consumed the block.
                        if (arrayLength != 0) {
                            input.rewindToPosition(startPos);
                            // Sized from the counting pass so that only accepted values get slots:
                            // a block {2, 9, 5} with existing {1} gives {1, 2, 5}.
                            int[] newArray = new int[(arrayLength + (this.type == null ? 0 : this.type.length))];
                            if (this.type != null) {
                                System.arraycopy(this.type, 0, newArray, 0, this.type.length);
                            }
                            int currentIndex = this.type == null ? 0 : this.type.length;
                            while (input.getBytesUntilLimit() > 0) {
                                int value = input.readInt32();
                                switch (value) {
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                        newArray[currentIndex] = value;
                                        currentIndex++;
                                        break;
                                }
                            }
                            this.type = newArray;
                        }
                        // Restores the outer limit saved by pushLimit so that parsing continues
                        // after the block.
                        input.popLimit(length);
                    }
                } else {
                    // Counts the run of consecutive tag-16 entries; the loop reads a tag before
                    // every element except the first, whose tag the outer loop already consumed.
                    int unpackedLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int[] unpackedArray = new int[unpackedLength];
                    int validCount = 0;
                    for (int i = 0; i < unpackedLength; i++) {
                        if (i != 0) {
                            input.readTag();
                        }
                        int unpackedValue = input.readInt32();
                        switch (unpackedValue) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                unpackedArray[validCount] = unpackedValue;
                                validCount++;
                                break;
                        }
                    }
                    // A run in which every value was rejected leaves type untouched.
                    if (validCount != 0) {
                        int existingLength = this.type == null ? 0 : this.type.length;
                        // When nothing is stored yet and every value was accepted, the scratch
                        // array is used directly without a copy; otherwise only its first
                        // validCount slots are appended, e.g. existing {4} and a run {1, 7, 2}
                        // give {4, 1, 2}.
                        if (existingLength == 0 && validCount == unpackedArray.length) {
                            this.type = unpackedArray;
                        } else {
                            int[] mergedArray = new int[(existingLength + validCount)];
                            if (this.type != null) {
                                System.arraycopy(this.type, 0, mergedArray, 0, this.type.length);
                            }
                            System.arraycopy(unpackedArray, 0, mergedArray, existingLength, validCount);
                            this.type = mergedArray;
                        }
                    }
                }
            } else {
                // Tag 8 is the hit flag; the last occurrence wins.
                this.isHit = input.readBool();
            }
        }
    }

    public static CheckDevIsHitRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (CheckDevIsHitRsp) MessageNano.mergeFrom(new CheckDevIsHitRsp(), data);
    }

    public static CheckDevIsHitRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new CheckDevIsHitRsp().mergeFrom(input);
    }
}
