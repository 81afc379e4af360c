package mercury.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by Protocol$ChangeSceneReq and its Builder.
 */
public interface Protocol$ChangeSceneReqOrBuilder extends MessageLiteOrBuilder {
    String getSceneId();

    ByteString getSceneIdBytes();
}
