/*
 * Paged result message holding a signed status code, an end-of-list flag and a repeated list of
 * UserExt sub-messages in field 3. Each non-null element is written as its own length-delimited
 * field-3 entry, so null slots are skipped on both the size and write paths. When decoding, each
 * run of consecutive field-3 entries is appended to whatever userExts already holds, so merging
 * two encodings concatenates their lists.
 */
package com.tencent.iliveblock.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class GetBlockDetailRsp extends MessageNano {

	public static volatile GetBlockDetailRsp[] _emptyArray;

	/** 返回码 */
	public int result;

	/** 该列表是否拉取结束 */
	public int isEnd;

	/** 成员列表 */
	public UserExt[] userExts;

	public GetBlockDetailRsp() {
		clear();
	}

	public static GetBlockDetailRsp[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new GetBlockDetailRsp[0];
				}
			}
		}
		return _emptyArray;
	}

	public static GetBlockDetailRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
		return MessageNano.mergeFrom(new GetBlockDetailRsp(), data);
	}

	/**
	 * userExts starts as UserExt's shared zero-length array, so after construction or clear it is
	 * non-null with length 0.
	 */
	public GetBlockDetailRsp clear() {
		result = 0;
		isEnd = 0;
		userExts = UserExt.emptyArray();
		cachedSize = -1;
		return this;
	}

	@Override
	public int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (result != 0) {
			size += CodedOutputByteBufferNano.computeInt32Size(1, result);
		}
		if (isEnd != 0) {
			size += CodedOutputByteBufferNano.computeUInt32Size(2, isEnd);
		}
		// computeMessageSize adds the tag, the length prefix and the element's own encoded size
		// for each entry.
		if (userExts != null && userExts.length > 0) {
			for (int i = 0; i < userExts.length; i++) {
				UserExt element = userExts[i];
				if (element != null) {
					size += CodedOutputByteBufferNano.computeMessageSize(3, element);
				}
			}
		}
		return size;
	}

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws IOException {
		if (result != 0) {
			output.writeInt32(1, result);
		}
		if (isEnd != 0) {
			output.writeUInt32(2, isEnd);
		}
		if (userExts != null && userExts.length > 0) {
			for (int i = 0; i < userExts.length; i++) {
				UserExt element = userExts[i];
				if (element != null) {
					output.writeMessage(3, element);
				}
			}
		}
		super.writeTo(output);
	}

	public static GetBlockDetailRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
		return new GetBlockDetailRsp().mergeFrom(input);
	}

	@Override
	public GetBlockDetailRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
			case 16: {
				isEnd = input.readUInt32();
				break;
			}
			case 26: {
				// getRepeatedFieldArrayLength counts this tag and the tag-26 entries that directly
				// follow it, without consuming them, to get the number of elements to add.
				// Example: with 2 existing elements and 3 incoming, newArray has 5 slots, indices
				// 0 and 1 are copied, the loop fills 2 and 3, and the final step fills 4.
				int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
				int i = userExts == null ? 0 : userExts.length;
				UserExt[] newArray = new UserExt[i + arrayLength];
				if (i != 0) {
					System.arraycopy(userExts, 0, newArray, 0, i);
				}
				// After each element except the last, readTag consumes the next tag-26 header. The
				// last element's following tag is left for the outer loop so that the next field
				// is read normally.
				while (i < newArray.length - 1) {
					newArray[i] = new UserExt();
					input.readMessage(newArray[i]);
					input.readTag();
					i++;
				}
				newArray[i] = new UserExt();
				input.readMessage(newArray[i]);
				userExts = newArray;
				break;
			}
			}
		}
	}
}
