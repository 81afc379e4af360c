/*
 * Encodes and decodes a protobuf nano request with two 32-bit fields and a 64-bit uid, all written
 * as unsigned varints. computeSerializedSize and writeTo must agree, and both skip any field whose
 * value is 0 and emit the rest in field order 1, 2, 3. Decoding runs through mergeFrom, which both
 * parseFrom overloads call on a freshly cleared instance.
 */
package com.tencent.iliveblock.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class BlockUserReq extends MessageNano {

	/**
	 * Shared zero-length array, created on the first call to emptyArray. It is volatile so that
	 * the double-checked lock in emptyArray publishes it safely to other threads.
	 */
	public static volatile BlockUserReq[] _emptyArray;

	public int blockType;

	/** 用户ID */
	public long uid;

	public int opType;

	public BlockUserReq() {
		clear();
	}

	public static BlockUserReq[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new BlockUserReq[0];
				}
			}
		}
		return _emptyArray;
	}

	public static BlockUserReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
		return MessageNano.mergeFrom(new BlockUserReq(), data);
	}

	/**
	 * Sets every field to 0, which writeTo then leaves out entirely. A cachedSize of -1 marks the
	 * stored size as not yet computed.
	 */
	public BlockUserReq clear() {
		blockType = 0;
		uid = 0;
		opType = 0;
		cachedSize = -1;
		return this;
	}

	@Override
	public int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (blockType != 0) {
			size += CodedOutputByteBufferNano.computeUInt32Size(1, blockType);
		}
		// Example: a uid of 1 costs 2 bytes, one tag byte for field 2 and one varint byte.
		if (uid != 0L) {
			size += CodedOutputByteBufferNano.computeUInt64Size(2, uid);
		}
		if (opType != 0) {
			size += CodedOutputByteBufferNano.computeUInt32Size(3, opType);
		}
		return size;
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws IOException {
		if (blockType != 0) {
			output.writeUInt32(1, blockType);
		}
		if (uid != 0L) {
			output.writeUInt64(2, uid);
		}
		if (opType != 0) {
			output.writeUInt32(3, opType);
		}
		super.writeTo(output);
	}

	public static BlockUserReq parseFrom(CodedInputByteBufferNano input) throws IOException {
		return new BlockUserReq().mergeFrom(input);
	}

	@Override
	public BlockUserReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
		while (true) {
			int tag = input.readTag();
			// A tag is the field number shifted left by 3 plus the wire type, so 8, 16 and 24 are
			// fields 1, 2 and 3 as varints. A tag of 0 means the input is exhausted. Unknown tags
			// are skipped, and a false result from parseUnknownField ends the message.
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
				blockType = input.readUInt32();
				break;
			}
			case 16: {
				uid = input.readUInt64();
				break;
			}
			case 24: {
				opType = input.readUInt32();
				break;
			}
			}
		}
	}
}
