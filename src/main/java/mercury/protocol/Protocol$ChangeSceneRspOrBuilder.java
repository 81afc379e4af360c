package mercury.protocol;

import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by Protocol$ChangeSceneRsp and its Builder.
 */
public interface Protocol$ChangeSceneRspOrBuilder extends MessageLiteOrBuilder {
}
