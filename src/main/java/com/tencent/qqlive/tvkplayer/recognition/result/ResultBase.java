/*
 * Abstract root of recognition results; ResultConverter switches on getType to pick a converter.
 */
package com.tencent.qqlive.tvkplayer.recognition.result;

public abstract class ResultBase {

    public abstract int getType();
}
