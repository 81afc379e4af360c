/*
 * Declares getters for three int fields and a raw byte body, so callers can read values without
 * knowing whether they hold a finished message or a builder.
 */
package mercury.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Read side shared by Protocol$Proto and its Builder.
 */
public interface Protocol$ProtoOrBuilder extends MessageLiteOrBuilder {
    int getOp();

    int getSeq();

    int getVer();

    /**
     * The body comes back as an immutable ByteString, not a byte array.
     */
    ByteString getBody();
}
