package mercury.protocol;

import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by Protocol$HeartbeatRsp and its Builder.
 */
public interface Protocol$HeartbeatRspOrBuilder extends MessageLiteOrBuilder {
    int getGap();
}
