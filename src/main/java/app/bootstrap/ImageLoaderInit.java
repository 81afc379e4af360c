/*
 * Sets image loader network timeouts and initialises the loader with ExecutorSupplier and
 * NetworkStateProvider, inside debug-only launch trace markers.
 */
package app.bootstrap;

import app.core.AppContext;
import app.trace.Trace;
import app.image.ImageOptions;
import app.image.loader.FrescoInitializer;

public class ImageLoaderInit {
    public static void init() {
        if (AppContext.isDebug()) {
            Trace.beginTrace("launch_application", "ImageLoaderInit.init()", "init()");
        }
        // Connect and read timeouts are set per network type: default 10 and 30, mobile 10 and 20,
        // wifi 5 and 10.
        ImageOptions options = new ImageOptions();
        options.setDefaultConnectTimeout(10);
        options.setDefaultReadTimeout(30);
        options.setMobileConnectTimeout(10);
        options.setMobileReadTimeout(20);
        options.setWifiConnectTimeout(5);
        options.setWifiReadTimeout(10);

        FrescoInitializer.initialize(options, new ExecutorSupplier(), new NetworkStateProvider());
        if (AppContext.isDebug()) {
            Trace.endTrace("launch_application", "ImageLoaderInit.init()", "init()");
        }
    }
}
