/*
 * Runs video effects on one of two exclusive paths. A VR effect goes to a VrRenderControl, and
 * adding it destroys any Monet pipeline; a non-VR effect lazily starts the Monet SDK and is
 * appended to a single module chain fed by a surface input stream and drawn to a surface output
 * stream. The render surface is cached so whichever path starts later can still receive it, and
 * getSurfaceTexture prefers the VR path's texture. Effects are keyed by instance in fxModules,
 * which backs getFxList together with the VR effect.
 */
package com.tencent.qqlive.tvkplayer.postprocess.monet;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.monet.api.IMonetLogListener;
import com.tencent.monet.api.IMonetProcessor;
import com.tencent.monet.api.IMonetProxyFactory;
import com.tencent.monet.api.MonetContext;
import com.tencent.monet.api.MonetSDK;
import com.tencent.monet.api.config.MonetCropConfig;
import com.tencent.monet.api.inputstream.IMonetSurfaceInputStream;
import com.tencent.monet.api.module.IMonetModule;
import com.tencent.monet.api.module.IMonetSingleInputModule;
import com.tencent.monet.api.outputstream.IMonetSurfaceOutputStream;
import com.tencent.monet.module.MonetModuleChain;
import com.tencent.qqlive.tvkplayer.api.postprocess.ITVKVideoFxProcessor;
import com.tencent.qqlive.tvkplayer.api.postprocess.effect.video.ITVKVideoFx;
import com.tencent.qqlive.tvkplayer.api.postprocess.effect.video.TVKVideoFxType;
import com.tencent.qqlive.tvkplayer.render.VrRenderControl;
import com.tencent.qqlive.tvkplayer.tools.baseinfo.TVKCommParams;
import com.tencent.qqlive.tvkplayer.tools.config.TVKMediaPlayerConfig;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * MonetProcessor v2
 */
public class MonetProcessorV2 implements ITVKVideoFxProcessor ,ParamCallback ,MonetProcessor{
    private static final String TAG = "TVKPlayer[TVKMonetProcessorV2]";
    public MonetContext monetContext = null;
    public IMonetSurfaceInputStream inputStream;
    public IMonetSurfaceOutputStream outputStream;
    /**
     * Kept even while no pipeline exists, so initSdk and initVrProcessor can attach it when they
     * start.
     */
    public Surface surface = null;
    public IMonetProxyFactory proxyFactory;
    public IMonetProcessor processor;
    public MonetModuleChain moduleChain;
    /**
     * Keys are effect instances, so adding the same instance twice does nothing; cleared whenever
     * the Monet pipeline is destroyed.
     */
    public HashMap<ITVKVideoFx, IMonetModule> fxModules = new HashMap<>();
    /**
     * Set when a VR effect is added and cleared by removeFx or release.
     */
    public VRFx vrFx = null;
    public VrRenderControl vrProcessor = null;

    public MonetProcessorV2() {
    }

    /**
     * A failed start leaves vrProcessor null, so getSurfaceTexture no longer uses the VR path.
     */
    private synchronized void initVrProcessor() {
        if (this.vrProcessor == null) {
            this.vrProcessor = new VrRenderControl();
            boolean ret = this.vrProcessor.start(TVKCommParams.getApplicationContext(), this.surface, null);
            if (!ret) {
                this.vrProcessor = null;
                Logger.error(TAG, "init vr processor error");
            }
        }
    }

    private synchronized void releaseVrProcessor() {
        if (this.vrProcessor != null) {
            this.vrProcessor.stopRender();
            this.vrProcessor = null;
        }
        this.vrFx = null;
    }

    @Override
    public void setRenderSurface(@Nullable Surface surface) {
        this.surface = surface;
        // The VR renderer takes the surface while both it and a VR effect exist; otherwise the
        // Monet output stream does, if started.
        if (vrFx != null && vrProcessor != null) {
            vrProcessor.setRenderSurface(this.surface);
        } else if (this.outputStream != null) {
            this.outputStream.updateSurface(surface);
        }
    }

