package live.chat.message;

/**
 * Command and sub-command of the public chat send (NewPublicChatReq), given to
 * SocketClient.sendBytes. The tree names no number for this request: both values are
 * placeholders until the command is known.
 */
public final class ChannelConstants {
    public static final int SEND_CMD = 0;
    public static final int SEND_SUB_CMD = 0;
}
