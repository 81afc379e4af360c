/*
 * Declares read-only access to a map from string keys to byte-string values: its size, key lookup,
 * the whole map, and lookup with a fallback.
 */
package com.tencent.trpcprotocol.ilive.ilive_comm_poll_svr.live_comm_poll_svr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Read side shared by liveCommPollSvr$ExtInfo and its Builder.
 */
public interface liveCommPollSvr$ExtInfoOrBuilder extends MessageLiteOrBuilder {
    int getTransInfoCount();

    boolean containsTransInfo(String key);

    Map<String, ByteString> getTransInfoMap();

    ByteString getTransInfoOrDefault(String key, ByteString defaultValue);
}
