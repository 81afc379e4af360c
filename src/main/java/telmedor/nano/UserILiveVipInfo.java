/*
 * Nano protobuf message with no declared fields. Parsing reads past every field until the input
 * ends. The size and write methods are not overridden, so the base MessageNano versions apply.
 */
package telmedor.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * One user entry of the day, hour, week and all-time VIP ranks. No caller reads its fields, so
 * parsing skips them.
 */
public final class UserILiveVipInfo extends MessageNano {
    public static volatile UserILiveVipInfo[] _emptyArray;

    /**
     * The lazily created zero-length array is shared by all callers. The volatile field with a
     * second null check under the library's lock ensures only one array is ever published.
     */
    public static UserILiveVipInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new UserILiveVipInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static UserILiveVipInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return (UserILiveVipInfo) MessageNano.mergeFrom(new UserILiveVipInfo(), data);
    }

    public UserILiveVipInfo() {
        clear();
    }

    public UserILiveVipInfo clear() {
        // A cachedSize of -1 marks the serialized size as not yet computed, so the next size
        // request recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UserILiveVipInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag of 0 means the input is exhausted. parseUnknownField returns false on a group
            // end tag, which also ends this message.
            if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
