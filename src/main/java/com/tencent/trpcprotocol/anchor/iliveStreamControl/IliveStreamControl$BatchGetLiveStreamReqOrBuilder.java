/*
 * Read-only accessors shared by the batch live-stream request message and its Builder, so callers
 * can read the app id, format strings and query entries from either.
 */
package com.tencent.trpcprotocol.anchor.iliveStreamControl;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface IliveStreamControl$BatchGetLiveStreamReqOrBuilder extends MessageLiteOrBuilder {
    long getAppId();

    String getFormat(int index);

    /**
     * Returns the UTF-8 bytes of the format string at the same index.
     */
    ByteString getFormatBytes(int index);

    int getFormatCount();

    List<String> getFormatList();

    IliveStreamControl$BatchStreamQuery getQueryInfo(int index);

    int getQueryInfoCount();

    List<IliveStreamControl$BatchStreamQuery> getQueryInfoList();
}
