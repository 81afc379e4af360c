/*
 * Protocol buffer nano message with three repeated bytes fields: liveMenu in field 1, viewMenu in
 * field 2 and videoMenu in field 3. computeSerializedSize and writeTo walk the three arrays and
 * skip null entries in both places, so the computed size matches what writeTo emits. mergeFrom
 * appends each incoming run of values to the end of the matching array, so merging two encodings
 * joins their lists, and clear empties all three. Each field has its own block of the same logic
 * in every method, so a change to one field's wire handling has to be made in the size, write and
 * merge paths together.
 */
package com.tencent.superuser.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class iLiveMenu extends MessageNano {
    public static volatile iLiveMenu[] _emptyArray;
    public byte[][] liveMenu;
    public byte[][] videoMenu;
    public byte[][] viewMenu;

    public static iLiveMenu[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new iLiveMenu[0];
                }
            }
        }
        return _emptyArray;
    }

    public static iLiveMenu parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (iLiveMenu) MessageNano.mergeFrom(new iLiveMenu(), data);
    }

    public static iLiveMenu parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new iLiveMenu().mergeFrom(input);
    }

    public iLiveMenu() {
        this.clear();
    }

    public iLiveMenu clear() {
        // All three fields point at one zero-length array. A zero-length array has no slots to
        // change, and mergeFrom replaces a field's array instead of writing into it.
        this.viewMenu = this.liveMenu = (this.videoMenu = WireFormatNano.EMPTY_BYTES_ARRAY);
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.liveMenu != null && this.liveMenu.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            for (int i = 0; i < this.liveMenu.length; ++i) {
                final byte[] array = this.liveMenu[i];
                if (array != null) {
                    ++dataCount;
                    dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(array);
                }
            }
            // Each entry costs one tag byte, since tags 10, 18 and 26 each fit in one varint byte,
            // plus its length prefix and data. For liveMenu entries of 2 and 200 bytes this gives
            // 3 + 202 from computeBytesSizeNoTag, where 200 needs a two-byte length, plus 2 tag
            // bytes, 207 in all.
            size = size + dataSize + dataCount * 1;
        }
        if (this.viewMenu != null && this.viewMenu.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            for (int i = 0; i < this.viewMenu.length; ++i) {
                final byte[] array = this.viewMenu[i];
                if (array != null) {
                    ++dataCount;
                    dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(array);
                }
            }
            size = size + dataSize + dataCount * 1;
        }
        if (this.videoMenu != null && this.videoMenu.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            for (int i = 0; i < this.videoMenu.length; ++i) {
                final byte[] array = this.videoMenu[i];
                if (array != null) {
                    ++dataCount;
                    dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(array);
                }
            }
            size = size + dataSize + dataCount * 1;
        }
        return size;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields are written in number order 1, 2, 3, with each array's entries in index order.
        // Null entries are left out, so they do not come back after parsing.
        if (this.liveMenu != null && this.liveMenu.length > 0) {
            for (int i = 0; i < this.liveMenu.length; ++i) {
                final byte[] array = this.liveMenu[i];
                if (array != null) {
                    codedOutputByteBufferNano.writeBytes(1, array);
                }
            }
        }
        if (this.viewMenu != null && this.viewMenu.length > 0) {
            for (int j = 0; j < this.viewMenu.length; ++j) {
                final byte[] element = this.viewMenu[j];
                if (element != null) {
                    codedOutputByteBufferNano.writeBytes(2, element);
                }
            }
        }
        if (this.videoMenu != null && this.videoMenu.length > 0) {
            for (int k = 0; k < this.videoMenu.length; ++k) {
                final byte[] element = this.videoMenu[k];
                if (element != null) {
                    codedOutputByteBufferNano.writeBytes(3, element);
                }
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public iLiveMenu mergeFrom(final CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            final int tag = codedInputByteBufferNano.readTag();
            // Tag 0 marks the end of input. Tags are (field << 3) | 2 for length-delimited data:
            // 10 is liveMenu, 18 is viewMenu and 26 is videoMenu.
            if (tag == 0) {
                break;
            }
            if (tag != 10) {
                byte[][] viewMenu;
                int length;
                byte[][] array;
                int index;
                if (tag != 18) {
                    if (tag != 26) {
                        // Unknown fields are skipped, and an end-group tag ends parsing.
                        if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, tag)) {
                            break;
                        }
                    }
                    else {
                        // Counts the back-to-back run of tag-26 records starting at the current
                        // one, so videoMenu grows once per run. Entries from a later, separate run
                        // are appended in another pass.
                        final int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 26);
                        if (this.videoMenu == null) {
                            length = 0;
                        }
                        else {
                            length = this.videoMenu.length;
                        }
                        array = new byte[repeatedFieldArrayLength + length][];
                        if (length != 0) {
                            System.arraycopy(this.videoMenu, 0, array, 0, length);
                        }
                        index = length;
                        // Reads all but the last value of the run and consumes the tag between
                        // values. The last value is read without its following tag so the outer
                        // loop can dispatch that tag. With videoMenu holding 1 entry and a run of
                        // 2, the array has 3 slots and slots 1 and 2 are filled.
                        while (index < array.length - 1) {
                            array[index] = codedInputByteBufferNano.readBytes();
                            codedInputByteBufferNano.readTag();
                            ++index;
                        }
                        array[index] = codedInputByteBufferNano.readBytes();
                        this.videoMenu = array;
                    }
                }
                else {
                    // viewMenu uses the same append scheme as videoMenu, with tag 18.
                    final int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                    if (this.viewMenu == null) {
                        length = 0;
                    }
                    else {
                        length = this.viewMenu.length;
                    }
                    viewMenu = new byte[repeatedFieldArrayLength + length][];
                    if (length != 0) {
                        System.arraycopy(this.viewMenu, 0, viewMenu, 0, length);
                    }
                    index = length;
                    while (index < viewMenu.length - 1) {
                        viewMenu[index] = codedInputByteBufferNano.readBytes();
                        codedInputByteBufferNano.readTag();
                        ++index;
                    }
                    viewMenu[index] = codedInputByteBufferNano.readBytes();
                    this.viewMenu = viewMenu;
                }
            }
            else {
                // liveMenu uses the same append scheme with tag 10. Existing entries are copied
                // first, so values from earlier merges are kept ahead of the new run.
                final int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                int length;
                if (this.liveMenu == null) {
                    length = 0;
                }
                else {
                    length = this.liveMenu.length;
                }
                final byte[][] liveMenu = new byte[repeatedFieldArrayLength + length][];
                if (length != 0) {
                    System.arraycopy(this.liveMenu, 0, liveMenu, 0, length);
                }
                int index = length;
                while (index < liveMenu.length - 1) {
                    liveMenu[index] = codedInputByteBufferNano.readBytes();
                    codedInputByteBufferNano.readTag();
                    ++index;
                }
                liveMenu[index] = codedInputByteBufferNano.readBytes();
                this.liveMenu = liveMenu;
            }
        }
        return this;
    }
}
