/*
 * Holds one heartbeat record as a protobuf nano message with fields 1 to 8. The fields are
 * timestamps, a heartbeat count, room and user ids, a client type, and a map from uint64 keys to
 * MsgString values. Scalars are omitted when zero and the map is omitted when null.
 * computeSerializedSize and writeTo walk the fields in the same order, 1 to 8, so the size matches
 * the output. mergeFrom dispatches on each tag through nested checks and creates infos on demand
 * when the first field 4 entry arrives. A null map and an empty map both encode to nothing.
 */
package com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Map;

public final class HeartBeatCache extends MessageNano {
    public static volatile HeartBeatCache[] _emptyArray;
    public int clientType;
    public long enterTs;
    public long heartTimes;
    /**
     * Null means absent. In a non-null map, each entry is written as a separate field 4 record.
     */
    public Map<Long, MsgString> infos;
    public long recordTs;
    public long roomId;
    public long tUuid;
    public long uid;

    public HeartBeatCache() {
        clear();
    }

    public static HeartBeatCache[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new HeartBeatCache[0];
                }
            }
        }
        return _emptyArray;
    }

    public static HeartBeatCache parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new HeartBeatCache(), data);
    }

    public HeartBeatCache clear() {
        this.recordTs = 0;
        this.heartTimes = 0;
        this.roomId = 0;
        this.infos = null;
        this.tUuid = 0;
        this.uid = 0;
        this.clientType = 0;
        this.enterTs = 0;
        this.cachedSize = -1;
        return this;
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        long recordTs = this.recordTs;
        if (recordTs != 0) {
            // recordTs, tUuid and enterTs use int64 encoding, so a negative value costs a ten-byte
            // varint plus the tag, 11 bytes in all.
            size += CodedOutputByteBufferNano.computeInt64Size(1, recordTs);
        }
        long heartTimes = this.heartTimes;
        if (heartTimes != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(2, heartTimes);
        }
        long roomId = this.roomId;
        if (roomId != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(3, roomId);
        }
        Map<Long, MsgString> map = this.infos;
        if (map != null) {
            // The arguments are field number 4, key type 4 and value type 11, the protobuf
            // descriptor codes for uint64 and message. Each entry is sized as a nested message
            // holding the key in field 1 and the value in field 2.
            size += InternalNano.computeMapFieldSize(map, 4, 4, 11);
        }
        long tUuid = this.tUuid;
        if (tUuid != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(5, tUuid);
        }
        long uid = this.uid;
        if (uid != 0) {
            size += CodedOutputByteBufferNano.computeUInt64Size(6, uid);
        }
        int clientType = this.clientType;
        if (clientType != 0) {
            size += CodedOutputByteBufferNano.computeUInt32Size(7, clientType);
        }
        long enterTs = this.enterTs;
        if (enterTs != 0) {
            return size + CodedOutputByteBufferNano.computeInt64Size(8, enterTs);
        }
        return size;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        long recordTs = this.recordTs;
        if (recordTs != 0) {
            output.writeInt64(1, recordTs);
        }
        long heartTimes = this.heartTimes;
        if (heartTimes != 0) {
            output.writeUInt64(2, heartTimes);
        }
        long roomId = this.roomId;
        if (roomId != 0) {
            output.writeUInt64(3, roomId);
        }
        Map<Long, MsgString> map = this.infos;
        if (map != null) {
            InternalNano.serializeMapField(output, map, 4, 4, 11);
        }
        long tUuid = this.tUuid;
        if (tUuid != 0) {
            output.writeInt64(5, tUuid);
        }
        long uid = this.uid;
        if (uid != 0) {
            output.writeUInt64(6, uid);
        }
        int clientType = this.clientType;
        if (clientType != 0) {
            output.writeUInt32(7, clientType);
        }
        long enterTs = this.enterTs;
        if (enterTs != 0) {
            output.writeInt64(8, enterTs);
        }
        super.writeTo(output);
    }

    public HeartBeatCache mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // The factory is fetched once per parse and passed to mergeMapEntry, which uses it to
        // create infos when infos is still null.
        MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
        while (true) {
            int tag = input.readTag();
            // Tags decode as field << 3 | wire type. Tags 8, 16, 24, 40, 48, 56 and 64 are the
            // varint fields 1 to 3 and 5 to 8, while 34 is field 4 length-delimited, carrying one
            // map entry. A zero tag means end of input.
            if (tag != 0) {
                if (tag != 8) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (tag != 34) {
                                if (tag != 40) {
                                    if (tag != 48) {
                                        if (tag != 56) {
                                            if (tag != 64) {
                                                // An unknown tag is skipped. A false return ends
                                                // parsing and returns the record with the fields
                                                // read so far.
                                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                                    return this;
                                                }
                                            } else {
                                                this.enterTs = input.readInt64();
                                            }
                                        } else {
                                            this.clientType = input.readUInt32();
                                        }
                                    } else {
                                        this.uid = input.readUInt64();
                                    }
                                } else {
                                    this.tUuid = input.readInt64();
                                }
                            } else {
                                // Each field 4 record holds one entry: key tag 8 read as uint64,
                                // and value tag 18 read into a new MsgString. infos is reassigned
                                // because mergeMapEntry may have created the map.
                                this.infos = InternalNano.mergeMapEntry(input, this.infos, mapFactory, 4, 11, new MsgString(), 8, 18);
                            }
                        } else {
                            this.roomId = input.readUInt64();
                        }
                    } else {
                        this.heartTimes = input.readUInt64();
                    }
                } else {
                    this.recordTs = input.readInt64();
                }
            } else {
                return this;
            }
        }
    }

    public static HeartBeatCache parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new HeartBeatCache().mergeFrom(input);
    }
}
