/*
 * Protocol buffer nano message with a uint32 source in field 1 and a repeated bytes field menu in
 * field 2. Both fields are read and written by hand through the nano wire-format helpers.
 * computeSerializedSize and writeTo must agree field by field: each leaves out source when it is 0
 * and skips null entries of menu, then defers to the superclass. mergeFrom adds onto what the
 * message already holds and appends new menu entries after existing ones, so clear is the way to
 * reset it to the defaults.
 */
package com.tencent.superuser.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Menu extends MessageNano {
    /**
     * Shared zero-length array, created lazily under the library's init lock. The volatile field
     * and the second null check make this double-checked initialization publish one instance to
     * all threads.
     */
    public static volatile Menu[] _emptyArray;
    public byte[][] menu;
    public int source;

    public static Menu[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Menu[0];
                }
            }
        }
        return _emptyArray;
    }

    public static Menu parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (Menu) MessageNano.mergeFrom(new Menu(), data);
    }

    public static Menu parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new Menu().mergeFrom(input);
    }

    public Menu() {
        this.clear();
    }

    public Menu clear() {
        this.source = 0;
        this.menu = WireFormatNano.EMPTY_BYTES_ARRAY;
        // -1 marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.source != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(1, this.source);
        }
        if (this.menu != null && this.menu.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            for (int i = 0; i < this.menu.length; ++i) {
                final byte[] array = this.menu[i];
                if (array != null) {
                    ++dataCount;
                    dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(array);
                }
            }
            // Each entry costs one tag byte, since tag 18 fits in a single varint byte, plus its
            // length prefix and data. For two entries of 3 and 5 bytes this adds 4 + 6 from
            // computeBytesSizeNoTag and 2 tag bytes, 12 in all.
            size = size + dataSize + dataCount * 1;
        }
        return size;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.source != 0) {
            codedOutputByteBufferNano.writeUInt32(1, this.source);
        }
        if (this.menu != null && this.menu.length > 0) {
            for (int i = 0; i < this.menu.length; ++i) {
                final byte[] array = this.menu[i];
                if (array != null) {
                    codedOutputByteBufferNano.writeBytes(2, array);
                }
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    public Menu mergeFrom(final CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            final int tag = codedInputByteBufferNano.readTag();
            // Tag 0 means the input is exhausted. Tags are (field << 3) | wire type, so 8 is field
            // 1 as a varint and 18 is field 2 as length-delimited data.
            if (tag == 0) {
                break;
            }
            if (tag == 8) {
                this.source = codedInputByteBufferNano.readUInt32();
            } else if (tag != 18) {
                // Unknown fields are skipped. parseUnknownField returns false on an end-group tag,
                // which ends this message.
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, tag)) {
                    break;
                }
            } else {
                // Counts how many tag-18 records follow back to back, starting at the one just
                // read, so the array grows only once for the whole run.
                final int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                int length;
                if (this.menu == null) {
                    length = 0;
                } else {
                    length = this.menu.length;
                }
                final byte[][] menu = new byte[repeatedFieldArrayLength + length][];
                if (length != 0) {
                    System.arraycopy(this.menu, 0, menu, 0, length);
                }
                // The loop reads every value but the last and consumes the tag in front of the
                // next value, which the count shows is 18. The last value is read without its tag
                // so the outer loop reads the following one. With 2 stored entries and a run of 3,
                // the new array has 5 slots and indexes 2 to 4 are filled.
                int index = length;
                while (index < menu.length - 1) {
                    menu[index] = codedInputByteBufferNano.readBytes();
                    codedInputByteBufferNano.readTag();
                    ++index;
                }
                menu[index] = codedInputByteBufferNano.readBytes();
                this.menu = menu;
            }
        }
        return this;
    }
}
