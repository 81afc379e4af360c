package com.tencent.qqlive.tvkplayer.postprocess.monet;

import androidx.annotation.NonNull;

import com.tencent.monet.api.MonetContext;
import com.tencent.monet.api.MonetSDK;
import com.tencent.monet.api.module.IMonetModule;

public abstract class MonetFx {

    public IMonetModule module;

    private MonetContext moduleContext;

    /**
     * The module is created once per effect and context and cached; a different context gets a new
     * module.
     */
    public IMonetModule createModule(@NonNull MonetContext monetContext) {
        if (module == null || moduleContext != monetContext) {
            module =  MonetSDK.createMonetProxyFactory().createSingleInputModule(monetContext, getName());
            moduleContext = monetContext;
        }
        return module;
    }

    public abstract void setParamCallback(ParamCallback callback);

    public abstract String getName();
}
