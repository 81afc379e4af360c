/*
 * Read-only accessors shared by the request message and its Builder, so callers can read the
 * format strings, level ints, ids, pull type and auth key from either one.
 */
package com.tencent.trpcprotocol.anchor.iliveStreamControl;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface IliveStreamControl$GetLiveStreamsReqOrBuilder extends MessageLiteOrBuilder {
    long getAnchorId();

    long getAppId();

    long getAuthId();

    String getAuthKey();

    ByteString getAuthKeyBytes();

    /**
     * The index must be below getFormatCount(); getFormatBytes(i) gives the UTF-8 bytes of the
     * same element.
     */
    String getFormat(int i);

    ByteString getFormatBytes(int i);

    int getFormatCount();

    List<String> getFormatList();

    int getLevel(int i);

    int getLevelCount();

    List<Integer> getLevelList();

    int getPullType();

    long getRoomId();
}
