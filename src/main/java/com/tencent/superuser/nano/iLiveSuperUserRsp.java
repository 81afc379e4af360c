/*
 * Nano protobuf message holding a repeated Menu message under field 1. Writing and size
 * computation both walk the array and skip null elements. mergeFrom appends decoded Menu entries
 * to any already present, growing the array once for each run of consecutive field-1 entries.
 */
package com.tencent.superuser.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The report menus, one per source.
 */
public final class iLiveSuperUserRsp extends MessageNano {
    public static volatile iLiveSuperUserRsp[] _emptyArray;
    public Menu[] menu;

    public static iLiveSuperUserRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new iLiveSuperUserRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public iLiveSuperUserRsp() {
        clear();
    }

    public iLiveSuperUserRsp clear() {
        // Starts from the shared empty array, so menu is not null after clear.
        this.menu = Menu.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.menu != null && this.menu.length > 0) {
            for (int i = 0; i < this.menu.length; i++) {
                Menu element = this.menu[i];
                // Null elements are not written, so they vanish after a round trip.
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.menu != null && this.menu.length > 0) {
            for (int i = 0; i < this.menu.length; i++) {
                Menu element = this.menu[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    public static iLiveSuperUserRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new iLiveSuperUserRsp(), data);
    }

    public static iLiveSuperUserRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new iLiveSuperUserRsp().mergeFrom(input);
    }

    @Override
    public iLiveSuperUserRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 10 is field 1 with length-delimited wire type: (1 << 3) | 2.
                case 10: {
                    // Counts how many consecutive tag-10 entries follow, the current one included,
                    // then rewinds the input so they can all be read after a single allocation.
                    // With 2 existing menus and 3 incoming, the new array holds 5.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.menu == null ? 0 : this.menu.length;
                    Menu[] newArray = new Menu[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.menu, 0, newArray, 0, i);
                    }
                    // Reads every new entry but the last, consuming after each one the following
                    // tag 10 that the count guarantees. In the example, slots 2 and 3 are filled
                    // here.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new Menu();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // The last entry is read outside the loop so the tag after it is left for the
                    // outer readTag; in the example it fills slot 4.
                    newArray[i] = new Menu();
                    input.readMessage(newArray[i]);
                    // Earlier elements were copied in, so repeated merges append rather than
                    // replace.
                    this.menu = newArray;
                    break;
                }
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
