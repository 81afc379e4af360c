package com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr;

import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by IlivePendantSvr$ViewInfo and its Builder.
 */
public interface IlivePendantSvr$ViewInfoOrBuilder extends MessageLiteOrBuilder {
}
