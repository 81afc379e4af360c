/*
 * Lets code read the gear list the same way from a built response or from its Builder: the whole
 * list, its size, or one entry by index.
 */
package com.tencent.trpcprotocol.anchor.iliveStreamControl;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read side shared by IliveStreamControl$GetAnchorGearListRsp and its Builder.
 */
public interface IliveStreamControl$GetAnchorGearListRspOrBuilder extends MessageLiteOrBuilder {
    List<IliveStreamControl$GearInfo> getGearListList();

    int getGearListCount();

    IliveStreamControl$GearInfo getGearList(int index);
}
