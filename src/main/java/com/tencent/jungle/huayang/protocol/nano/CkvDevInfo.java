/*
 * Protocol buffer nano message carrying a device's code bytes, an integer status and a repeated
 * list of LoginHistory entries. writeTo and computeSerializedSize skip each field that holds its
 * default: empty bytes, status 10, or no non-null entries. The two methods test the same
 * conditions, so the precomputed size matches the bytes written. mergeFrom reads tags until the
 * input ends, overwriting scalar fields, appending login entries and skipping unknown fields, and
 * parseFrom runs it on a fresh instance.
 */
package com.tencent.jungle.huayang.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * 设备信息
 */
public final class CkvDevInfo extends MessageNano {
    /**
     * Shared zero-length array, created lazily by emptyArray under the library lock; it is
     * volatile so the double-checked null test sees the published array.
     */
    public static volatile CkvDevInfo[] _emptyArray;
    public byte[] devCode;
    public LoginHistory[] logindata;
    public int status;

    public static CkvDevInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new CkvDevInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public CkvDevInfo() {
        clear();
    }

    public CkvDevInfo clear() {
        this.devCode = WireFormatNano.EMPTY_BYTES;
        // Status defaults to 10, not zero, so writeTo and computeSerializedSize treat 10 as the
        // value to omit, and a parsed message without field 2 reads back as 10.
        this.status = 10;
        this.logindata = LoginHistory.emptyArray();
        // -1 marks the cached serialized size as stale, so the next size query recomputes it.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!Arrays.equals(this.devCode, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(1, this.devCode);
        }
        if (this.status != 10) {
            output.writeInt32(2, this.status);
        }
        if (this.logindata != null && this.logindata.length > 0) {
            for (int i = 0; i < this.logindata.length; i++) {
                LoginHistory element = this.logindata[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!Arrays.equals(this.devCode, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(1, this.devCode);
        }
        if (this.status != 10) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.status);
        }
        if (this.logindata != null && this.logindata.length > 0) {
            for (int i = 0; i < this.logindata.length; i++) {
                LoginHistory element = this.logindata[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }
        return size;
    }

    public CkvDevInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int i;
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                this.devCode = input.readBytes();
            } else if (tag == 16) {
                int value = input.readInt32();
                // Only 10 and 11 are accepted; any other decoded value is dropped, and status
                // keeps whatever it held before.
                switch (value) {
                    case 10:
                    case 11:
                        this.status = value;
                        break;
                }
            } else if (tag == 26) {
                // Tag 26 is field 3, length-delimited; the count covers this entry and each
                // field-3 entry directly after it. The entries are appended to the existing array
                // rather than replacing it: with 2 entries held and 3 arriving, newArray has 5
                // slots and the first 2 are copied.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                if (this.logindata == null) {
                    i = 0;
                } else {
                    i = this.logindata.length;
                }
                LoginHistory[] newArray = new LoginHistory[(i + arrayLength)];
                if (i != 0) {
                    System.arraycopy(this.logindata, 0, newArray, 0, i);
                }
                // Each entry but the last is followed by readTag to consume the next field-3 tag;
                // the last one is read without it, so the outer loop's readTag sees the following
                // field.
                while (i < newArray.length - 1) {
                    newArray[i] = new LoginHistory();
                    input.readMessage(newArray[i]);
                    input.readTag();
                    i++;
                }
                newArray[i] = new LoginHistory();
                input.readMessage(newArray[i]);
                this.logindata = newArray;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public static CkvDevInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (CkvDevInfo) MessageNano.mergeFrom(new CkvDevInfo(), data);
    }

    public static CkvDevInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new CkvDevInfo().mergeFrom(input);
    }
}
