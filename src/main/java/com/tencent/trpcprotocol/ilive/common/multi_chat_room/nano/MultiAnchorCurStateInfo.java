/*
 * Carries one anchor's current state as protobuf nano: uid, a state code, a state-change
 * timestamp, and a map from Long ids to Boolean mute flags. mergeFrom filters the state code
 * against a fixed set of accepted values and adds map entries one wire record at a time.
 * computeSerializedSize and writeTo emit fields 1 to 4 in order, skipping defaults and a null map.
 * The map type codes passed in the output methods must match those given to mergeFrom.
 */
package com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Map;

public final class MultiAnchorCurStateInfo extends MessageNano {
    public static volatile MultiAnchorCurStateInfo[] _emptyArray;
    public int anchorState;
    /**
     * Stays null until a field-4 record is parsed or a caller assigns a map; a null map and an
     * empty map both produce no field-4 output.
     */
    public Map<Long, Boolean> muteList;
    public long stateChangeTs;
    public long uid;

    public static MultiAnchorCurStateInfo[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new MultiAnchorCurStateInfo[0];
                }
            }
        }
        return _emptyArray;
    }

    public static MultiAnchorCurStateInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        MultiAnchorCurStateInfo multiAnchorCurStateInfo = new MultiAnchorCurStateInfo();
        MessageNano.mergeFrom(multiAnchorCurStateInfo, data);
        return multiAnchorCurStateInfo;
    }

    public MultiAnchorCurStateInfo clear() {
        this.uid = 0;
        this.anchorState = 0;
        this.stateChangeTs = 0;
        // Drops any existing map rather than emptying it, so a later parse starts a new one.
        this.muteList = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        long uid = this.uid;
        if (uid != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
        }
        int anchorState = this.anchorState;
        if (anchorState != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, anchorState);
        }
        long stateChangeTs = this.stateChangeTs;
        if (stateChangeTs != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(3, stateChangeTs);
        }
        Map<Long, Boolean> map = this.muteList;
        // Arguments are field number 4, key type 4 and value type 8, the library's uint64 and bool
        // codes matching Map<Long, Boolean>; each entry is sized as its own nested record under
        // tag 34.
        return map != null ? computeSerializedSize + InternalNano.computeMapFieldSize(map, 4, 4, 8) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        long uid = this.uid;
        if (uid != 0) {
            codedOutputByteBufferNano.writeUInt64(1, uid);
        }
        int anchorState = this.anchorState;
        if (anchorState != 0) {
            codedOutputByteBufferNano.writeInt32(2, anchorState);
        }
        long stateChangeTs = this.stateChangeTs;
        if (stateChangeTs != 0) {
            codedOutputByteBufferNano.writeInt64(3, stateChangeTs);
        }
        Map<Long, Boolean> map = this.muteList;
        if (map != null) {
            // Writes one tag-34 record per map entry, in the map's own iteration order.
            InternalNano.serializeMapField(codedOutputByteBufferNano, map, 4, 4, 8);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public static MultiAnchorCurStateInfo parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return new MultiAnchorCurStateInfo().mergeFrom(codedInputByteBufferNano);
    }

    @Override
    public MultiAnchorCurStateInfo mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Fetched once per call, so every map entry in this parse is created through the same
        // factory.
        MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                this.uid = codedInputByteBufferNano.readUInt64();
            } else if (readTag == 16) {
                int readInt32 = codedInputByteBufferNano.readInt32();
                // Only the listed codes are stored; any other value is read off the stream and
                // dropped, leaving anchorState unchanged, e.g. 5 is ignored while 10 replaces the
                // old state.
                if (readInt32 == 0 || readInt32 == 20 || readInt32 == 30 || readInt32 == 40 || readInt32 == 50 || readInt32 == 60 || readInt32 == 10 || readInt32 == 11) {
                    this.anchorState = readInt32;
                }
            } else if (readTag == 24) {
                this.stateChangeTs = codedInputByteBufferNano.readInt64();
            } else if (readTag == 34) {
                // Each tag-34 record holds one key/value pair, with key tag 8 and value tag 16
                // inside it; the map is created on the first entry and passed back in for later
                // ones.
                this.muteList = InternalNano.mergeMapEntry(codedInputByteBufferNano, this.muteList, mapFactory, 4, 8, null, 8, 16);
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                return this;
            }
        }
    }

    public MultiAnchorCurStateInfo() {
        clear();
    }
}
