/*
 * Callback that receives one int value at a key time.
 */
package com.tencent.ilive.uicomponent.floatheartcomponent.lightsurface;

public interface AniTime$OnKeyTimeListener {
    void onKeyTime(int i);
}
