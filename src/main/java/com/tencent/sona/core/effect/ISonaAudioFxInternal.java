package com.tencent.sona.core.effect;

import com.tencent.sona.core.ParameterChangeListener;

/**
 * The side of an effect that the processor uses: its serialized graph for the core's prepare,
 * and the listener for its parameter changes.
 */
public interface ISonaAudioFxInternal {
    byte[] getSerializedEffect();

    void setParameterChangeListener(ParameterChangeListener listener);
}
