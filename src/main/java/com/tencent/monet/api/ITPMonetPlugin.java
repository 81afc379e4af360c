package com.tencent.monet.api;

import com.tencent.monet.core.TPMonetTexture;

/**
 * A plugin that brings frames into the pipeline (10201: the OES input plugin).
 */
public interface ITPMonetPlugin {
    TPMonetTexture createTexture(String name, int format, int width, int height);

    void newFrameAvailable(TPMonetTexture texture);

    void release();

    void setEventCallback(ITPMonetEventCallback callback);

    void setOutputTexture(TPMonetTexture outputTexture);

    void setParams(Object extraInfo);
}
