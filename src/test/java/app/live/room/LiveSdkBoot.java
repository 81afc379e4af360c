package app.live.room;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.tencent.wns.api.WNSSDKHelper;
import com.tencent.wns.api.data.GlobalInitArgs;

import org.robolectric.RuntimeEnvironment;

import app.bootstrap.BusinessProxyHelper;
import app.startup2.AppInitializer;

/** Test set-up: the start-up steps that the live pages need (base init, network, live SDK, images). */
public final class LiveSdkBoot {

    public static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        AppInitializer.init(app, false, 1, "test", null);
        BusinessProxyHelper.init();
        WNSSDKHelper.globalInit(app, new GlobalInitArgs("brand"));
        LiveSdkLauncher.initSdk(app, false);
        // Java heap buffers, as Robolectric loads no native code
        Fresco.initialize(app, ImagePipelineConfig.newBuilder(app)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build(), null, false);
        return app;
    }
}
