/*
 * Paged list request holding a start offset and a row count, written as unsigned varints in fields
 * 1 and 2. Zero is both the cleared default and a value that is never sent, so an omitted field
 * decodes as 0. Encoding is computeSerializedSize followed by writeTo, and decoding is mergeFrom
 * on an instance that parseFrom creates and clears first.
 */
package com.tencent.iliveblock.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetBlockListReq extends MessageNano {

	public static volatile GetBlockListReq[] _emptyArray;

	/** 从第几条开始查 */
	public int start;

	/** 需要查询的条数 */
	public int num;

	public GetBlockListReq() {
		clear();
	}

	/**
	 * Lazily creates one shared zero-length array. The volatile field plus the second null check
	 * inside the lock ensure it is built only once.
	 */
	public static GetBlockListReq[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new GetBlockListReq[0];
				}
			}
		}
		return _emptyArray;
	}

	public static GetBlockListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
		return MessageNano.mergeFrom(new GetBlockListReq(), data);
	}

	public GetBlockListReq clear() {
		start = 0;
		num = 0;
		cachedSize = -1;
		return this;
	}

	@Override
	public int computeSerializedSize() {
		int size = super.computeSerializedSize();
		// Example: start 128 and num 10 give 1+2 bytes for field 1 and 1+1 for field 2, 5 bytes in
		// total.
		if (start != 0) {
			size += CodedOutputByteBufferNano.computeUInt32Size(1, start);
		}
		if (num != 0) {
			size += CodedOutputByteBufferNano.computeUInt32Size(2, num);
		}
		return size;
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws IOException {
		if (start != 0) {
			output.writeUInt32(1, start);
		}
		if (num != 0) {
			output.writeUInt32(2, num);
		}
		super.writeTo(output);
	}

	public static GetBlockListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
		return new GetBlockListReq().mergeFrom(input);
	}

	@Override
	public GetBlockListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
		while (true) {
			int tag = input.readTag();
			// Tags 8 and 16 are fields 1 and 2 as varints, and later occurrences overwrite earlier
			// ones. Tag 0 or a false result from parseUnknownField returns the instance.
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
				start = input.readUInt32();
				break;
			}
			case 16: {
				num = input.readUInt32();
				break;
			}
			}
		}
	}
}
