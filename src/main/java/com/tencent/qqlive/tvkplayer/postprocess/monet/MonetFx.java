package com.tencent.qqlive.tvkplayer.postprocess.monet;

import androidx.annotation.NonNull;

import com.tencent.monet.api.MonetContext;
import com.tencent.monet.api.MonetSDK;
import com.tencent.monet.api.module.IMonetModule;

public abstract class MonetFx {

    public IMonetModule module;

    /**
     * The module is created once per effect and cached; later calls return it even for a different
     * context.
     */
    public IMonetModule createModule(@NonNull MonetContext monetContext) {
        if (module == null) {
            module =  MonetSDK.createMonetProxyFactory().createSingleInputModule(monetContext, getName());
        }
        return module;
    }

    public abstract void setParamCallback(ParamCallback callback);

    public abstract String getName();
}
