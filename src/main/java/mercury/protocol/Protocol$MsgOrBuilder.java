package mercury.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read side shared by Protocol$Msg and its Builder.
 */
public interface Protocol$MsgOrBuilder extends MessageLiteOrBuilder {
    List<Protocol$MsgInfo> getDataList();

    int getDataCount();

    Protocol$MsgInfo getData(int index);
}
