// Stand-in for the outside Light effect SDK's engine side (ws.light.engine, around org.light),
// written from its callers: the process-wide registry of the SDK's
// context and resources. A plain stand-in: it has no template server, so a template is ready once
// resources are registered.
package ws.light.engine;

import android.content.Context;

import app.core.live.beauty.light.filter.model.ResourceSource;

public class SdkRegistry {
    public static Context context;
    public static ResourceSource source;

    public static void init(Context context) {
        SdkRegistry.context = context;
    }

    public static void register(ResourceSource source) {
        SdkRegistry.source = source;
    }

    public static ResourceSource get() {
        return source;
    }

    public static boolean isTemplateReady() {
        return source != null;
    }

    public static void downloadTemplate() {
    }
}
