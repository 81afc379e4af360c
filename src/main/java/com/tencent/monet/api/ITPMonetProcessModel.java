/*
 * Declares a model that keeps nets, parameters, data and textures under string names, runs a net
 * by its name and reports events through a callback.
 */
package com.tencent.monet.api;

import com.tencent.monet.core.TPMonetData;
import com.tencent.monet.core.TPMonetTexture;
import com.tencent.monet.protocol.TPMonetProtocol;

/**
 * Runs the processing nets on the core's GL thread.
 */
public interface ITPMonetProcessModel {
    void addNet(String netName, TPMonetProtocol.NetDef protocol);

    void setParams(String name, TPMonetProtocol.Argument protocol);

    void setData(String name, TPMonetData data);

    /**
     * Two texture overloads: this one takes the type and format directly, the other reads them
     * from a protocol DataDef.
     */
    TPMonetTexture createTexture(String name, int type, int format, int width, int height);

    TPMonetData createMonetData(String name, TPMonetProtocol.DataDef protocol, int width, int height, int type);

    TPMonetTexture createTexture(String name, TPMonetProtocol.DataDef protocol, int width, int height, int type);

    /**
     * Runs the net registered under this name and returns a boolean outcome.
     */
    boolean run(String name);

    void setEventCallback(ITPMonetEventCallback callback);

    void release();

    long getRunTime();
}
