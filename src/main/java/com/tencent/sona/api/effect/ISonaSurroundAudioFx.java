package com.tencent.sona.api.effect;

/**
 * The surround effect: needs the path of its model file.
 */
public interface ISonaSurroundAudioFx extends ISonaAudioFx {
    void setModelPath(String path);
}
