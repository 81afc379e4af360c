/*
 * Abstract root of recognition inputs; getType tells subclasses apart, and RecognitionInfo returns
 * 1.
 */
package com.tencent.qqlive.tvkplayer.recognition.model;

public abstract class RecognitionType {

    public abstract int getType();
}
