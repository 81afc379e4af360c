/*
 * Maps the push channel's header operation numbers to enum constants and back. getNumber returns
 * the number each constant was built with, and forNumber does the reverse with a switch.
 * internalGetValueMap gives the protobuf runtime a lookup that simply calls forNumber, so both
 * follow the same rules.
 */
package mercury.protocol;

import com.google.protobuf.Internal;

/**
 * Operation numbers of the push channel's packet header. A request is answered under the same
 * seq; the auth reply comes as OpAuthReply (8) and server pushes as OpRaw (9), the two numbers
 * ProtoDispatcher.onPacket tells apart.
 */
public enum Protocol$EOpDefines implements Internal.EnumLite {
    OpNone(0),
    OpHeartbeat(2),
    OpHeartbeatReply(3),
    OpAuth(7),
    OpAuthReply(8),
    OpRaw(9),
    OpChangeScene(14),
    OpChangeSceneReply(15),
    UNRECOGNIZED(-1);

    /**
     * Compile-time copies of the constructor numbers, usable as switch case labels; each must stay
     * equal to its constant's argument.
     */
    public static final int OpNone_VALUE = 0;
    public static final int OpHeartbeat_VALUE = 2;
    public static final int OpHeartbeatReply_VALUE = 3;
    public static final int OpAuth_VALUE = 7;
    public static final int OpAuthReply_VALUE = 8;
    public static final int OpRaw_VALUE = 9;
    public static final int OpChangeScene_VALUE = 14;
    public static final int OpChangeSceneReply_VALUE = 15;
    private static final Internal.EnumLiteMap<Protocol$EOpDefines> internalValueMap =
            new Internal.EnumLiteMap<Protocol$EOpDefines>() {
                @Override
                public Protocol$EOpDefines findValueByNumber(int number) {
                    return Protocol$EOpDefines.forNumber(number);
                }
            };
    private final int value;

    Protocol$EOpDefines(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number of its own, so asking for one throws rather than
        // returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * Numbers without an entry give null, not UNRECOGNIZED.
     */
    public static Protocol$EOpDefines forNumber(int value) {
        switch (value) {
            case 0:
                return OpNone;
            case 2:
                return OpHeartbeat;
            case 3:
                return OpHeartbeatReply;
            case 7:
                return OpAuth;
            case 8:
                return OpAuthReply;
            case 9:
                return OpRaw;
            case 14:
                return OpChangeScene;
            case 15:
                return OpChangeSceneReply;
            // Gaps such as 1, 4 to 6 and 10 to 13 land here, and so does -1, so forNumber(-1) does
            // not give UNRECOGNIZED.
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<Protocol$EOpDefines> internalGetValueMap() {
        return internalValueMap;
    }
}
