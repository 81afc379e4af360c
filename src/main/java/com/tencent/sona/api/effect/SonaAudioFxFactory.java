/*
 * Maps an effect type to a new effect instance. Only the surround type has one; every other type
 * gives null.
 */
package com.tencent.sona.api.effect;

import com.tencent.sona.core.effect.SonaSurroundAudioFx;

/**
 * Makes the effect of the given type.
 */
public class SonaAudioFxFactory {
    public static ISonaAudioFx createAudioFx(ISonaAudioFx.AudioFxType type) {
        // A null type throws NullPointerException at this switch.
        switch (type) {
            case EFFECT_TYPE_SURROUND:
                return new SonaSurroundAudioFx();
            default:
                return null;
        }
    }
}
