/*
 * Holds a response made of a list of account numbers, a list of OfficialAccountType entries and an
 * isNobility value, and converts it to and from protobuf bytes through the nano runtime. The
 * constructor runs clear() to set defaults. computeSerializedSize() and writeTo() walk fields 1, 2
 * and 3 in the same order and skip default values, so the two must be kept in step. mergeFrom()
 * reads tags until end of input and appends repeated values to whatever the instance already
 * holds, while parseFrom() always starts from a fresh instance.
 */
package com.tencent.ilivesdk.avmediaservice.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetOfficialAccountRsp extends MessageNano {
    public static volatile GetOfficialAccountRsp[] _emptyArray;
    public int isNobility;

    public long[] officialAccount;
    public OfficialAccountType[] accountType;

    /**
     * Lazily builds one shared zero-length array. The volatile field and the second null check
     * inside the lock mean only one array is ever stored, and other threads see it fully built.
     */
    public static GetOfficialAccountRsp[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new GetOfficialAccountRsp[0];
                }
            }
        }
        return _emptyArray;
    }

    public GetOfficialAccountRsp() {
        clear();
    }

    public GetOfficialAccountRsp clear() {
        // Repeated fields reset to shared empty arrays rather than null, so the size and write
        // loops see length zero. A cachedSize of -1 marks any cached byte count as stale.
        officialAccount = WireFormatNano.EMPTY_LONG_ARRAY;
        accountType = OfficialAccountType.emptyArray();
        isNobility = 0;
        cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (officialAccount != null && officialAccount.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < officialAccount.length; i++) {
                dataSize += CodedOutputByteBufferNano
                        .computeUInt64SizeNoTag(officialAccount[i]);
            }
            size += dataSize;
            // Each element is written with its own field-1 tag, which fits in one byte, so each
            // element adds one byte. For example, {5, 300} gives 1 + 2 data bytes plus 2 tag
            // bytes, 5 in all.
            size += 1 * officialAccount.length;
        }
        if (accountType != null && accountType.length > 0) {
            for (int i = 0; i < accountType.length; i++) {
                OfficialAccountType element = accountType[i];
                // Null entries are skipped here and in writeTo, so they add nothing to the size.
                if (element != null) {
                    size += CodedOutputByteBufferNano
                            .computeMessageSize(2, element);
                }
            }
        }
        // Zero is the default and is left off the wire, matching writeTo.
        if (isNobility != 0) {
            size += CodedOutputByteBufferNano
                    .computeUInt32Size(3, isNobility);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (officialAccount != null && officialAccount.length > 0) {
            for (int i = 0; i < officialAccount.length; i++) {
                output.writeUInt64(1, officialAccount[i]);
            }
        }
        if (accountType != null && accountType.length > 0) {
            for (int i = 0; i < accountType.length; i++) {
                OfficialAccountType element = accountType[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (isNobility != 0) {
            output.writeUInt32(3, isNobility);
        }
        super.writeTo(output);
    }

    @Override
    public GetOfficialAccountRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is (field number << 3) | wire type. 8 is field 1 as a single varint, 10 is
            // field 1 packed, 18 is field 2 as a message, 24 is field 3 as a varint, and 0 means
            // end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped. A false result, as for an end-group tag, ends
                    // parsing here.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // Counts the field-1 tags that follow back to back, including the one already
                    // read, so the array grows once per run rather than once per value.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    // New values are appended after any already held, so merging two messages
                    // concatenates their lists.
                    int i = officialAccount == null ? 0 : officialAccount.length;
                    long[] newArray = new long[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(officialAccount, 0, newArray, 0, i);
                    }
                    // Reads every value but the last, each followed by the next tag, which the
                    // count showed is another 8. The last value is read without its tag, so the
                    // outer readTag sees whatever comes next. Three values in a row give
                    // arrayLength 3: value, tag, value, tag, value.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readUInt64();
                        input.readTag();
                    }
                    newArray[i] = input.readUInt64();
                    officialAccount = newArray;
                    break;
                }
                case 10: {
                    // In the packed form, one length prefix covers a tagless run of varints. The
                    // values are counted inside the pushed limit, the position is rewound, and the
                    // values are read again into an exact-size array. popLimit then restores the
                    // outer limit.
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    int arrayLength = 0;
                    int pos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        arrayLength++;
                    }
                    input.rewindToPosition(pos);
                    int i = officialAccount == null ? 0 : officialAccount.length;
                    long[] newArray = new long[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(officialAccount, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length; i++) {
                        newArray[i] = input.readUInt64();
                    }
                    officialAccount = newArray;
                    input.popLimit(limit);
                    break;
                }
                case 18: {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = accountType == null ? 0 : accountType.length;
                    OfficialAccountType[] newArray = new OfficialAccountType[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(accountType, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        // Each entry gets a fresh OfficialAccountType that readMessage fills from
                        // its length-delimited bytes.
                        newArray[i] = new OfficialAccountType();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new OfficialAccountType();
                    input.readMessage(newArray[i]);
                    accountType = newArray;
                    break;
                }
                case 24: {
                    // A later field-3 value replaces an earlier one.
                    isNobility = input.readUInt32();
                    break;
                }
            }
        }
    }

    public static GetOfficialAccountRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
        // Parses a complete byte array into a new instance. Malformed data raises
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new GetOfficialAccountRsp(), data);
    }

    public static GetOfficialAccountRsp parseFrom(CodedInputByteBufferNano input)
            throws IOException {
        // Reads from an already open stream into a new instance, stopping at end of input or at an
        // end-group tag.
        return new GetOfficialAccountRsp().mergeFrom(input);
    }
}
