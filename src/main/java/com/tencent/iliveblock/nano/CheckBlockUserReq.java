/*
 * Request message holding a single 64-bit uid, encoded as an unsigned varint in field 1 and left
 * out of the output when it is 0. Both parseFrom overloads decode into a freshly cleared instance
 * through mergeFrom.
 */
package com.tencent.iliveblock.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CheckBlockUserReq extends MessageNano {

	/**
	 * Shared zero-length array, built lazily under InternalNano.LAZY_INIT_LOCK. It is volatile so
	 * the double-checked read in emptyArray sees a fully constructed array.
	 */
	public static volatile CheckBlockUserReq[] _emptyArray;

	/** 用户UID */
	public long uid;

	public CheckBlockUserReq() {
		clear();
	}

	public static CheckBlockUserReq[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new CheckBlockUserReq[0];
				}
			}
		}
		return _emptyArray;
	}

	public static CheckBlockUserReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
		return MessageNano.mergeFrom(new CheckBlockUserReq(), data);
	}

	public CheckBlockUserReq clear() {
		uid = 0;
		cachedSize = -1;
		return this;
	}

	@Override
	public int computeSerializedSize() {
		int size = super.computeSerializedSize();
		// Example: a uid of 150 costs 1 tag byte plus 2 varint bytes, 3 in total. A negative long,
		// read as unsigned, takes the full 10 varint bytes.
		if (uid != 0L) {
			size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
		}
		return size;
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws IOException {
		if (uid != 0L) {
			output.writeUInt64(1, uid);
		}
		super.writeTo(output);
	}

	public static CheckBlockUserReq parseFrom(CodedInputByteBufferNano input) throws IOException {
		return new CheckBlockUserReq().mergeFrom(input);
	}

	@Override
	public CheckBlockUserReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
		while (true) {
			int tag = input.readTag();
			// Tag 8 is field 1 as a varint. A tag of 0 from readTag marks end of input and returns
			// the merged instance.
			switch (tag) {
			case 0:
				return this;
			default: {
				if (!WireFormatNano.parseUnknownField(input, tag)) {
					return this;
				}
				break;
			}
			case 8: {
				uid = input.readUInt64();
				break;
			}
			}
		}
	}
}
