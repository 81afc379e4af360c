/*
 * Paged query request made of a list type, a start offset and a count, all written as unsigned
 * varints in fields 1, 2 and 3 and omitted when 0. A request that leaves start at 0 therefore
 * sends no offset, and the decoder reads that absence back as 0. parseFrom builds a cleared
 * instance and fills it through mergeFrom, overwriting only the fields present in the input.
 */
package com.tencent.iliveblock.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetBlockDetailReq extends MessageNano {

	public static volatile GetBlockDetailReq[] _emptyArray;

	/** 拉取某一个黑名单的类型 */
	public int type;

	/** 从第几条开始查 */
	public int start;

	/** 需要查询的条数 */
	public int num;

	public GetBlockDetailReq() {
		clear();
	}

	public static GetBlockDetailReq[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new GetBlockDetailReq[0];
				}
			}
		}
		return _emptyArray;
	}

	public static GetBlockDetailReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
		return MessageNano.mergeFrom(new GetBlockDetailReq(), data);
	}

	/**
	 * Zero is both the reset value and the value that is never serialized, so a cleared request
	 * encodes to no bytes from these fields.
	 */
	public GetBlockDetailReq clear() {
		type = 0;
		start = 0;
		num = 0;
		cachedSize = -1;
		return this;
	}

	@Override
	public int computeSerializedSize() {
		int size = super.computeSerializedSize();
		// Example: type 2, start 0 and num 20 give 2 bytes for field 1, nothing for field 2 and 2
		// bytes for field 3, 4 bytes in total.
		if (type != 0) {
			size += CodedOutputByteBufferNano.computeUInt32Size(1, type);
		}
		if (start != 0) {
			size += CodedOutputByteBufferNano.computeUInt32Size(2, start);
		}
		if (num != 0) {
			size += CodedOutputByteBufferNano.computeUInt32Size(3, num);
		}
		return size;
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws IOException {
		if (type != 0) {
			output.writeUInt32(1, type);
		}
		if (start != 0) {
			output.writeUInt32(2, start);
		}
		if (num != 0) {
			output.writeUInt32(3, num);
		}
		super.writeTo(output);
	}

	public static GetBlockDetailReq parseFrom(CodedInputByteBufferNano input) throws IOException {
		return new GetBlockDetailReq().mergeFrom(input);
	}

	@Override
	public GetBlockDetailReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
		while (true) {
			int tag = input.readTag();
			// Tags 8, 16 and 24 are fields 1 to 3 as varints. Tag 0 ends the input, and unknown
			// tags are skipped until parseUnknownField reports an end.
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
				type = input.readUInt32();
				break;
			}
			case 16: {
				start = input.readUInt32();
				break;
			}
			case 24: {
				num = input.readUInt32();
				break;
			}
			}
		}
	}
}
