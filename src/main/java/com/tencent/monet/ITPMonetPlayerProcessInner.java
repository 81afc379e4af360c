package com.tencent.monet;

import android.view.Surface;

import com.tencent.monet.api.ITPMonetEventCallback;
import com.tencent.monet.protocol.TPMonetProtocol.Argument;
import com.tencent.monet.protocol.TPMonetProtocol.NetDef;

import java.util.Map;

/**
 * The player's post-process stage: it gets the object to decode into, the output surface, the net
 * protocol with its arguments, and is prepared, stopped and released with the player.
 */
public interface ITPMonetPlayerProcessInner {
    Object getRenderObject();

    void notifyMessage(int what, int arg1, int arg2);

    int prepare();

    void release();

    void setEventCallback(ITPMonetEventCallback callback);

    void setExtraInfo(int videoWidth, int videoHeight, int cropLeft, int cropRight, int cropTop, int cropBottom, Object blackList);

    void setFixSize(int width, int height);

    void setParams(Map<String, Argument> params);

    void setProtocol(NetDef protocol);

    void setRenderSurface(Surface surface);

    void stop();
}
