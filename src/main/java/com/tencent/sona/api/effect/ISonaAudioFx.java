/*
 * Describes an audio effect by a text description and the names of its inputs and outputs.
 */
package com.tencent.sona.api.effect;

import java.util.ArrayList;

/**
 * Audio Effect Interface
 *
 */

public interface ISonaAudioFx {
    enum AudioFxType {
        EFFECT_TYPE_SURROUND,     /**< Surround Audio Process */
    }

    String effectDescription();

    ArrayList<String> getInputName();

    ArrayList<String> getOutputName();
}
