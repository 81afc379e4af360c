/*
 * Protobuf nano request message holding a list of nested CheckDev messages (field 1, tag 10) and a
 * login flag (field 2, tag 16). writeTo emits each non-null CheckDev as a length-delimited message
 * and writes the flag only when it is true. computeSerializedSize adds up the same pieces, so the
 * cached size matches the output. mergeFrom appends parsed CheckDev entries to the existing list
 * and overwrites the flag.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CheckDevIsHitReq extends MessageNano {
    public static volatile CheckDevIsHitReq[] _emptyArray;
    public CheckDev[] checkDev;
    public boolean isLoginCheck;

    public static CheckDevIsHitReq[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CheckDevIsHitReq[0];
                }
            }
        }
        return _emptyArray;
    }

    public CheckDevIsHitReq() {
        clear();
    }

    public CheckDevIsHitReq clear() {
        // Starts from CheckDev's shared zero-length array rather than null; since that array is
        // empty, the list changes only by assigning a new array, as mergeFrom does.
        this.checkDev = CheckDev.emptyArray();
        this.isLoginCheck = false;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int i = 0;
        CheckDev[] devs = this.checkDev;
        if (devs != null && devs.length > 0) {
            while (true) {
                CheckDev[] currentDevs = this.checkDev;
                if (i >= currentDevs.length) {
                    break;
                }
                CheckDev element = currentDevs[i];
                // Null slots are skipped here and in computeSerializedSize, which keeps the two in
                // step.
                if (element != null) {
                    output.writeMessage(1, element);
                }
                i++;
            }
        }
        boolean loginCheck = this.isLoginCheck;
        // false is the default and is omitted, so a message with isLoginCheck false and no devices
        // serializes to zero bytes.
        if (loginCheck) {
            output.writeBool(2, loginCheck);
        }
        super.writeTo(output);
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        CheckDev[] devs = this.checkDev;
        if (devs != null && devs.length > 0) {
            for (int i = 0; i < this.checkDev.length; i++) {
                CheckDev element = this.checkDev[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (this.isLoginCheck) {
            // A bool field costs one tag byte plus one value byte, so this adds 2.
            return size + CodedOutputByteBufferNano.computeBoolSize(2, true);
        }
        return size;
    }

    @Override
    public CheckDevIsHitReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                // Tag 10 is field 1 with length-delimited wire type; the whole run of consecutive
                // entries is counted first, so the array is resized once per run and the new
                // entries are placed after the existing ones.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                CheckDev[] newArray = new CheckDev[(arrayLength + (this.checkDev == null ? 0 : this.checkDev.length))];
                if (this.checkDev != null) {
                    System.arraycopy(this.checkDev, 0, newArray, 0, this.checkDev.length);
                }
                int currentIndex = this.checkDev == null ? 0 : this.checkDev.length;
                while (true) {
                    if (currentIndex >= newArray.length - 1) {
                        break;
                    }
                    // Each new CheckDev starts from clear's defaults before readMessage fills it,
                    // so a nested message with no type field ends with type 1.
                    newArray[currentIndex] = new CheckDev();
                    input.readMessage(newArray[currentIndex]);
                    // Consumes the tag of the next entry in the run; the final entry skips this
                    // step so the outer loop reads the following tag.
                    input.readTag();
                    currentIndex++;
                }
                newArray[currentIndex] = new CheckDev();
                input.readMessage(newArray[currentIndex]);
                this.checkDev = newArray;
            } else if (tag == 16) {
                // Tag 16 is field 2 as a varint; the last occurrence wins.
                this.isLoginCheck = input.readBool();
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static CheckDevIsHitReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (CheckDevIsHitReq) MessageNano.mergeFrom(new CheckDevIsHitReq(), data);
    }

    public static CheckDevIsHitReq parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new CheckDevIsHitReq().mergeFrom(input);
    }
}
