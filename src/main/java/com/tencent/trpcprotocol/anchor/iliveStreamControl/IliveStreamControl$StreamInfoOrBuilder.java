/*
 * Read-only accessors that both the StreamInfo message and its Builder implement, so code can read
 * either one the same way.
 */
package com.tencent.trpcprotocol.anchor.iliveStreamControl;

public interface IliveStreamControl$StreamInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  long getAnchorId();

  long getRoomId();

  java.util.List<IliveStreamControl$Stream> 
      getStreamsList();
  IliveStreamControl$Stream getStreams(int index);
  int getStreamsCount();

  int getSwitch();

  java.util.List<java.lang.Integer> getLevelListList();
  int getLevelListCount();
  /**
   * Reads the primitive int at index, avoiding the boxed Integer that getLevelListList returns.
   */
  int getLevelList(int index);

  int getSugLevel();

  java.util.List<IliveStreamControl$GearInfo> 
      getGearListList();
  IliveStreamControl$GearInfo getGearList(int index);
  int getGearListCount();
}
