package mercury.protocol;

import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by Protocol$HeartbeatReq and its Builder.
 */
public interface Protocol$HeartbeatReqOrBuilder extends MessageLiteOrBuilder {
}
