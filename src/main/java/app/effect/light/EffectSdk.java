/*
 * Starts the light effect SDK in two stages. First, init has a ResLoader download resources and
 * reports through SdkInitCallback. Then, on success, initBeauty sets up the SDK context, loads the
 * native libraries and registers the resource directory in SdkRegistry, where
 * EffectController.resume later reads it.
 */
package app.effect.light;

import android.annotation.SuppressLint;
import android.content.Context;

import app.live.api.config.ConfigService;
import app.live.api.effect.EffectInitializer;
import app.task.listener.TaskListener;
import com.tencent.tav.decoder.logger.Logger;
import filter.light.context.SdkInitializer;
import app.core.live.beauty.light.filter.model.ResourceSource;
import app.live.util.Logger2;
import java.io.File;
import ws.light.engine.SdkRegistry;

public class EffectSdk implements EffectInitializer {
    /**
     * Shared by all instances, so the libraries are loaded at most once per process.
     */
    public static boolean soLoaded;

    public ResLoader engine;

    /**
     * 初始化滤镜平台SDK
     *
     * @param listener 获取 开启/成功/失败 的回调监听
     */
    @Override
    public void init(Context context, ConfigService configService, TaskListener listener) {

        // The loader is kept across calls, so a second init starts another download on the same
        // loader.
        if (engine == null) {
            engine = new ResLoader(context);
        }
        engine.startDownload(configService, new SdkInitCallback(this, listener, context));
    }

    /**
     * 在 SDK 初始化成功后，初始化美颜 SDK
     */
    public boolean initBeauty(Context tavContext, String licenseKey, String destination, String soPath) {
        SdkInitializer.init(tavContext);
        // If loading fails, no ResourceSource is registered and the caller reports failure.
        if (!loadSo(soPath)) {
            return false;
        }
        ResourceSource source = new ResourceSource();
        source.setPath(destination);
        SdkRegistry.register(source);
        return true;
    }

    /**
     * 从指定目录加载 libv8jni 和 liblight-sdk 的 so 库，只加载一次
     */
    @SuppressLint("UnsafeDynamicallyLoadedCode")
    public static boolean loadSo(String soPath) {
        Logger2.info("LightEffectSdkInitService", "loadSo soPath: " + soPath);
        // The libraries load in array order. A missing file or a load error stops before the next
        // one and leaves soLoaded false, so a later call tries both again.
        if (!soLoaded) {
            String[] libs = {"libv8jni.so", "liblight-sdk.so"};
            for (String lib : libs) {
                File nativeLibrary = new File(soPath, lib);
                if (!nativeLibrary.exists() || !nativeLibrary.isFile()) {
                    Logger.b("LightEffectSdkInitService", "file not exist:" + nativeLibrary.getAbsolutePath());
                    return false;
                }
                try {
                    System.load(nativeLibrary.getAbsolutePath());
                } catch (Throwable loadFailure) {
                    Logger2.error("LightEffectSdkInitService", "load failed path : " + nativeLibrary.getAbsolutePath() + "\n length : " + nativeLibrary.length() + "\n errMsg : " + loadFailure.getMessage());
                    return false;
                }
            }
            // Set only after both libraries have loaded.
            soLoaded = true;
        }
        return true;
    }

    /**
     * 获取资源加载器
     */
    public static ResLoader getEngine(EffectSdk sdk) {
        return sdk.engine;
    }
}
