/*
 * Read-only accessors for the response message and its builder: the code, message text and status
 * ints, plus three repeated fields (gear infos, stream entries and level ints), each readable by
 * index, by count or as a whole list.
 */
package com.tencent.trpcprotocol.anchor.iliveStreamControl;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface IliveStreamControl$GetLiveStreamsRspOrBuilder extends MessageLiteOrBuilder {
    int getAvType();

    int getCode();

    IliveStreamControl$GearInfo getGearList(int i);

    int getGearListCount();

    List<IliveStreamControl$GearInfo> getGearListList();

    /**
     * The indexed getter for the repeated int list; i must be below getLevelListCount().
     */
    int getLevelList(int i);

    int getLevelListCount();

    List<Integer> getLevelListList();

    int getLiveStat();

    String getMessage();

    ByteString getMessageBytes();

    int getPixelsX();

    int getPixelsY();

    IliveStreamControl$Stream getStreams(int i);

    int getStreamsCount();

    List<IliveStreamControl$Stream> getStreamsList();

    int getSugLevel();

    int getSwitch();
}
