package mercury.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by Protocol$AuthReq and its Builder.
 */
public interface Protocol$AuthReqOrBuilder extends MessageLiteOrBuilder {
    long getUid();

    String getKey();

    ByteString getKeyBytes();

    int getPlatform();

    String getSceneId();

    ByteString getSceneIdBytes();
}
