/*
 * Wire form of a response carrying a signed status code and raw error-message bytes. clear points
 * errmsg at the shared empty byte array. Both the size and write paths skip errmsg when its
 * contents are empty, so an empty message encodes the same as a default one. Parsing runs
 * mergeFrom on a new instance and keeps the last value seen for each field.
 */
package com.tencent.iliveblock.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class BlockUserRsp extends MessageNano {

	public static volatile BlockUserRsp[] _emptyArray;

	/** 返回码 */
	public int result;

	/** 错误提示 */
	public byte[] errmsg;

	public BlockUserRsp() {
		clear();
	}

	public static BlockUserRsp[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new BlockUserRsp[0];
				}
			}
		}
		return _emptyArray;
	}

	public static BlockUserRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
		return MessageNano.mergeFrom(new BlockUserRsp(), data);
	}

	public BlockUserRsp clear() {
		result = 0;
		errmsg = WireFormatNano.EMPTY_BYTES;
		cachedSize = -1;
		return this;
	}

	@Override
	public int computeSerializedSize() {
		int size = super.computeSerializedSize();
		// result is int32, so a negative code is sign-extended and takes 10 value bytes, while 0
		// adds nothing.
		if (result != 0) {
			size += CodedOutputByteBufferNano.computeInt32Size(1, result);
		}
		// Arrays.equals compares contents, so any zero-length array is skipped, not only the
		// shared one.
		if (!Arrays.equals(errmsg, WireFormatNano.EMPTY_BYTES)) {
			size += CodedOutputByteBufferNano.computeBytesSize(2, errmsg);
		}
		return size;
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws IOException {
		if (result != 0) {
			output.writeInt32(1, result);
		}
		if (!Arrays.equals(errmsg, WireFormatNano.EMPTY_BYTES)) {
			output.writeBytes(2, errmsg);
		}
		super.writeTo(output);
	}

	public static BlockUserRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
		return new BlockUserRsp().mergeFrom(input);
	}

	@Override
	public BlockUserRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
		while (true) {
			int tag = input.readTag();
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
				result = input.readInt32();
				break;
			}
			// Tag 18 is field 2 with wire type 2 (length-delimited). readBytes replaces any
			// earlier errmsg rather than appending to it.
			case 18: {
				errmsg = input.readBytes();
				break;
			}
			}
		}
	}
}
