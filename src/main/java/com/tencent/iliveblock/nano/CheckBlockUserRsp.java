/*
 * Response message with four 32-bit codes or flags in fields 1 to 4, each encoded as an unsigned
 * varint and omitted when 0. computeSerializedSize and writeTo visit the fields in the same order
 * with the same zero checks, so the computed size matches the bytes written. mergeFrom overwrites
 * each field it meets and leaves the others untouched, which is why parseFrom starts from a
 * cleared instance.
 */
package com.tencent.iliveblock.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class CheckBlockUserRsp extends MessageNano {

	public static volatile CheckBlockUserRsp[] _emptyArray;

	/** 返回码 */
	public int result;

	public int ignored;

	public int hidden;

	public int isSkip;

	public CheckBlockUserRsp() {
		clear();
	}

	public static CheckBlockUserRsp[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new CheckBlockUserRsp[0];
				}
			}
		}
		return _emptyArray;
	}

	public static CheckBlockUserRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
		return MessageNano.mergeFrom(new CheckBlockUserRsp(), data);
	}

	/**
	 * Returns every field to 0, the value writeTo never sends, and invalidates the cached size
	 * with -1.
	 */
	public CheckBlockUserRsp clear() {
		result = 0;
		ignored = 0;
		hidden = 0;
		isSkip = 0;
		cachedSize = -1;
		return this;
	}

	@Override
	public int computeSerializedSize() {
		int size = super.computeSerializedSize();
		// Unlike BlockUserRsp.result, this result uses uint32. A negative int is written as a
		// 5-byte varint rather than being sign-extended to 10 bytes.
		if (result != 0) {
			size += CodedOutputByteBufferNano.computeUInt32Size(1, result);
		}
		if (ignored != 0) {
			size += CodedOutputByteBufferNano.computeUInt32Size(2, ignored);
		}
		if (hidden != 0) {
			size += CodedOutputByteBufferNano.computeUInt32Size(3, hidden);
		}
		if (isSkip != 0) {
			size += CodedOutputByteBufferNano.computeUInt32Size(4, isSkip);
		}
		return size;
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws IOException {
		if (result != 0) {
			output.writeUInt32(1, result);
		}
		if (ignored != 0) {
			output.writeUInt32(2, ignored);
		}
		if (hidden != 0) {
			output.writeUInt32(3, hidden);
		}
		if (isSkip != 0) {
			output.writeUInt32(4, isSkip);
		}
		super.writeTo(output);
	}

	public static CheckBlockUserRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
		return new CheckBlockUserRsp().mergeFrom(input);
	}

	@Override
	public CheckBlockUserRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
		while (true) {
			int tag = input.readTag();
			// Tags 8, 16, 24 and 32 map to fields 1 to 4 as varints. A repeated tag overwrites the
			// earlier value, and an unreadable unknown field ends parsing.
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
				result = input.readUInt32();
				break;
			}
			case 16: {
				ignored = input.readUInt32();
				break;
			}
			case 24: {
				hidden = input.readUInt32();
				break;
			}
			case 32: {
				isSkip = input.readUInt32();
				break;
			}
			}
		}
	}
}
