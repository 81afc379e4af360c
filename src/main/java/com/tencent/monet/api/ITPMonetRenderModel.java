package com.tencent.monet.api;

import android.view.Surface;

import com.tencent.monet.core.TPMonetData;
import com.tencent.monet.core.TPMonetTexture;

/**
 * Draws the processed texture to the output surface.
 */
public interface ITPMonetRenderModel {
    void setSurface(Surface surface);

    void render(TPMonetData data);

    void render(TPMonetTexture texture);

    long getRenderTime();

    void release();
}
