package com.tencent.trpcprotocol.anchor.iliveStreamControl;

import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by IliveStreamControl$Address and its Builder.
 */
public interface IliveStreamControl$AddressOrBuilder extends MessageLiteOrBuilder {
}
