package mercury.protocol;

import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by Protocol$AuthRsp and its Builder.
 */
public interface Protocol$AuthRspOrBuilder extends MessageLiteOrBuilder {
}