    @Override
    public void addFxModel(ITVKVideoFx fx) {
        if (fx == null) {
            return;
        }
        if (fx instanceof VRFx) {
            this.vrFx = (VRFx) fx;
            // Adding VR discards every loaded Monet effect and its chain before the VR renderer
            // starts.
            this.destroyMonet();
            this.initVrProcessor();
            ((MonetFx) fx).setParamCallback(this);
        } else {
            if (this.processor == null) {
                // The SDK starts on the first non-VR effect; if startup fails, processor stays
                // null and loadFxModule then ignores the effect.
                this.initSdk();
            }
            this.loadFxModule(fx);
        }
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Nullable
    @Override
    public SurfaceTexture getSurfaceTexture() {
        // The VR texture wins when both paths exist.
        if (vrProcessor != null) {
            return vrProcessor.getSurfaceTexture();
        }
        if (inputStream != null) {
            return inputStream.getRenderObject();
        }
        return null;
    }

    @Override
    public void release() {
        destroyMonet();
        releaseVrProcessor();
    }

    @Override
    public ArrayList<ITVKVideoFx> getFxList() {
        // A new list on each call: the VR effect first, then the Monet effects in HashMap order,
        // which is unspecified.
        final ArrayList<ITVKVideoFx> list = new ArrayList<>();
        if (vrFx != null) {
            list.add(vrFx);
        }
        if (!fxModules.isEmpty()) {
            list.addAll(fxModules.keySet());
        }
        return list;
    }

    public void initSdk() {
        if (!MonetSDK.initSDK(TVKCommParams.getApplicationContext())) {
            Logger.error(TAG, "init monet sdk failed");
            return;
        }
        // Crop settings come from player config and are registered before any processor is
        // created.
        MonetSDK.addMonetConfig("CROP_INFO_CONFIG", new MonetCropConfig.Builder()
                .setModelBlackList(TVKMediaPlayerConfig.PlayerConfig.crop_black_list.getValue())
                .setManufacturerBlackList(TVKMediaPlayerConfig.PlayerConfig.crop_manufacturer_black_list.getValue())
                .setConfigEnable(true)
                .build());
        // Routes Monet SDK log levels onto the player's Logger at matching levels.
        MonetSDK.setLogListener(new IMonetLogListener() {
            @Override
            public void v(String tag, String msg) {
                Logger.verbose(tag, msg);
            }

            @Override
            public void d(String tag, String msg) {
                Logger.debug(tag, msg);
            }

            @Override
            public void i(String tag, String msg) {
                Logger.info(tag, msg);
            }

            @Override
            public void w(String tag, String msg) {
                Logger.warn(tag, msg);
            }

            @Override
            public void e(String tag, String msg) {
                Logger.error(tag, msg);
            }
        });
        proxyFactory = MonetSDK.createMonetProxyFactory();
        processor = proxyFactory.createMonetProcessor();
        monetContext = processor.initialize();
        // A null context means the processor could not start; destroyMonet frees it and leaves
        // processor null, so the next effect retries initSdk.
        if (monetContext == null) {
            Logger.error(TAG, "init monet context failed");
            destroyMonet();
            return;
        }
        inputStream = proxyFactory.createSurfaceInputStream(monetContext);
        outputStream = proxyFactory.createSurfaceOutputStream(monetContext);
        // Applies the surface cached by setRenderSurface, which may still be null.
        outputStream.updateSurface(surface);
    }

    public void destroyMonet() {
        // Nothing to free when the pipeline never started; fxModules is left as it is in that
        // case.
        if (processor == null) {
            return;
        }
        // State is dropped so getSurfaceTexture and setRenderSurface stop using the old streams.
        fxModules.clear();
        inputStream = null;
        outputStream = null;
        monetContext = null;
        moduleChain = null;
        processor.destroy();
        processor = null;
    }

    @Override
    public void removeFx(ITVKVideoFx fx) {
        if (fx == null) {
            return;
        }
        // The VR effect is matched with equals; anything else is treated as a Monet effect.
        if (fx.equals(vrFx)) {
            vrFx = null;
            releaseVrProcessor();
        } else {
            removeFxModule(fx);
        }
    }

    private void removeFxModule(ITVKVideoFx fx) {
        // Unknown or already removed effects are ignored, which also covers calls while no
        // pipeline is running.
        if (fx == null || !fxModules.containsKey(fx)) {
            return;
        }
        IMonetModule removeModule = fxModules.get(fx);
        fxModules.remove(fx);
        moduleChain.removeSingleModule((IMonetSingleInputModule) removeModule);
        // The shortened chain is pushed to the running processor; the chain object stays even when
        // empty.
        processor.updateModule(moduleChain);
    }

    @Override
    public void sendVrParam(TVKVideoFxType type, @NonNull String params, @NonNull String values) {
        // Only VR parameters are forwarded, and only while the VR renderer is running; other
        // types, and calls made before it starts, are dropped here.
        if (type == TVKVideoFxType.EFFECT_VR && vrProcessor != null) {
            vrProcessor.processVideoFxParameter(params, values);
        }
    }

    private void loadFxModule(ITVKVideoFx fx) {
        // Duplicates and calls without a started processor return early.
        if (fx == null || processor == null || fxModules.containsKey(fx)) {
            return;
        }
        boolean isLoaded = false;
        // The first effect creates the chain; isLoaded marks that the chain still has to be loaded
        // into the processor along with the streams.
        if (moduleChain == null) {
            IMonetProxyFactory monetProxyFactory = MonetSDK.createMonetProxyFactory();
            moduleChain = (MonetModuleChain) monetProxyFactory.createSingleInputModule(monetContext, "MonetModuleChain");
            isLoaded = true;
        }
        try {
            IMonetModule module = ((MonetFx) fx).createModule(monetContext);
            // A module that is not a single-input module is neither added nor tracked, though the
            // chain is still loaded and run.
            if (module instanceof IMonetSingleInputModule) {
                moduleChain.addSingleModule((IMonetSingleInputModule) module);
                fxModules.put(fx, module);
            }
            // Example: adding super resolution to an idle pipeline creates the chain and calls
            // loadModule; adding SDR enhancement next finds the chain and calls updateModule
            // instead; run follows both.
            if (isLoaded) {
                processor.loadModule(moduleChain, inputStream, outputStream);
                // Cleared after a successful load, so a failure in run keeps the loaded chain.
                isLoaded = false;
            } else {
                processor.updateModule(moduleChain);
            }
            processor.run();
        } catch (Exception e) {
            Logger.error(TAG, "load moudlue exception" + e);
            // Only a failure before the first load discards the new chain, letting the next add
            // build it again.
            if (isLoaded) {
                moduleChain = null;
                fxModules.remove(fx);
            }
        }
    }
}
