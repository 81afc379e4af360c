/*
 * Read-only accessors for a stream message: a name readable as text or raw bytes, a raw level and
 * an indexed list of frames.
 */
package com.tencent.trpcprotocol.anchor.iliveStreamControl;

public interface IliveStreamControl$StreamOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getName();
  com.google.protobuf.ByteString
      getNameBytes();

  int getRawLevel();

  java.util.List<IliveStreamControl$Frame> 
      getFramesList();
  IliveStreamControl$Frame getFrames(int index);
  int getFramesCount();
}
